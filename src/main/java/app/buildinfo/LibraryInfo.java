package app.buildinfo;

/**
 * Compile-time constants are inlined into callers, so changing them requires recompiling those
 * callers.
 */
public final class LibraryInfo {

  public static final String LIBRARY_ID = "ezy.library.roundbutton";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.1.0";

  /**
   * Whether this library was built with debug mode on.
   */
  public static final boolean DEBUG = false;
}
