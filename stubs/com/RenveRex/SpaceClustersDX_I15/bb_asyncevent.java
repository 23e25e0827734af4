// Stand-in for the engine layer, which no registry serves: async events (nothing here starts one).
package com.RenveRex.SpaceClustersDX_I15;

class bb_asyncevent{
    public static int g_UpdateAsyncEvents(){
        return 0;
    }
}
