/*
 * Unit-checks rules beneath the game: how p_LoadMenu files a finished score into its type's top
 * and last lists and saves them, that p_Text copes with a trailing backslash, and how p_PlayKey
 * picks its input sources. Most tests use a fresh c_MyApp and set bb_input directly rather than
 * playing.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The rules the game rests on: p_LoadMenu's score lists, p_Text's escapes and p_PlayKey's sources.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class RulesTest extends GameDriver{
    /**
     * Returns ten entries from t_from as text, for comparing whole lists.
     */
    static String list(c_MyApp t_game,int t_from){
        return Arrays.toString(Arrays.copyOfRange(t_game.m_High,t_from,t_from+10));
    }

    @Test
    public void loadMenuInsertsOnlyAboveStrictlyLowerScoresAndShiftsTheLastList(){
        // Launched first so the app context exists for saving; the game under test is a separate,
        // fresh c_MyApp.
        launch();
        c_MyApp t_game=new c_MyApp().m_MyApp_new();
        t_game.m_GameType=2;
        for(int t_n=0;t_n<10;t_n++){
            t_game.m_High[10+t_n]=100-t_n*10;
            t_game.m_High[40+t_n]=t_n+1;
        }
        t_game.m_Score=50;
        t_game.p_LoadMenu();
        // The new 50 goes below the existing 50, since it only passes strictly lower scores, and
        // 10 falls off the end; the last list takes 50 in front.
        assertEquals("[100, 90, 80, 70, 60, 50, 50, 40, 30, 20]",list(t_game,10));
        assertEquals("[50, 1, 2, 3, 4, 5, 6, 7, 8, 9]",list(t_game,40));
        t_game.m_Score=20;
        // A score of 20 only equals the lowest top score, so the top list stays as it is while the
        // last list still shifts.
        t_game.p_LoadMenu();
        assertEquals("[100, 90, 80, 70, 60, 50, 50, 40, 30, 20]",list(t_game,10));
        assertEquals("[20, 50, 1, 2, 3, 4, 5, 6, 7, 8]",list(t_game,40));
        assertEquals("[0, 0, 0, 0, 0, 0, 0, 0, 0, 0]",list(t_game,0));
        // Table 1 starts at field 56, its Top and Last entries in pairs.
        assertEquals("100",saved()[56]);
        assertEquals("20",saved()[57]);
    }

    @Test
    public void textEndingInABackslashDraws(){
        launch();
        load();
        // The backslash starts an escape with nothing after it, and the call must still return 0.
        assertEquals(0,game().p_Text(10.0f,10.0f,"a\\",1.0f,1.0f));
    }

    @Test
    public void playKeyReadsItsSourcesByControllerAndICadeMode(){
        c_MyApp t_game=new c_MyApp().m_MyApp_new();
        bb_input.g_Reset();
        // W is up on the keyboard; a gamepad's d-pad and stick only for its own port.
        bb_input.g_SetKey(87,true);
        // Key 87 is W, which the keyboard reports for port -1; p_PlayKeyAll reports 4 for the same
        // press.
        assertEquals(1,t_game.p_PlayKey(0,1,-1));
        assertEquals(4,t_game.p_PlayKeyAll(0,1));
        bb_input.g_SetKey(87,false);
        bb_input.g_SetJoy(2,9,true);
        // Button 9 is d-pad up in g_PAD, and it counts only when its own port, 2, is asked for.
        assertEquals(0,t_game.p_PlayKey(0,1,-1));
        assertEquals(0,t_game.p_PlayKey(0,1,1));
        assertEquals(1,t_game.p_PlayKey(0,1,2));
        bb_input.g_SetJoy(2,9,false);
        bb_input.g_SetStick(2,0.0f,-0.5f);
        // A stick at -0.5 on y counts for the call with 1 as the second argument but not for the
        // call with 0.
        assertEquals(1,t_game.p_PlayKey(0,1,2));
        assertEquals(0,t_game.p_PlayKey(0,0,2));
        // iCade mode reads the arrows but not WASD, and its buttons come from m_but.
        bb_.g_iCadeControls=1;
        bb_input.g_SetKey(87,true);
        assertEquals(0,t_game.p_PlayKey(0,1,-1));
        bb_input.g_SetKey(38,true);
        assertEquals(1,t_game.p_PlayKey(0,1,-1));
        t_game.m_but[13]=2;
        // iCade buttons come back as m_but's value for port -1 and as 1 for port 0.
        assertEquals(2,t_game.p_PlayKey(13,1,-1));
        assertEquals(1,t_game.p_PlayKey(13,1,0));
        // Back (99): Escape or the Back press in m_but[19]; on Ouya only m_but[19] without a gamepad.
        bb_.g_iCadeControls=0;
        bb_input.g_SetKey(27,true);
        assertEquals(1,t_game.p_PlayKey(99,1,-1));
        bb_.g_isOuya=1;
        assertEquals(0,t_game.p_PlayKey(99,1,-1));
        assertEquals(1,t_game.p_PlayKey(99,1,0));
        bb_.g_isOuya=0;
    }
}
