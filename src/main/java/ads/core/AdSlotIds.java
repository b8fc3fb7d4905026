/*
 * Integer slot constants from 1 to 9, each equal to the number in its name.
 */
package ads.core;

public class AdSlotIds {
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;

    public static final int SLOT_3 = 3;
    public static final int SLOT_4 = 4;

    public static final int SLOT_5 = 5;
    public static final int SLOT_6 = 6;

    public static final int SLOT_7 = 7;
    public static final int SLOT_8 = 8;

    public static final int SLOT_9 = 9;
}
