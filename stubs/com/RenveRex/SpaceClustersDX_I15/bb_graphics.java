// Stand-in for the engine layer, which no registry serves: the renderer; it draws nothing.
package com.RenveRex.SpaceClustersDX_I15;

class bb_graphics{
    /**
     * Never loads t_path or gives null, unlike the engine; the width is the frame width given.
     */
    public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
        return new c_Image(t_frameWidth,t_frameHeight,t_frames);
    }
    public static int g_SetColor(float t_r,float t_g,float t_b){
        return 0;
    }
    public static int g_SetAlpha(float t_a){
        return 0;
    }
    public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
        return 0;
    }
    public static int g_DrawEllipse(float t_x,float t_y,float t_w,float t_h){
        return 0;
    }
    public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
        return 0;
    }
    public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
        return 0;
    }
}
