/*
 * Checks menu navigation by tap, drag and keys, the start of games of types 1 to 3 with their
 * lives, Back quitting, the credits box, the options rows and the badges panel. The selected item
 * rests at the anchor with its neighbours 88 units apart across it, so a first tap on another item
 * selects it and a second tap at the anchor starts it.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The main menu, credits, options and badges.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class MenuTest extends GameDriver{
    @Test
    public void tapSelectsThenSecondTapStartsTheGame(){
        toMenu();
        // Two items right of item 1 selects item 3 without starting it; the 40 frames let it
        // scroll to the anchor.
        tap(anchorX()+2*88,anchorY());
        assertEquals(3,game().m_MenuSelect);
        assertEquals(1,game().m_GameMode);
        frames(40);
        tap(anchorX(),anchorY());
        frames(2);
        assertEquals(10,game().m_GameMode);
        assertEquals(3,game().m_GameType);
        assertEquals(3,game().m_Lives);
    }

    @Test
    public void downThenEnterStartsTheNextItem(){
        toMenu();
        // Down moves to the next item as right does, and item 2 starts with 5 lives against item
        // 3's 3.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(2,game().m_MenuSelect);
        press(KeyEvent.KEYCODE_ENTER);
        assertEquals(10,game().m_GameMode);
        assertEquals(2,game().m_GameType);
        assertEquals(5,game().m_Lives);
    }

    @Test
    public void draggingScrollsToTheNearestItemAndThePlayButtonStartsIt(){
        toMenu();
        // A 40-unit leftward drag over four frames leaves the scroll negative and settles the
        // selection on item 2 or 3.
        touch(MotionEvent.ACTION_DOWN,380,250);
        for(int t_x=370;t_x>=340;t_x-=10){
            frames(1);
            touch(MotionEvent.ACTION_MOVE,t_x,250);
        }
        touch(MotionEvent.ACTION_UP,340,250);
        frames(40);
        assertTrue(game().m_MenuScroll<-40.0f);
        int t_select=game().m_MenuSelect;
        assertTrue(t_select>1 && t_select<4);
        // The play button sits 70 in from the right and 48 up from the bottom, and it starts
        // whatever item is selected.
        tap(bb_.g_jscrw-70,bb_.g_jscrh-48);
        frames(2);
        assertEquals(10,game().m_GameMode);
        assertEquals(t_select,game().m_GameType);
    }

    @Test
    public void itemOneShowsTheListsOfTypeOne(){
        toMenu();
        assertEquals(1,game().m_MenuSelect);
        assertEquals(1,game().m_GameType);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2,game().m_GameType);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(1,game().m_GameType);
    }

    @Test
    public void backOnTheMenuFinishesTheActivity(){
        toMenu();
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creditsOpenWithNAndCloseWithATap(){
        toMenu();
        // N opens the credits, whose slide-in counter reaches 30 after 30 frames.
        press(KeyEvent.KEYCODE_N);
        assertEquals(1,game().m_CreditsOn);
        frames(30);
        assertEquals(30,game().m_CreditsIn);
        tap(100,100);
        assertEquals(0,game().m_CreditsOn);
        assertEquals(1,game().m_GameMode);
    }

    // Opens the options from the menu's cog: a tap selects it, a second starts it.
    void openOptions(){
        tap(anchorX()+3*88,anchorY());
        assertEquals(4,game().m_MenuSelect);
        frames(40);
        tap(anchorX(),anchorY());
        assertEquals(1,game().m_OptionsOn);
        frames(30);
    }

    // Row t_row of the options box, once it has slid in.
    void tapRow(int t_row){
        // Rows are 56 apart starting 78 above the centre, so row 0 is at -78 and row 3, Done, is
        // at +90.
        tap(bb_.g_jscrw/2,bb_.g_jscrh/2-78+t_row*56);
    }

    @Test
    public void optionsSoundRowCyclesAndDoneSaves(){
        toMenu();
        openOptions();
        // The sound setting starts at 1, and each tap steps it through 2, 3, 0, 1, 2, wrapping
        // after 3.
        int[] t_modes={2,3,0,1,2};
        for(int t_mode:t_modes){
            tapRow(0);
            assertEquals(t_mode,game().m_Set[5]);
        }
        tapRow(3);
        assertEquals(0,game().m_OptionsOn);
        assertEquals("2",saved()[5]);
        frames(30);
        assertEquals(1,game().m_GameMode);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badgeRowOpensThePanelKeysScrollItAndBackClosesIt(){
        toMenu();
        openOptions();
        tapRow(2);
        assertEquals(0,game().m_OptionsOn);
        assertEquals(1,game().m_BadgesOn);
        // Holding Down for five frames scrolls the badges list below zero.
        key(KeyEvent.KEYCODE_DPAD_DOWN,true);
        frames(5);
        key(KeyEvent.KEYCODE_DPAD_DOWN,false);
        assertTrue(game().m_BadgesScr<0.0f);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(0,game().m_BadgesOn);
        assertFalse(activity.isFinishing());
    }
}
