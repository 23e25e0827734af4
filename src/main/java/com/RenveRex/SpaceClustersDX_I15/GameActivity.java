/*
 * Hosts the game in one full-screen View: once the view first gets a size, c_MyApp is built and a
 * Runnable on the main looper runs update then render and reposts itself after each frame. Touch,
 * key, gamepad and accelerometer callbacks turn Android events into bb_input calls, which the tick
 * reads and bb_input.g_EndUpdate closes after each frame. onPause stops the tick and suspends the
 * app, and onResume resumes it and reposts the tick. Device flags are written to bb_ in onCreate,
 * before the app exists, so p_OnCreate sees them.
 */
package com.RenveRex.SpaceClustersDX_I15;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

// Starts the game: a full-screen view, the game's loop on the main looper, and Android's input into bb_input.
public class GameActivity extends Activity implements SensorEventListener{
    // Android key codes and the codes the game reads (letters A-Z map to 65-90).
    static final int[] g_KEYS={KeyEvent.KEYCODE_DEL,8,KeyEvent.KEYCODE_ENTER,13,KeyEvent.KEYCODE_SHIFT_LEFT,16,KeyEvent.KEYCODE_SHIFT_RIGHT,16,
        KeyEvent.KEYCODE_CTRL_LEFT,17,KeyEvent.KEYCODE_CTRL_RIGHT,17,KeyEvent.KEYCODE_ESCAPE,27,KeyEvent.KEYCODE_SPACE,32,
        KeyEvent.KEYCODE_DPAD_LEFT,37,KeyEvent.KEYCODE_DPAD_UP,38,KeyEvent.KEYCODE_DPAD_RIGHT,39,KeyEvent.KEYCODE_DPAD_DOWN,40,
        KeyEvent.KEYCODE_FORWARD_DEL,46,KeyEvent.KEYCODE_F1,112,KeyEvent.KEYCODE_F2,113,KeyEvent.KEYCODE_F11,122,
        KeyEvent.KEYCODE_GRAVE,192,KeyEvent.KEYCODE_BACK,416};
    // Gamepad key codes and the game's button numbers.
    static final int[] g_PAD={KeyEvent.KEYCODE_BUTTON_A,0,KeyEvent.KEYCODE_BUTTON_B,1,KeyEvent.KEYCODE_BUTTON_X,2,KeyEvent.KEYCODE_BUTTON_Y,3,
        KeyEvent.KEYCODE_BUTTON_L1,4,KeyEvent.KEYCODE_BUTTON_R1,5,KeyEvent.KEYCODE_BUTTON_SELECT,6,KeyEvent.KEYCODE_BACK,6,
        KeyEvent.KEYCODE_BUTTON_START,7,KeyEvent.KEYCODE_DPAD_LEFT,8,KeyEvent.KEYCODE_DPAD_UP,9,KeyEvent.KEYCODE_DPAD_RIGHT,10,
        KeyEvent.KEYCODE_DPAD_DOWN,11,KeyEvent.KEYCODE_MENU,14};

    /**
     * Null until the view's first onSizeChanged; onPause and onResume skip the app while it is
     * null.
     */
    c_MyApp m_app;
    SensorManager m_sensors;
    /**
     * Bound to the main looper, so ticks and the view and Activity input callbacks all run on one
     * thread and never overlap.
     */
    final Handler m_handler=new Handler(Looper.getMainLooper());
    // Gamepad device ids; the index is the port.
    final ArrayList<Integer> m_pads=new ArrayList<Integer>();
    final Runnable m_tick=new Runnable(){
        public void run(){
            p_Tick();
        }
    };

    @Override
    protected void onCreate(Bundle t_saved){
        super.onCreate(t_saved);
        // Clears input before anything writes to it, since bb_input's state is static and can
        // outlive an earlier Activity.
        bb_input.g_Reset();
        m_sensors=(SensorManager)getSystemService(SENSOR_SERVICE);
        bb_.g_isOuya="OUYA".equals(Build.MANUFACTURER)?1:0;
        bb_.g_OnScreenControls=getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)?1:0;
        bb_.g_AccelerometerControls=m_sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!=null?1:0;
        View t_view=new View(this){
            @Override
            protected void onSizeChanged(int t_w,int t_h,int t_ow,int t_oh){
                // Creates the app only on the first size change, once the view has real
                // dimensions; later size changes leave the app and the running tick alone.
                if(m_app==null){
                    m_app=new c_MyApp().m_MyApp_new();
                    m_app.p_OnCreate();
                    m_handler.post(m_tick);
                }
            }
            @Override
            public boolean onTouchEvent(MotionEvent t_e){
                int t_action=t_e.getActionMasked();
                for(int t_i=0;t_i<t_e.getPointerCount();t_i++){
                    // ACTION_UP and ACTION_CANCEL release every pointer, while ACTION_POINTER_UP
                    // releases only the one at getActionIndex and reports the others as held at
                    // their current positions.
                    boolean t_up=t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL || t_action==MotionEvent.ACTION_POINTER_UP && t_i==t_e.getActionIndex();
                    // Pointer ids 10 and up are dropped, so bb_input only ever receives ids 0 to
                    // 9.
                    if(t_e.getPointerId(t_i)<10){
                        bb_input.g_SetTouch(t_e.getPointerId(t_i),!t_up,t_e.getX(t_i),t_e.getY(t_i));
                    }
                }
                // Returning true claims the gesture, so the view keeps receiving the moves and ups
                // that follow the down.
                return true;
            }
        };
        bb_app.g_GameView=t_view;
        setContentView(t_view);
    }

    // One frame: update, then render; an error with an empty message is the game quitting.
    void p_Tick(){
        try{
            m_app.p_OnUpdate();
            m_app.p_OnRender();
        }catch(RuntimeException t_e){
            if(!"".equals(t_e.getMessage())){
                throw t_e;
            }
            // Quitting finishes the Activity and returns without reposting, which ends the loop;
            // the finally block still closes the frame's input.
            finish();
            return;
        }finally{
            bb_input.g_EndUpdate();
        }
        // The delay uses integer division, so a rate of 60 gives 1000/60 = 16 ms.
        m_handler.postDelayed(m_tick,1000/bb_app.g_UpdateRate);
    }

    @Override
    protected void onPause(){
        super.onPause();
        m_sensors.unregisterListener(this);
        if(m_app!=null){
            // The tick is only posted once m_app exists, so it is removed only then, and
            // p_OnSuspend runs with no tick queued.
            m_handler.removeCallbacks(m_tick);
            m_app.p_OnSuspend();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        if(bb_.g_AccelerometerControls==1){
            m_sensors.registerListener(this,m_sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_GAME);
        }
        if(m_app!=null){
            m_app.p_OnResume();
            // Restarts the loop removed in onPause; on the first resume m_app is still null, so
            // the tick starts from onSizeChanged instead.
            m_handler.post(m_tick);
        }
    }

    /**
     * Scans a flat table of code/value pairs with codes at even indexes and returns the value
     * after the first matching code, or -1; KEYCODE_SPACE gives 32.
     */
    static int p_Find(int[] t_map,int t_code){
        for(int t_i=0;t_i<t_map.length;t_i+=2){
            if(t_map[t_i]==t_code){
                return t_map[t_i+1];
            }
        }
        return -1;
    }

    // Ports 0 to 3 in the order the devices are first seen; -1 past four.
    int p_Port(int t_device){
        // A device is added only while fewer than four are known and is never removed, so a fifth
        // new device gets -1 from indexOf and a port stays with its device; sticks on devices 5
        // then 6 give ports 0 and 1.
        if(!m_pads.contains(t_device) && m_pads.size()<4){
            m_pads.add(t_device);
        }
        return m_pads.indexOf(t_device);
    }

    /**
     * Both tests compare the whole mask, because these source constants carry class bits as well
     * as their own, so sharing only the class bits is not enough.
     */
    static boolean p_IsPad(int t_source){
        return (t_source&InputDevice.SOURCE_GAMEPAD)==InputDevice.SOURCE_GAMEPAD || (t_source&InputDevice.SOURCE_JOYSTICK)==InputDevice.SOURCE_JOYSTICK;
    }

    /**
     * Returns false only for an unmapped key that is not from a pad, which then falls through to
     * the Activity's own handling.
     */
    boolean p_Key(KeyEvent t_e,boolean t_down){
        int t_code=t_e.getKeyCode();
        if(p_IsPad(t_e.getSource())){
            int t_button=p_Find(g_PAD,t_code);
            int t_port=p_Port(t_e.getDeviceId());
            if(t_button>-1 && t_port>-1){
                bb_input.g_SetJoy(t_port,t_button,t_down);
            }
            // Pad events are consumed even when the button or port is unknown, so a pad's Back
            // never reaches the Activity's default handling.
            return true;
        }
        if(t_down && t_e.getUnicodeChar()>0){
            bb_input.g_PutChar(t_e.getUnicodeChar());
        }
        // Letters map by offset, so KEYCODE_D gives 68, the upper-case character code. Everything
        // else goes through g_KEYS, where keyboard Back becomes 416 and is consumed, so the game
        // decides whether to quit.
        int t_key=t_code>=KeyEvent.KEYCODE_A && t_code<=KeyEvent.KEYCODE_Z?t_code-KeyEvent.KEYCODE_A+65:p_Find(g_KEYS,t_code);
        if(t_key<0){
            return false;
        }
        bb_input.g_SetKey(t_key,t_down);
        return true;
    }

    @Override
    public boolean onKeyDown(int t_code,KeyEvent t_e){
        return p_Key(t_e,true) || super.onKeyDown(t_code,t_e);
    }

    @Override
    public boolean onKeyUp(int t_code,KeyEvent t_e){
        return p_Key(t_e,false) || super.onKeyUp(t_code,t_e);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent t_e){
        // Only the X and Y axes of pad sources are forwarded, and pad motion is consumed even when
        // no port is free.
        if(p_IsPad(t_e.getSource())){
            int t_port=p_Port(t_e.getDeviceId());
            if(t_port>-1){
                bb_input.g_SetStick(t_port,t_e.getAxisValue(MotionEvent.AXIS_X),t_e.getAxisValue(MotionEvent.AXIS_Y));
            }
            return true;
        }
        return super.dispatchGenericMotionEvent(t_e);
    }

    // The accelerometer, in g.
    public void onSensorChanged(SensorEvent t_e){
        // Only x and y are used; a reading of GRAVITY_EARTH/2 on x gives 0.5.
        bb_input.g_SetAccel(t_e.values[0]/SensorManager.GRAVITY_EARTH,t_e.values[1]/SensorManager.GRAVITY_EARTH);
    }

    public void onAccuracyChanged(Sensor t_sensor,int t_accuracy){
    }
}
