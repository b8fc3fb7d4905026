package com.huawei.hms.jos.games;

import android.app.Activity;

/**
 * Stand-in for the entry of Huawei game services: the players client and the floating-window
 * (buoy) client. Players are those of the account signed in on the sign-in stand-in
 * (HuaweiIdAuthManager.setDeviceAccount).
 *
 * State for tests ({@link #reset()} clears it):
 * - {@link #setPlayerExtraInfo(boolean, boolean, int)}: the real-name state the extra-info query
 *   answers for the signed-in player (not real-name verified, not adult, 0 minutes by default);
 * - {@link #isFloatWindowShown()}: whether the buoy client shows its floating window.
 */
public class Games {
    static boolean realName;
    static boolean adult;
    static int playerDuration;
    static boolean floatWindowShown;

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }

    public static void setPlayerExtraInfo(boolean isRealName, boolean isAdult, int durationMinutes) {
        realName = isRealName;
        adult = isAdult;
        playerDuration = durationMinutes;
    }

    public static boolean isFloatWindowShown() {
        return floatWindowShown;
    }

    public static void reset() {
        realName = false;
        adult = false;
        playerDuration = 0;
        floatWindowShown = false;
    }
}
