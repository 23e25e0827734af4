// Stand-in for the engine layer, which no registry serves: the app's device, clock, update rate and saved state.
package com.RenveRex.SpaceClustersDX_I15;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

class bb_app{
    // The game's view, handed on by the Activity that shows it.
    static View g_GameView;
    static int g_UpdateRate=60;
    public static int g_DeviceWidth(){
        return g_GameView.getWidth();
    }
    public static int g_DeviceHeight(){
        return g_GameView.getHeight();
    }
    public static int g_Millisecs(){
        return (int)SystemClock.uptimeMillis();
    }
    public static int g_SetUpdateRate(int t_hertz){
        g_UpdateRate=t_hertz;
        return 0;
    }
    public static String g_LoadState(){
        return g_GameView.getContext().getSharedPreferences("state",Context.MODE_PRIVATE).getString("state","");
    }
    public static int g_SaveState(String t_state){
        g_GameView.getContext().getSharedPreferences("state",Context.MODE_PRIVATE).edit().putString("state",t_state).apply();
        return 0;
    }
}
