package com.oblarel.abodesofmurugan;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
