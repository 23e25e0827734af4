// Stand-in for the engine layer, which no registry serves: the input devices, fed by the Activity's events.
package com.RenveRex.SpaceClustersDX_I15;

import java.util.ArrayDeque;

class bb_input{
    static int[] g_keyDown;
    static int[] g_keyHit;
    static int[][] g_joyDown;
    static int[][] g_joyHit;
    static float[][] g_joyStick;
    static int[] g_touchDown;
    static int[] g_touchHit;
    static float[][] g_touchXY;
    static float[] g_accel;
    static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
    static boolean g_keyboard;
    static{
        g_Reset();
    }

    // The Activity's entries: a new Activity starts with nothing held.
    static void g_Reset(){
        g_keyDown=new int[512];
        g_keyHit=new int[512];
        g_joyDown=new int[4][16];
        g_joyHit=new int[4][16];
        g_joyStick=new float[4][2];
        g_touchDown=new int[10];
        g_touchHit=new int[10];
        g_touchXY=new float[10][2];
        g_accel=new float[2];
        g_chars.clear();
        g_keyboard=false;
    }
    static void g_SetKey(int t_key,boolean t_down){
        if(t_down && g_keyDown[t_key]==0){
            g_keyHit[t_key]+=1;
        }
        g_keyDown[t_key]=t_down?1:0;
    }
    static void g_SetJoy(int t_port,int t_button,boolean t_down){
        if(t_down && g_joyDown[t_port][t_button]==0){
            g_joyHit[t_port][t_button]+=1;
        }
        g_joyDown[t_port][t_button]=t_down?1:0;
    }
    static void g_SetStick(int t_port,float t_x,float t_y){
        g_joyStick[t_port][0]=t_x;
        g_joyStick[t_port][1]=t_y;
    }
    static void g_SetTouch(int t_id,boolean t_down,float t_x,float t_y){
        if(t_down && g_touchDown[t_id]==0){
            g_touchHit[t_id]+=1;
        }
        g_touchDown[t_id]=t_down?1:0;
        g_touchXY[t_id][0]=t_x;
        g_touchXY[t_id][1]=t_y;
    }
    static void g_SetAccel(float t_x,float t_y){
        g_accel[0]=t_x;
        g_accel[1]=t_y;
    }
    static void g_PutChar(int t_char){
        if(g_keyboard){
            g_chars.add(t_char);
        }
    }
    // Called after each update: hits count the presses since the last one.
    static void g_EndUpdate(){
        java.util.Arrays.fill(g_keyHit,0);
        java.util.Arrays.fill(g_touchHit,0);
        for(int[] t_hits:g_joyHit){
            java.util.Arrays.fill(t_hits,0);
        }
    }

    // The game's queries.
    public static int g_KeyDown(int t_key){
        return g_keyDown[t_key];
    }
    public static int g_KeyHit(int t_key){
        return g_keyHit[t_key];
    }
    public static int g_JoyDown(int t_button,int t_port){
        return g_joyDown[t_port][t_button];
    }
    public static int g_JoyHit(int t_button,int t_port){
        return g_joyHit[t_port][t_button];
    }
    /**
     * t_stick is ignored, so both sticks of a port read one pair; the engine's JoyX picks the left
     * or right stick by that index.
     */
    public static float g_JoyX(int t_stick,int t_port){
        return g_joyStick[t_port][0];
    }
    public static float g_JoyY(int t_stick,int t_port){
        return g_joyStick[t_port][1];
    }
    public static int g_TouchDown(int t_id){
        return g_touchDown[t_id];
    }
    public static float g_TouchX(int t_id){
        return g_touchXY[t_id][0];
    }
    public static float g_TouchY(int t_id){
        return g_touchXY[t_id][1];
    }
    public static int g_MouseDown(int t_button){
        return g_touchDown[0];
    }
    public static int g_MouseHit(int t_button){
        return g_touchHit[0];
    }
    public static float g_MouseX(){
        return g_touchXY[0][0];
    }
    public static float g_MouseY(){
        return g_touchXY[0][1];
    }
    public static float g_AccelX(){
        return g_accel[0];
    }
    public static float g_AccelY(){
        return g_accel[1];
    }
    public static int g_GetChar(){
        Integer t_char=g_chars.poll();
        return t_char==null?0:t_char;
    }
    public static int g_EnableKeyboard(){
        g_keyboard=true;
        return 0;
    }
    public static int g_DisableKeyboard(){
        g_keyboard=false;
        g_chars.clear();
        return 0;
    }
}
