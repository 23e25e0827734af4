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

// Job 1: start and load.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land")
public class StartAndLoadTest extends GameDriver{
    @Test
    public void launcherStartsLoaderThenTitleThenMenu(){
        Intent t_intent=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.RenveRex.SpaceClustersDX_I15");
        assertEquals(GameActivity.class.getName(),t_intent.getComponent().getClassName());
        controller=Robolectric.buildActivity(GameActivity.class,t_intent).setup();
        activity=controller.get();
        frames(2);
        assertTrue(game().m_J_Loader>0);
        load();
        assertEquals(5,game().m_GameMode);
        assertEquals(2,game().m_J_Retina);
        assertEquals(64*2,game().m_img[95].m_width);
        assertTrue(game().m_sfx[99]!=null);
        tap(bb_.g_jscrw/2,bb_.g_jscrh/2);
        assertEquals(1,game().m_GameMode);
        load();
        frames(5);
        assertEquals(1,game().m_GameMode);
    }
}
