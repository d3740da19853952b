package com.jalnetor.stardodge.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
