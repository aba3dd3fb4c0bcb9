package com.zallatia.ceki.turkishsignlanguage;

/**
 * The first commit holds no days lesson, so this button takes the Zaman lesson's route.
 */
public class GunlerHuaweiReklam extends ZamanHuaweiReklam {}
