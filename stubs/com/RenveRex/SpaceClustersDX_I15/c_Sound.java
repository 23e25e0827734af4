// Stand-in for the engine layer, which no registry serves: the handle of a loaded sound.
package com.RenveRex.SpaceClustersDX_I15;

class c_Sound{
}
