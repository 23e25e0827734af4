/*
 * Gives the Robolectric tests a player's controls over GameActivity. It launches the Activity,
 * advances the paused main looper so the game's posted tick runs, and injects touches, keys,
 * gamepad buttons and sticks through the same view and Activity entry points Android uses. Touch
 * helpers take game coordinates and convert them with the live scale and overscan, so the tests
 * hold at any view size. Every test first resets the shared statics and preferences, and most then
 * call toMenu before acting.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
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

    /**
     * The bb_ and bb_random statics belong to the classes, not to the Activity, so they are set to
     * fixed values and a fixed seed for repeatable play; the preferences are cleared so no earlier
     * save is loaded.
     */
    @Before
    public void resetStatics(){
        bb_.g_DebugMode=0;
        bb_.g_iCadeControls=0;
        bb_.g_overscan=0.0f;
        bb_.g_jscrw=bb_.g_rawscrw;
        bb_.g_jscrh=bb_.g_rawscrh;
        bb_random.g_Seed=1234;
        prefs().edit().clear().commit();
    }

    /**
     * The same preferences whose "state" string saved() splits into fields.
     */
    static android.content.SharedPreferences prefs(){
        return RuntimeEnvironment.getApplication().getSharedPreferences("state",Context.MODE_PRIVATE);
    }

    c_MyApp game(){
        return activity.m_app;
    }

    void launch(){
        // setup() takes the Activity through create, start and resume and makes it visible, so the
        // view can be laid out and onSizeChanged can create the app.
        controller=Robolectric.buildActivity(GameActivity.class).setup();
        activity=controller.get();
    }

    void frames(int t_n){
        // Advances the clock 16 ms per frame and runs every task that falls due, including ticks
        // reposted along the way, which gives one tick per frame while the loop's delay is 16 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L*t_n));
    }

    // Runs frames until the loader is done.
    void load(){
        // One frame always runs before m_J_Loader is first read; the loop has no cap and waits as
        // long as the counter stays above 0.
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
        frames(2);
    }

    View view(){
        return bb_app.g_GameView;
    }

    // View pixels of game coordinates, as p_OnUpdate scales them back.
    float px(float t_gx){
        return t_gx*game().m_scaleX+bb_.g_overscan;
    }
    float py(float t_gy){
        // The vertical margin is the overscan scaled by height over width; an overscan of 64 on an
        // 800 by 480 view gives 64*480/800 = 38.4 pixels.
        return t_gy*game().m_scaleY+bb_.g_overscan*view().getHeight()/view().getWidth();
    }

    // A touch at game coordinates, pointer 0.
    void touch(int t_action,float t_gx,float t_gy){
        long t_now=SystemClock.uptimeMillis();
        // Dispatching on the view reaches GameActivity's onTouchEvent.
        view().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,px(t_gx),py(t_gy),0));
    }

    // Touches at game coordinates {x0,y0,x1,y1,...}, pointer ids 0, 1, ...
    void touches(int t_action,float... t_xy){
        // Each pair of floats gives one pointer, so {100,200,200,200} makes two pointers with ids
        // 0 and 1; callers OR the pointer index into the action for POINTER_DOWN.
        int t_n=t_xy.length/2;
        MotionEvent.PointerProperties[] t_props=new MotionEvent.PointerProperties[t_n];
        MotionEvent.PointerCoords[] t_coords=new MotionEvent.PointerCoords[t_n];
        for(int t_i=0;t_i<t_n;t_i++){
            t_props[t_i]=new MotionEvent.PointerProperties();
            t_props[t_i].id=t_i;
            t_props[t_i].toolType=MotionEvent.TOOL_TYPE_FINGER;
            t_coords[t_i]=new MotionEvent.PointerCoords();
            t_coords[t_i].x=px(t_xy[t_i*2]);
            t_coords[t_i].y=py(t_xy[t_i*2+1]);
        }
        long t_now=SystemClock.uptimeMillis();
        view().dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_n,t_props,t_coords,0,0,1.0f,1.0f,0,0,InputDevice.SOURCE_TOUCHSCREEN,0));
    }

    void tap(float t_gx,float t_gy){
        touch(MotionEvent.ACTION_DOWN,t_gx,t_gy);
        // Two frames between the down and the up let the game see the press on a tick before it is
        // released.
        frames(2);
        touch(MotionEvent.ACTION_UP,t_gx,t_gy);
        frames(2);
    }

    void key(int t_code,boolean t_down){
        // This KeyEvent has no gamepad or joystick source, so p_Key reads it as a keyboard key.
        activity.dispatchKeyEvent(new KeyEvent(t_down?KeyEvent.ACTION_DOWN:KeyEvent.ACTION_UP,t_code));
    }

    // A gamepad's button or d-pad, by device id.
    void pad(int t_device,int t_code,boolean t_down){
        long t_now=SystemClock.uptimeMillis();
        // The device id picks the port through p_Port, and SOURCE_GAMEPAD routes the event to
        // g_SetJoy.
        activity.dispatchKeyEvent(new KeyEvent(t_now,t_now,t_down?KeyEvent.ACTION_DOWN:KeyEvent.ACTION_UP,t_code,0,0,t_device,0,0,InputDevice.SOURCE_GAMEPAD));
    }

    void padPress(int t_device,int t_code){
        pad(t_device,t_code,true);
        frames(2);
        pad(t_device,t_code,false);
        frames(2);
    }

    // A gamepad's stick 0, by device id.
    void stick(int t_device,float t_x,float t_y){
        MotionEvent.PointerProperties t_props=new MotionEvent.PointerProperties();
        t_props.toolType=MotionEvent.TOOL_TYPE_UNKNOWN;
        MotionEvent.PointerCoords t_coords=new MotionEvent.PointerCoords();
        t_coords.setAxisValue(MotionEvent.AXIS_X,t_x);
        t_coords.setAxisValue(MotionEvent.AXIS_Y,t_y);
        long t_now=SystemClock.uptimeMillis();
        // SOURCE_JOYSTICK makes p_IsPad true, so the axes reach g_SetStick for this device's port.
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_MOVE,1,new MotionEvent.PointerProperties[]{t_props},new MotionEvent.PointerCoords[]{t_coords},0,0,1.0f,1.0f,t_device,0,InputDevice.SOURCE_JOYSTICK,0));
    }

    // The menu's anchor, where the selected item rests (the list runs across in landscape).
    float anchorX(){
        return (bb_.g_jscrw-140.0f)/2.0f;
    }
    float anchorY(){
        return bb_.g_jscrh-96.0f;
    }

    // From the menu: moves the keyboard selection to item t_item and presses Enter.
    void startGame(int t_item){
        // Only moves right and has no cap, so t_item must not be left of the current selection and
        // must be reachable.
        while(game().m_MenuSelect<t_item){
            press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(KeyEvent.KEYCODE_ENTER);
    }

    // Plays on until the score rises.
    void playUntilScore(){
        // Stops after 2000 frames even without a score, leaving the check to the caller.
        for(int t_i=0;t_i<2000 && game().m_Score==0;t_i++){
            frames(1);
        }
    }

    // Runs frames until the ship has dropped in, slowly, as after a lost life.
    void untilShipIsIn(){
        while(game().m_LifeIn>=1.0f){
            frames(1);
        }
    }

    // Plays a type 3 game to its first hit, then quits it from the pause menu.
    void scoreThenQuit(){
        toMenu();
        startGame(3);
        playUntilScore();
        press(KeyEvent.KEYCODE_ESCAPE);
        frames(15);
        // The 15 frames let the pause panel slide in; the quit button sits 140 left of centre and
        // 64 above m_PausedIn.
        tap(bb_.g_jscrw/2-140,game().m_PausedIn-64);
    }

    // The saved state, field by field.
    static String[] saved(){
        // The -1 limit keeps trailing empty fields, so the indexes and the field count, 99 after a
        // save, stay fixed.
        return prefs().getString("state","").split("\\|",-1);
    }

    void press(int t_code){
        key(t_code,true);
        frames(2);
        key(t_code,false);
        frames(2);
    }
}
