/*
 * Exercises the control paths end to end through GameDriver: on-screen pad movement and its drag
 * and pinch editing while paused, accelerometer tilt and recalibration, iCade letters, gamepad
 * port assignment, and the manufacturer-specific escape and overscan handling. Each test launches
 * a fresh Activity on a landscape 800 by 480 dp screen and reads the results from c_MyApp fields
 * or the saved state.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

// On-screen controls, accelerometer, iCade, gamepads and Ouya.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class ControlsTest extends GameDriver{
    @Test
    public void onScreenPadMovesTheShipAndWhilePausedDragsAndPinchesThePad(){
        toMenu();
        assertEquals(1,bb_.g_OnScreenControls);
        startGame(3);
        float t_x=game().m_plr[1];
        // The pad's centre is m_Set[10] across and m_Set[11] up from the bottom; its right button is 32 further.
        touch(MotionEvent.ACTION_DOWN,64+32,bb_.g_jscrh-64);
        frames(30);
        touch(MotionEvent.ACTION_UP,64+32,bb_.g_jscrh-64);
        assertTrue(game().m_plr[1]>t_x+20.0f);
        // The pause button at the top left pauses the game, which lets the pad itself be edited.
        tap(16,16);
        frames(15);
        touch(MotionEvent.ACTION_DOWN,64,bb_.g_jscrh-64);
        frames(2);
        // Dragging the pad's centre moves it to 150 across and 134 up from the bottom, the values
        // then stored in m_Set[10] and m_Set[11].
        touch(MotionEvent.ACTION_MOVE,150,bb_.g_jscrh-134);
        frames(2);
        touch(MotionEvent.ACTION_UP,150,bb_.g_jscrh-134);
        frames(2);
        assertEquals(150,game().m_Set[10]);
        assertEquals(134,game().m_Set[11]);
        touch(MotionEvent.ACTION_DOWN,100,200);
        // The pointer index shifted into the action marks pointer 1 as the one going down; the two
        // fingers then spread from 100 to 160 apart.
        touches(MotionEvent.ACTION_POINTER_DOWN|(1<<MotionEvent.ACTION_POINTER_INDEX_SHIFT),100,200,200,200);
        frames(2);
        touches(MotionEvent.ACTION_MOVE,100,200,260,200);
        frames(2);
        touches(MotionEvent.ACTION_UP,100,200,260,200);
        frames(2);
        assertEquals(14,game().m_Set[12]);
        // Pausing the Activity saves, so the pinched size appears as field 12 of the saved state.
        controller.pause();
        assertEquals("14",saved()[12]);
    }

    @Test
    public void tiltMovesTheReadingAndRecalibrateZeroesIt(){
        SensorManager t_sensors=(SensorManager)RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor t_sensor=ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor has to exist before launch, because onCreate sets g_AccelerometerControls
        // from getDefaultSensor.
        shadowOf(t_sensors).addSensor(t_sensor);
        toMenu();
        assertEquals(1,bb_.g_AccelerometerControls);
        shadowOf(t_sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(t_sensor).setValues(new float[]{SensorManager.GRAVITY_EARTH/2,0.0f,0.0f}).build());
        frames(30);
        assertEquals(0.5f,game().m_J_AXU,0.001f);
        // Tapping the bottom-left corner takes the current 0.5 as the new level, so the reading
        // relative to it drops to 0.
        tap(24,bb_.g_jscrh-24);
        frames(30);
        assertEquals(0.5f,game().m_J_AX_Level,0.001f);
        assertEquals(0.0f,game().m_J_AXU,0.001f);
    }

    @Test
    public void iCadeFromTheOptionsTurnsTypedLettersIntoButtons(){
        toMenu();
        // Item 4 opens the options rather than a game.
        startGame(4);
        assertEquals(1,game().m_OptionsOn);
        frames(30);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_ENTER);
        assertEquals(1,bb_.g_iCadeControls);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(0,game().m_OptionsOn);
        frames(30);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        int t_select=game().m_MenuSelect;
        // With iCade on, the typed D sets m_but[5] to 2 and moves the menu on by one; the typed C
        // then clears it.
        key(KeyEvent.KEYCODE_D,true);
        key(KeyEvent.KEYCODE_D,false);
        frames(2);
        assertEquals(2,game().m_but[5]);
        assertEquals(t_select+1,game().m_MenuSelect);
        key(KeyEvent.KEYCODE_C,true);
        key(KeyEvent.KEYCODE_C,false);
        frames(2);
        assertEquals(0,game().m_but[5]);
    }

    @Test
    public void theSecondGamepadStartsTheGameAndSteersAsPrimary(){
        toMenu();
        // A stick event from device 5 claims port 0 first, so device 6 becomes port 1, and its A
        // press makes it the primary controller.
        stick(5,0.0f,0.0f);
        padPress(6,KeyEvent.KEYCODE_BUTTON_A);
        assertEquals(10,game().m_GameMode);
        assertEquals(1,game().m_PrimaryController);
        untilShipIsIn();
        float t_x=game().m_plr[1];
        stick(6,1.0f,0.0f);
        frames(20);
        assertTrue(game().m_plr[1]>t_x+20.0f);
    }

    @Test
    public void ouyaEscapeOpensTheQuitScreenFireReturnsAndR1RaisesOverscan(){
        // Set before launch, since onCreate reads Build.MANUFACTURER; with it the menu starts at
        // an overscan of 64.
        ShadowBuild.setManufacturer("OUYA");
        toMenu();
        assertEquals(64.0f,bb_.g_overscan,0.0f);
        press(KeyEvent.KEYCODE_ESCAPE);
        assertEquals(4,game().m_GameMode);
        padPress(1,KeyEvent.KEYCODE_BUTTON_A);
        assertEquals(1,game().m_GameMode);
        padPress(1,KeyEvent.KEYCODE_DPAD_RIGHT);
        padPress(1,KeyEvent.KEYCODE_BUTTON_A);
        assertEquals(10,game().m_GameMode);
        press(KeyEvent.KEYCODE_ESCAPE);
        assertEquals(1,game().m_Paused);
        // R1 while paused raises the overscan by 16, and the Activity is still running at the end
        // because Escape paused rather than quit.
        padPress(1,KeyEvent.KEYCODE_BUTTON_R1);
        assertEquals(80.0f,bb_.g_overscan,0.0f);
        assertTrue(!activity.isFinishing());
    }
}
