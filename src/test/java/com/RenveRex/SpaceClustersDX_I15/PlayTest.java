/*
 * Plays real games through GameDriver and checks ship movement, scoring and slow time, a cleared
 * level's life bonus, losing a life to an enemy shot, the pause panel's buttons, game over with
 * its saved high score, saving on suspend and coming back paused, and the F1 and F2 keys. Arrays
 * such as m_bul and m_bad hold records of 10 floats per object, indexed by slot times 10.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Play, pause, game over, suspend and resume, debug keys.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class PlayTest extends GameDriver{
    @Test
    public void leftMovesTheShipHitsScoreFiveAndFireSlowsTime(){
        toMenu();
        startGame(3);
        assertEquals(10,game().m_GameMode);
        float t_x=game().m_plr[1];
        key(KeyEvent.KEYCODE_DPAD_LEFT,true);
        frames(30);
        key(KeyEvent.KEYCODE_DPAD_LEFT,false);
        assertTrue(game().m_plr[1]<t_x-20.0f);
        playUntilScore();
        // The first hit is worth 5, which is kept both in m_Score and in m_plr[10].
        assertEquals(5,game().m_Score);
        assertEquals(5.0f,game().m_plr[10],0.0f);
        frames(10);
        // Fire held after a hit brings m_GameSpeed below 0.8 within six frames.
        key(KeyEvent.KEYCODE_SPACE,true);
        frames(6);
        assertTrue(game().m_GameSpeed<0.8f);
        key(KeyEvent.KEYCODE_SPACE,false);
    }

    @Test
    public void typeOneShowsHintsThenAClearedLevelPaysALifeBonusAndLaunchesTheNext(){
        toMenu();
        startGame(1);
        frames(100);
        assertEquals(0,game().m_Level);
        assertTrue(game().m_WaitLaunch>0);
        // Steers under the formation's last live baddie, as a player would.
        int t_held=0;
        int t_lives=0;
        for(int t_i=0;t_i<20000 && game().m_Level<2 && game().m_GameMode==10;t_i++){
            float t_target=-1.0f;
            for(int t_n=0;t_n<50;t_n++){
                // Baddie n is in column n/5 and row n%5, with rows 16 records apart; n=7 is column
                // 1, row 2, record 33, so t_id is 330. Its x is the column times 48 plus the
                // formation offset m_plr[51] plus its own field 1, and the last live baddie in
                // this order becomes the target.
                int t_id=(t_n%5*16+t_n/5)*10;
                if(game().m_bad[t_id]>0.0f){
                    t_target=t_n/5*48+game().m_plr[51]+game().m_bad[t_id+1];
                }
            }
            int t_want=0;
            // A 6-unit dead zone either side of the target keeps the held key from flipping every
            // frame.
            if(t_target>=0.0f && game().m_plr[1]>t_target+6.0f){
                t_want=KeyEvent.KEYCODE_DPAD_LEFT;
            }
            if(t_target>=0.0f && game().m_plr[1]<t_target-6.0f){
                t_want=KeyEvent.KEYCODE_DPAD_RIGHT;
            }
            // Keys are sent only when the wanted direction changes, and the old key is released
            // first.
            if(t_want!=t_held){
                if(t_held!=0){
                    key(t_held,false);
                }
                if(t_want!=0){
                    key(t_want,true);
                }
                t_held=t_want;
            }
            frames(1);
            // The lives when the level is cleared, as the bonus reads them.
            if(game().m_LevelComplete==1 && t_lives==0){
                t_lives=game().m_Lives;
            }
        }
        assertEquals(2,game().m_Level);
        assertEquals("Life Bonus : "+(100*t_lives),game().m_Claim2);
    }

    @Test
    public void anEnemyShotCostsALifeAndTheOtherShotsMoveOnce(){
        toMenu();
        startGame(3);
        untilShipIsIn();
        float[] t_bul=game().m_bul;
        // Enemy shots in slots 25 and 40 fall side by side; the one in slot 30 sits on the ship.
        for(int t_slot:new int[]{25,30,40}){
            // Field 0 set to 2 marks an enemy shot, and fields 1 and 2 place it. Slot 30 starts on
            // the ship at the bottom with field 4 at 0; the others start 200 to the right at y 100
            // with field 4 at 8.
            t_bul[t_slot*10]=2.0f;
            t_bul[t_slot*10+1]=t_slot==30?game().m_plr[1]:game().m_plr[1]+200.0f;
            t_bul[t_slot*10+2]=t_slot==30?bb_.g_jscrh-32.0f:100.0f;
            t_bul[t_slot*10+3]=0.0f;
            t_bul[t_slot*10+4]=t_slot==30?0.0f:8.0f;
        }
        frames(1);
        assertEquals(2,game().m_Lives);
        assertEquals(128.0f,game().m_LifeIn,1.0f);
        // Indexes 252 and 402 are field 2 of slots 25 and 40; equal values show that both moved
        // the same number of times in the frame that cost the life.
        assertEquals(t_bul[402],t_bul[252],0.0f);
    }

    @Test
    public void pauseButtonResumeSlidesOutCogOpensOptionsQuitEnds(){
        toMenu();
        startGame(3);
        tap(16,16);
        assertEquals(1,game().m_Paused);
        frames(15);
        // Tapping the panel at m_PausedIn resumes, but m_Paused stays 1 until the panel has slid
        // out 15 frames later.
        tap(bb_.g_jscrw/2,game().m_PausedIn);
        assertEquals(1,game().m_Paused);
        frames(15);
        assertEquals(0,game().m_Paused);
        press(KeyEvent.KEYCODE_ESCAPE);
        assertEquals(1,game().m_Paused);
        frames(15);
        // The cog sits 140 right of centre and 64 above the panel; the quit button mirrors it on
        // the left.
        tap(bb_.g_jscrw/2+140,game().m_PausedIn-64);
        assertEquals(1,game().m_OptionsOn);
        frames(30);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(0,game().m_OptionsOn);
        assertEquals(1,game().m_Paused);
        frames(30);
        tap(bb_.g_jscrw/2-140,game().m_PausedIn-64);
        assertEquals(1,game().m_EndofGame);
        assertEquals(0,game().m_Paused);
    }

    @Test
    public void gameOverShowsTheRankThenEntersTheScoreAndSaves(){
        scoreThenQuit();
        frames(40);
        assertEquals(10,game().m_GameMode);
        assertTrue(game().m_Ending>0);
        // The tables were cleared in resetStatics, so this score ranks first.
        assertEquals("1st!",game().p_MyNth());
        int t_score=game().m_Score;
        frames(60);
        assertEquals(1,game().m_GameMode);
        // A type t game's top list starts at m_High[(t-1)*10] and its last-scores list at
        // m_High[30+(t-1)*10], so type 3 uses 20 and 50.
        assertEquals(t_score,game().m_High[20]);
        assertEquals(t_score,game().m_High[50]);
        // Type 3's table starts after 26 settings and 9 badge fields and two tables of 21.
        assertEquals(String.valueOf(t_score),saved()[77]);
        assertEquals(String.valueOf(t_score),saved()[78]);
    }

    @Test
    public void leavingMidGameSavesAndComesBackPaused(){
        toMenu();
        startGame(2);
        frames(20);
        // Clearing here means the checks below see only what the pause itself wrote.
        prefs().edit().clear().commit();
        controller.pause();
        assertEquals(99,saved().length);
        // m_lmsu must not change while paused, since onPause removed the tick.
        int t_lastUpdate=game().m_lmsu;
        frames(20);
        assertEquals(t_lastUpdate,game().m_lmsu);
        controller.resume();
        frames(2);
        assertEquals(10,game().m_GameMode);
        assertEquals(1,game().m_Paused);
    }

    @Test
    public void f1TogglesDebugAndF2HidesTheScoreBarAndPauseButton(){
        toMenu();
        press(KeyEvent.KEYCODE_F1);
        assertEquals(1,bb_.g_DebugMode);
        press(KeyEvent.KEYCODE_F1);
        assertEquals(0,bb_.g_DebugMode);
        startGame(3);
        press(KeyEvent.KEYCODE_F2);
        assertEquals(1,game().m_ScreenshotMode);
        // With screenshot mode on, a tap on the pause button's spot no longer pauses.
        tap(16,16);
        assertEquals(0,game().m_Paused);
    }
}
