package com.huawei.hms.jos;

/**
 * Stand-in for the game services' anti-addiction callback: told when the player has to leave the
 * game. The stand-in never calls it.
 */
public interface AntiAddictionCallback {
    void onExit();
}
