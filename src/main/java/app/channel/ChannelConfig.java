/*
 * Holds fixed build constants: debug off, a package string and a release build type.
 */
package app.channel;

public final class ChannelConfig {
    public static final boolean DEBUG = false;
    public static final String CHANNEL_PACKAGE = "com.example.channel";
    public static final String BUILD_TYPE = "release";
}
