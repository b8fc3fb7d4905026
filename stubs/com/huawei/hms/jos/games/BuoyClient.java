package com.huawei.hms.jos.games;

/**
 * Stand-in for the game services' floating window client: it keeps whether the window is shown
 * (see {@link Games#isFloatWindowShown()}).
 */
public class BuoyClient {
    BuoyClient() {
    }

    public void showFloatWindow() {
        Games.floatWindowShown = true;
    }

    public void hideFloatWindow() {
        Games.floatWindowShown = false;
    }
}
