// Stand-in for the engine layer, which no registry serves: the base class of the game's app.
package com.RenveRex.SpaceClustersDX_I15;

class c_App{
    public final c_App m_App_new(){
        return this;
    }
    public int p_OnCreate(){
        return 0;
    }
    public int p_OnUpdate(){
        return 0;
    }
    public int p_OnRender(){
        return 0;
    }
    public int p_OnSuspend(){
        return 0;
    }
    public int p_OnResume(){
        return 0;
    }
}
