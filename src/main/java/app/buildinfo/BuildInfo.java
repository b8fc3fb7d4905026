/*
 * Compile-time build constants: build type, version name, channel package name and a debug flag
 * that is false.
 */
package app.buildinfo;

public final class BuildInfo
{
    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "13.4.80.301.4";

    public static final String CHANNEL_PACKAGE = "com.example.mediation.channel.huawei";

    public static final boolean DEBUG = false;
}
