package com.telrolia.superfishing.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
