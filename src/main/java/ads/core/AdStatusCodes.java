/*
 * State constants from 1 to 6. STATE_NONE is -1, which is outside that range and so cannot clash
 * with them.
 */
package ads.core;

public interface AdStatusCodes {
    public static final int STATE_NONE = -1;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
}
