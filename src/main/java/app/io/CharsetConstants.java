/*
 * Holds one charset constant, UTF-8, and the private constructor stops instantiation.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    /** The only charset LineReader reads. */
    public static final Charset REQUIRED_CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
