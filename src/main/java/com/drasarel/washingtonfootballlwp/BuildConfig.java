package com.drasarel.washingtonfootballlwp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
