/*
 * Holds static settings shared by the Activity, the game code and the tests, which reset several
 * of them before each run.
 */
package com.RenveRex.SpaceClustersDX_I15;

// The game's module globals.
class bb_{
    // The raw screen the game is laid out for, and the visible extent in raw units (set in p_OnRender).
    static float g_rawscrw=640.0f;
    static float g_rawscrh=480.0f;
    static float g_jscrw=g_rawscrw;
    static float g_jscrh=g_rawscrh;
    /**
     * Added to game coordinates when converting to view pixels, as GameDriver.px does.
     */
    static float g_overscan=0.0f;
    static int g_DebugMode=0;
    static int g_iCadeControls=0;
    // Set from the device by the Activity before p_OnCreate.
    static int g_isOuya=0;
    static int g_OnScreenControls=0;
    static int g_AccelerometerControls=0;
    // Android streams music.
    static int g_HasMusicStream=1;
    // The lines p_CreditBox scrolls; it wraps modulo length-1.
    static String[] g_CreditText={
        "Code, art and sound",
        "by the developer",
        "",
        "Thank you for playing!",
        ""
    };
}
