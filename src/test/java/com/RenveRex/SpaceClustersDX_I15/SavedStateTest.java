/*
 * Checks the saved state by two routes: one plays through GameActivity and reads its
 * SharedPreferences entry "state" after destroy(), and the others call p_Save and p_Load straight
 * on fresh c_MyApp objects. The state is one string of fields joined by "|" and grouped into
 * blocks, each with its own checksum. Raising any one field therefore fails exactly one block.
 * filled() builds both the game to save and the game to compare against, so the two sides always
 * start equal.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The saved state and the rules of p_Save and p_Load: settings, badges and scores survive; a block whose checksum fails is reset alone.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class SavedStateTest extends GameDriver{
    @Test
    public void aScoreSavedInOneActivityIsInTheNextDespiteATamperedSettingsBlock(){
        scoreThenQuit();
        frames(100);
        int t_score=game().m_Score;
        // The state is edited only after destroy(), so the next Activity reads the tampered string
        // and no later save by the old one writes over it.
        controller.pause().stop().destroy();
        String[] t_fields=saved();
        // Field 5 is the sound mode inside the settings block; changing it without its checksum
        // fails that block, so m_Set[5] comes back reset to 1 while the score tables still give
        // back t_score.
        t_fields[5]="2";
        prefs().edit().putString("state",String.join("|",t_fields)).commit();
        toMenu();
        // m_High[20] and m_High[50] are the entries that the block test checks for the third score
        // table.
        assertEquals(t_score,game().m_High[20]);
        assertEquals(t_score,game().m_High[50]);
        assertEquals(1,game().m_Set[5]);
    }

    // A game whose settings, badge words (bit 31 included) and three score tables are all set.
    static c_MyApp filled(){
        c_MyApp t_game=new c_MyApp().m_MyApp_new();
        t_game.m_Set[5]=3;
        t_game.m_Set[10]=100;
        t_game.m_Set[11]=70;
        t_game.m_Set[12]=20;
        t_game.m_Set[14]=1;
        t_game.m_Badge[0]=true;
        t_game.m_Badge[31]=true;
        t_game.m_Badge[255]=true;
        for(int t_n=0;t_n<60;t_n++){
            // 1000-t_n makes every entry distinct, for example m_High[0]=1000, m_High[30]=970,
            // m_High[20]=980 and m_High[50]=950, which are the values the block test expects.
            t_game.m_High[t_n]=1000-t_n;
        }
        return t_game;
    }

    @Test
    public void saveThenLoadGivesBackSettingsBadgesAndScores(){
        launch();
        // launch() gives bb_app a g_GameView, whose Context the stub's g_LoadState and g_SaveState
        // need to reach SharedPreferences.
        filled().p_Save();
        c_MyApp t_game=new c_MyApp().m_MyApp_new();
        t_game.p_Load();
        c_MyApp t_want=filled();
        // Comparing Arrays.toString strings makes a failure print the whole array rather than one
        // element.
        assertEquals(java.util.Arrays.toString(t_want.m_Set),java.util.Arrays.toString(t_game.m_Set));
        assertEquals(java.util.Arrays.toString(t_want.m_Badge),java.util.Arrays.toString(t_game.m_Badge));
        assertEquals(java.util.Arrays.toString(t_want.m_High),java.util.Arrays.toString(t_game.m_High));
    }

    @Test
    public void eachBlockWithAChangedFieldIsResetAndTheOthersLoad(){
        launch();
        filled().p_Save();
        String t_good=prefs().getString("state","");
        // A field inside the settings, the badge words and each score table.
        int[] t_field={12,26,35,56,77};
        // t_block 0 is the settings (field 12 lies before its checksum at field 25), 1 is the
        // badge words and 2 to 4 are score tables 0 to 2; each round starts again from t_good, so
        // only one block is ever bad.
        for(int t_block=0;t_block<5;t_block++){
            // The -1 limit keeps the empty last field after the trailing "|", so join rebuilds the
            // same number of fields.
            String[] t_fields=t_good.split("\\|",-1);
            t_fields[t_field[t_block]]=String.valueOf(Integer.parseInt(t_fields[t_field[t_block]])+1);
            prefs().edit().putString("state",String.join("|",t_fields)).commit();
            c_MyApp t_game=new c_MyApp().m_MyApp_new();
            t_game.m_Set[5]=1;
            t_game.p_Load();
            // A reset settings block gives m_Set[12]=10 in place of the saved 20.
            assertEquals(t_block==0?10:20,t_game.m_Set[12]);
            // Badge 31 is lost only when the badge block is the one changed.
            assertEquals(t_block!=1,t_game.m_Badge[31]);
            for(int t_table=0;t_table<3;t_table++){
                // A reset table reads 0, while a good one gives back filled()'s values; for
                // example, table 1 has m_High[10]=990 and m_High[40]=960.
                assertEquals(t_block==t_table+2?0:1000-t_table*10,t_game.m_High[t_table*10]);
                assertEquals(t_block==t_table+2?0:1000-t_table*10-30,t_game.m_High[t_table*10+30]);
            }
        }
    }
}
