// Stand-in for the engine layer, which no registry serves: math helpers.
package com.RenveRex.SpaceClustersDX_I15;

class bb_math{
    public static int g_Abs(int t_x){
        return Math.abs(t_x);
    }
    public static float g_Abs2(float t_x){
        return Math.abs(t_x);
    }
}
