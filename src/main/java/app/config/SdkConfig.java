package app.config;

/**
 * Globally recorded SDK parameters
 */
public final class SdkConfig {

    /** SDK version number */
    public static final int VERSION_CODE = 10200303;
    /** Whether it is a debug build */
    public static final boolean DEBUG = false;

    /** Library package name */
    public static final String ENCRYPT_PACKAGE = "com.huaw" + "ei.secure.android.common.encrypt";
    /** Deprecated copy of the package name */
    @Deprecated
    public static final String LEGACY_ENCRYPT_PACKAGE = "com.huaw" + "ei.secure.android.common.encrypt";
    /**
     * SDK version
     */
    public static final String VERSION_NAME = "1.2.0.308";
    /**
     * SDK BUILD TYPE
     */
    public static final String BUILD_TYPE = "release";
    /**
     * product flavor
     */
    public static final String FLAVOR = "";
}
