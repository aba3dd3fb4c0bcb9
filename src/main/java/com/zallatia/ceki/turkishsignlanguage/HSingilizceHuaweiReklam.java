package com.zallatia.ceki.turkishsignlanguage;

/**
 * The first commit holds no English word list, so this flag takes the Turkish dictionary's route.
 */
public class HSingilizceHuaweiReklam extends ReklamciHuawei {}
