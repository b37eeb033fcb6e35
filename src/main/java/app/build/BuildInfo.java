/*
 * Compile-time build constants: application identifier, release build type, and debug disabled.
 */
package app.build;

public final class BuildInfo {
    // Build type: release
    public static final String APPLICATION_ID = "com.ixmelia.bellibrary";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

}
