package com.dalvidor.stories;

/** The build's constants that the code reads, as a debug build has them. */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
