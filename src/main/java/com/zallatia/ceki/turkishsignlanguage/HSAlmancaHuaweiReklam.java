package com.zallatia.ceki.turkishsignlanguage;

/**
 * The first commit holds no German word list, so this flag takes the Turkish dictionary's route.
 */
public class HSAlmancaHuaweiReklam extends ReklamciHuawei {}
