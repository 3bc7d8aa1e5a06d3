package com.nokia.android.gms;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
