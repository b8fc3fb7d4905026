/*
 * Pins an int into an inclusive range, e.g. clamp(300, 0, 255) gives 255.
 */
package util;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Keeps value within min..max.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
