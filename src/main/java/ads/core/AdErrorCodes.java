/*
 * Error codes from 9991 to 9996. ERROR_PREFIX "999" matches the first three digits of each code
 * written in decimal.
 */
package ads.core;

public class AdErrorCodes {
    public static final String ERROR_PREFIX = "999";

    public static final int ERROR_9991 = 9991;

    public static final int ERROR_9992 = 9992;
    public static final int ERROR_9993 = 9993;
    public static final int ERROR_9994 = 9994;
    public static final int ERROR_9995 = 9995;
    public static final int ERROR_9996 = 9996;
}
