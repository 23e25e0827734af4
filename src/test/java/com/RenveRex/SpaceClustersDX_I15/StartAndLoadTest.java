/*
 * Starts GameActivity the way the launcher would, with a saved state planted in SharedPreferences
 * first. It then steps frames through GameDriver until the loader ends, the title shows and a tap
 * reaches the menu. The second test changes the screen qualifiers while in the menu. It checks
 * that the art loads again at a larger retina without leaving the menu.
 */
package com.RenveRex.SpaceClustersDX_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Start and load: the launcher, the saved state, the loader, the title screen and the menu.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class StartAndLoadTest extends GameDriver{
    @Test
    public void launcherReadsTheSavedStateLoadsThenTitleThenMenu(){
        // A settings block as p_Save writes it: sound mode 3 at index 5, weighted checksum 15.
        StringBuilder t_state=new StringBuilder();
        // Only the settings block is written: 25 fields, then its checksum, then a trailing "|";
        // the missing blocks don't stop it loading, as m_Set[5] shows.
        for(int t_n=0;t_n<25;t_n++){
            t_state.append(t_n==5?3:0).append("|");
        }
        prefs().edit().putString("state",t_state.append("15|").toString()).commit();
        Intent t_intent=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.RenveRex.SpaceClustersDX_I15");
        // The package's launch intent must resolve to GameActivity, so the test starts what
        // tapping the app icon would start.
        assertEquals(GameActivity.class.getName(),t_intent.getComponent().getClassName());
        controller=Robolectric.buildActivity(GameActivity.class,t_intent).setup();
        activity=controller.get();
        // This is read during setup(), before any frame has run.
        assertEquals(3,game().m_Set[5]);
        frames(2);
        assertTrue(game().m_J_Loader>0);
        load();
        assertEquals(5,game().m_GameMode);
        assertEquals(2,game().m_J_Retina);
        // Image 95 comes out 64 times the retina wide: 128 at 800 by 480 dp, and 256 at 1400 by
        // 800 dp.
        assertEquals(64*2,game().m_img[95].m_width);
        assertTrue(game().m_sfx[99]!=null);
        tap(bb_.g_jscrw/2,bb_.g_jscrh/2);
        assertEquals(1,game().m_GameMode);
        load();
        frames(5);
        assertEquals(1,game().m_GameMode);
    }

    @Test
    public void aNewDeviceSizeLoadsTheArtAgainAtItsRetina(){
        toMenu();
        assertEquals(2,game().m_J_Retina);
        RuntimeEnvironment.setQualifiers("w1400dp-h800dp-land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        frames(2);
        // At Robolectric's default density one dp is one pixel, so the view is 1400 wide.
        assertEquals(1400,bb_app.g_DeviceWidth());
        assertTrue(game().m_J_Loader>0);
        load();
        assertEquals(4,game().m_J_Retina);
        assertEquals(64*4,game().m_img[95].m_width);
        // The reload keeps the menu, and the game does not fall back to the title.
        assertEquals(1,game().m_GameMode);
    }
}
