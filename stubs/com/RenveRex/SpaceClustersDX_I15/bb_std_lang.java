// Stand-in for the engine layer, which no registry serves: the language runtime helpers.
package com.RenveRex.SpaceClustersDX_I15;

import java.util.regex.Pattern;

class bb_std_lang{
    static final float D2R=(float)(Math.PI/180.0);
    public static void print(String t_text){
        System.out.println(t_text);
    }
    // Throws; an empty message is the game's way to quit.
    public static void error(String t_message){
        throw new RuntimeException(t_message);
    }
    public static int length(Object[] t_array){
        return t_array.length;
    }
    // A literal separator; empty fields are kept, so "1|2|" gives "1", "2", "".
    public static String[] split(String t_text,String t_separator){
        return t_text.split(Pattern.quote(t_separator),-1);
    }
    // A negative start counts from the end: slice("00042",-3) is "042".
    public static String slice(String t_text,int t_from){
        if(t_from<0){
            t_from=Math.max(0,t_text.length()+t_from);
        }
        return t_text.substring(Math.min(t_from,t_text.length()));
    }
}
