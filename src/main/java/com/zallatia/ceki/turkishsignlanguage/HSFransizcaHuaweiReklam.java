package com.zallatia.ceki.turkishsignlanguage;

/**
 * The first commit holds no French word list, so this flag takes the Turkish dictionary's route.
 */
public class HSFransizcaHuaweiReklam extends ReklamciHuawei {}
