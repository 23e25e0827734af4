package com.RenveRex.SpaceClustersDX_I15;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Drives the game's Activity as a player does: frames of its loop, taps, keys.
abstract class GameDriver{
    ActivityController<GameActivity> controller;
    GameActivity activity;

    @Before
    public void resetStatics(){
        bb_.g_DebugMode=0;
        bb_.g_iCadeControls=0;
        bb_.g_overscan=0.0f;
        bb_.g_jscrw=bb_.g_rawscrw;
        bb_.g_jscrh=bb_.g_rawscrh;
        prefs().edit().clear().commit();
    }

    static android.content.SharedPreferences prefs(){
        return RuntimeEnvironment.getApplication().getSharedPreferences("state",Context.MODE_PRIVATE);
    }

    c_MyApp game(){
        return activity.m_app;
    }

    void launch(){
        controller=Robolectric.buildActivity(GameActivity.class).setup();
        activity=controller.get();
    }

    void frames(int t_n){
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L*t_n));
    }

    // Runs frames until the loader is done.
    void load(){
        frames(1);
        while(game().m_J_Loader>0){
            frames(1);
        }
    }

    // Launches, loads, and taps "Click to Start": the menu, loaded again.
    void toMenu(){
        launch();
        load();
        tap(bb_.g_jscrw/2,bb_.g_jscrh/2);
        load();
    }

    View view(){
        return bb_app.g_GameView;
    }

    // A touch at game coordinates, pointer 0.
    void touch(int t_action,float t_gx,float t_gy){
        long t_now=SystemClock.uptimeMillis();
        view().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_gx*game().m_scaleX,t_gy*game().m_scaleY,0));
    }

    void tap(float t_gx,float t_gy){
        touch(MotionEvent.ACTION_DOWN,t_gx,t_gy);
        frames(2);
        touch(MotionEvent.ACTION_UP,t_gx,t_gy);
        frames(2);
    }

    void key(int t_code,boolean t_down){
        activity.dispatchKeyEvent(new KeyEvent(t_down?KeyEvent.ACTION_DOWN:KeyEvent.ACTION_UP,t_code));
    }

    void press(int t_code){
        key(t_code,true);
        frames(2);
        key(t_code,false);
        frames(2);
    }
}
