// Stand-in for the engine layer, which no registry serves: the handle of a loaded image.
package com.RenveRex.SpaceClustersDX_I15;

class c_Image{
    final int m_width;
    final int m_height;
    final int m_frames;
    c_Image(int t_width,int t_height,int t_frames){
        m_width=t_width;
        m_height=t_height;
        m_frames=t_frames;
    }
}
