package com.zenlenix.android.hibook;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
