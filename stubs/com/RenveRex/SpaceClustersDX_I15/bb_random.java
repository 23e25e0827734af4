// Stand-in for the engine layer, which no registry serves: the seeded random generator.
package com.RenveRex.SpaceClustersDX_I15;

class bb_random{
    static int g_Seed=1234;
    // A float in [t_low, t_high) from a linear congruential generator: one seed gives one sequence.
    public static float g_Rnd2(float t_low,float t_high){
        g_Seed=g_Seed*1664525+1013904223;
        return t_low+(float)((g_Seed>>>8)/16777216.0*(t_high-t_low));
    }
}
