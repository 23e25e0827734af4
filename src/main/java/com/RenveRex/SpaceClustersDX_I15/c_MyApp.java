/*
 * Runs a fixed-formation space shooter in which p_OnUpdate handles one logic tick. It reads mouse,
 * touch, keys, pads and letter-coded buttons into shared fields, then runs the screen chosen by
 * m_GameMode: menu, score recording, quit prompt, start screen, game or game setup. Drawing
 * helpers such as p_DrawImg, p_Rect, p_Oval and p_Text only append 15-float entries to m_sprt;
 * p_CLS2D empties that queue at the start of a screen, and p_OnRender replays it, scaled from the
 * virtual screen (bb_.g_jscrw by bb_.g_jscrh) to the device. Settings, badges and score tables in
 * m_Set, m_Badge and m_High go through p_Save and p_Load as one "|"-separated string with
 * checksums. Many helpers use single-letter fields such as m_n, m_x and m_y as scratch counters,
 * so a call can overwrite a value its caller is still using.
 */
package com.RenveRex.SpaceClustersDX_I15;

//Main(ish) class for my game..

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_J_Fullscreen;
    int m_FirstLoad_Jingle;
    int m_MostStars;
    /**
     * Ten floats per star: [0] frame of image 96 (0..255), [1] x, [2] y, [3] depth 0.2..0.8, used
     * both as drift factor and as alpha, [5] angle, [6] spin. With m_MostStars kept below 500, the
     * loops touch at most 500 stars.
     */
    float[] m_Star=new float[5100];
    int m_GameMode;//what mode are we in, 1 = menu, 2 = load menu, 4 = quit, 5 = waiting for input screen, 10 = game, 11 = load game
    int m_J_WW;
    int m_J_WH;
    float m_J_AX_Level;//base level of accelerometer X
    float m_J_AY_Level;//base level of accelerometer Y
    float m_J_CLS_R;
    float m_J_CLS_G;
    float m_J_CLS_B;
    float m_J_CLS_A;
    int m_J_Retina;
    /**
     * Reciprocal of m_J_Retina (1, 0.5 or 0.25); p_OnRender and p_Button multiply image sizes by
     * it, so art loaded at 2x or 4x still covers the same virtual size.
     */
    float m_J_RetinaD;
    /**
     * Images by slot. p_OnRender skips a slot that is still null, so drawing before the loader has
     * filled a slot draws nothing.
     */
    c_Image[] m_img=new c_Image[100];
    /**
     * Three ints per image slot: width and height in loaded pixels (already multiplied by
     * m_J_Retina) and frame count. For the font slot the first two are instead the unscaled glyph
     * advance and line height that p_Text uses.
     */
    int[] m_imgd=new int[300];
    int m_J_Font;
    int m_J_Loader;//what happening with the loader screen
    int m_GameType;
    int m_MenuIn;
    int m_ToSprites;
    int m_Paused;//is the game paused
    int m_PausedMove;
    int m_PausedIn;
    int m_n;//loop counter
    int[] m_BadgeGet=new int[15];
    int[] m_BadgeTick=new int[15];
    /**
     * 256 earned flags, stored by p_Save as eight 32-bit words.
     */
    boolean[] m_Badge=new boolean[256];
    /**
     * Indices follow the p_PlayKey action codes (0, 3, 5, 8, 10..17), plus 19 for this tick's back
     * press. A 1 is a one-tick on-screen press that p_OnUpdate clears at the end of the tick; a 2
     * is a held button from the letter stream, kept until its release letter arrives.
     */
    int[] m_but=new int[20];//button press buffer
    /**
     * Indices used here: 5 sound mode (0 off, 1 all, 2 effects, 3 music), 10 and 11 the on-screen
     * pad's x and its height above the bottom, 12 pad size in tenths, 14 overscan. Only the first
     * 25 are saved.
     */
    int[] m_Set=new int[25];//settings variable
    /**
     * Three tables of ten. The best scores of game type t start at (t-1)*10, and the last ten
     * scores played sit 30 further on, newest first.
     */
    int[] m_High=new int[150];
    int m_c;
    int m_v;
    int m_w;
    int m_b;
    int m_g;
    int m_h;
    /**
     * Audio channel for each round-robin slot. p_OnCreate fills it as 0..32, and p_PlaySFX cycles
     * through slots 0..23.
     */
    int[] m_chan=new int[33];
    int m_lmsr;
    int m_fpsr;
    int m_fpsra;
    float m_scaleX;//required scale x
    float m_scaleY;//required scale y
    int m_r;
    int m_Orientation;
    int m_sprtup;
    /**
     * Queue of 15-float draw entries: [0] image slot or shape code, [1],[2] position, [3]
     * rotation, [4],[5] scale or size, [6] frame, [7] alpha, [10..12] colour, [13] blend. m_sprtup
     * is the next free float index.
     */
    float[] m_sprt=new float[37500];
    int m_a;//last character read
    int m_ScreenshotMode;
    int m_J_MusicPlaying;
    int m_lmsu;//time last logic update was called
    int m_fpsu;//frames per second of the logic
    int m_fpsua;//average frames per second of the logic
    int m_mx;//mouse x
    int m_mwx;//previous mouse x
    int m_my;//mouse y
    int m_mwy;//previous mouse y
    int m_md;//mouse down
    /**
     * Also set by any active touch, so p_Button and the drag code treat a touch like a mouse
     * press.
     */
    int m_mdAll;//mouse down all
    int m_mdAll2;//mouse hit
    int[] m_td=new int[10];//touch down
    int[] m_tx=new int[10];//touch x
    int[] m_ty=new int[10];//touch y
    /**
     * Tap latch. An action sets it to 1, and p_OnUpdate clears it only when nothing is pressed, so
     * a held press acts once. The menu drag sets 2, which blocks taps (they need 0) but keeps the
     * drag going (it needs only "not 1").
     */
    int m_mdis;//mouse disabled
    int m_mdel;//mouse delay
    int m_KeyPadMouse;//does the virtual mouse cursor need to move from the d-pad
    /**
     * Key latch, working like m_mdis. p_OnUpdate clears it only when no action code is held on any
     * controller.
     */
    int m_kdis;//key disabled
    int m_CreditsOn;
    int m_OptionsOn;
    int m_BadgesOn;
    float m_J_ClipA;
    float m_J_ClipB;
    float m_J_ClipC;
    float m_J_ClipD;
    float m_J_Scale_X;
    float m_J_Scale_Y;
    float m_J_Rot;
    float m_J_R;
    float m_J_G;
    float m_J_B;
    float m_J_A;
    int m_J_Blend;
    float m_BarWide;
    int m_o;
    int m_LChan;
    c_Sound[] m_sfx=new c_Sound[100];
    float m_BadgesScr;
    float m_BadgesAimScr;
    int m_t;
    int m_s;
    int m_l;
    int m_m;
    int m_MenuSelect;
    float m_CogSpin;
    float m_MenuPush;
    float m_MenuScrollAim;
    float m_MenuAccel;
    float m_MenuScroll;
    int m_MenuOrientation;
    int m_y;
    int m_x;
    int m_j;
    int m_k;
    int m_d;//pinch distance
    int m_MenuFocus;
    int m_PrimaryController;
    int m_OptionsSelect;
    int m_u;
    int m_Score;
    int m_wr;
    float m_scrx;
    float m_aimx;
    float m_scry;
    float m_aimy;
    float m_ControlX;
    float m_ControlY;
    int m_mcx;
    int m_mcy;
    float m_ControlY2;
    float m_ControlX2;
    /**
     * Player data: [1] x, [2] y, [3] tilt, [6] fire cooldown, [10] slow-motion meter 0..256, [51]
     * and [52] formation origin x and y, [53] formation x speed easing toward the target speed in
     * [54].
     */
    float[] m_plr=new float[512];
    float m_GameSpeed;
    float m_GameSpeedAim;
    float m_LifeIn;
    int m_q;
    int m_z;
    /**
     * Ten floats per formation cell at (y*16+x)*10, written by p_AddBad. [0] above 0 is a baddie
     * type in formation, below 0 a killed one still falling, and 0 an empty cell.
     */
    float[] m_bad=new float[2560];
    int m_Lives;
    int m_MostParticles;
    /**
     * Ten floats per particle, in the layout p_ThrowParticle writes; [0] equal to 0 marks a free
     * slot.
     */
    float[] m_Part=new float[5100];
    float m_Fire;
    int m_FireRate;
    int m_f;//last pinch distance
    /**
     * Ten floats per bullet: [0] is 1 for a player shot, 2 for a baddie shot and 0 for free;
     * [1],[2] position; [3],[4] velocity. Slots 0..20 serve the player and 21..99 the baddies.
     */
    float[] m_bul=new float[1024];
    int m_WaitLaunch;
    int m_LevelComplete;
    int m_Level;
    String m_Claim1;
    float m_ClaimA1;
    /**
     * Layout of the next wave at y*10+x over 10 columns and 5 rows: 0 empty, 1 normal baddie, 2
     * tougher top-row baddie.
     */
    int[] m_grid=new int[256];
    float m_ClaimA2;
    String m_Claim2;
    int m_EndofGame;//end of game splash
    int m_ShowScore;
    int m_PausedMenu;
    int m_Ending;
    int m_CreditsIn;//credits timer
    int m_credx;
    int m_credy;
    int m_p;
    int m_e;//pinch active
    float m_credscrA;
    int m_credscrB;
    int m_OptionsIn;//options timer
    int m_Okdis;
    int m_Omdis;
    //dpad options
    int m_DPadX;
    int m_DPadY;
    float m_DPadZ;
    //analogue
    float m_J_AX;//accel x control
    float m_J_AY;
    float m_J_AXU;//accel x control (smoothed)
    float m_J_AYU;//accel y control (smoothed)
    /**
     * Only m_MostStars (100) and m_MostParticles (250) start above zero; p_OnCreate sets the rest
     * that matter before the first tick.
     */
    c_MyApp(){
        m_J_Fullscreen=0;
        m_FirstLoad_Jingle=0;
        m_MostStars=100;
        m_GameMode=0;
        m_J_WW=0;
        m_J_WH=0;
        m_J_AX_Level=0.0f;
        m_J_AY_Level=0.0f;
        m_J_CLS_R=0.0f;
        m_J_CLS_G=0.0f;
        m_J_CLS_B=0.0f;
        m_J_CLS_A=0.0f;
        m_J_Retina=0;
        m_J_RetinaD=0.0f;
        m_J_Font=0;
        m_J_Loader=0;
        m_GameType=0;
        m_MenuIn=0;
        m_ToSprites=0;
        m_Paused=0;
        m_PausedMove=0;
        m_PausedIn=0;
        m_n=0;
        m_c=0;
        m_v=0;
        m_w=0;
        m_b=0;
        m_g=0;
        m_h=0;
        m_lmsr=0;
        m_fpsr=0;
        m_fpsra=0;
        m_scaleX=0.0f;
        m_scaleY=0.0f;
        m_r=0;
        m_Orientation=0;
        m_sprtup=0;
        m_a=0;
        m_ScreenshotMode=0;
        m_J_MusicPlaying=0;
        m_lmsu=0;
        m_fpsu=0;
        m_fpsua=0;
        m_mx=0;
        m_mwx=0;
        m_my=0;
        m_mwy=0;
        m_md=0;
        m_mdAll=0;
        m_mdAll2=0;
        m_mdis=0;
        m_mdel=0;
        m_KeyPadMouse=0;
        m_kdis=0;
        m_CreditsOn=0;
        m_OptionsOn=0;
        m_BadgesOn=0;
        m_J_ClipA=0.0f;
        m_J_ClipB=0.0f;
        m_J_ClipC=0.0f;
        m_J_ClipD=0.0f;
        m_J_Scale_X=0.0f;
        m_J_Scale_Y=0.0f;
        m_J_Rot=0.0f;
        m_J_R=0.0f;
        m_J_G=0.0f;
        m_J_B=0.0f;
        m_J_A=0.0f;
        m_J_Blend=0;
        m_BarWide=0.0f;
        m_o=0;
        m_LChan=0;
        m_BadgesScr=0.0f;
        m_BadgesAimScr=0.0f;
        m_t=0;
        m_s=0;
        m_l=0;
        m_m=0;
        m_MenuSelect=0;
        m_CogSpin=0.0f;
        m_MenuPush=0.0f;
        m_MenuScrollAim=0.0f;
        m_MenuAccel=0.0f;
        m_MenuScroll=0.0f;
        m_MenuOrientation=0;
        m_y=0;
        m_x=0;
        m_j=0;
        m_k=0;
        m_d=0;
        m_MenuFocus=0;
        m_PrimaryController=0;
        m_OptionsSelect=0;
        m_u=0;
        m_Score=0;
        m_wr=0;
        m_scrx=0.0f;
        m_aimx=0.0f;
        m_scry=0.0f;
        m_aimy=0.0f;
        m_ControlX=0.0f;
        m_ControlY=0.0f;
        m_mcx=0;
        m_mcy=0;
        m_ControlY2=0.0f;
        m_ControlX2=0.0f;
        m_GameSpeed=0.0f;
        m_GameSpeedAim=0.0f;
        m_LifeIn=0.0f;
        m_q=0;
        m_z=0;
        m_Lives=0;
        m_MostParticles=250;
        m_Fire=0.0f;
        m_FireRate=0;
        m_f=0;
        m_WaitLaunch=0;
        m_LevelComplete=0;
        m_Level=0;
        m_Claim1="";
        m_ClaimA1=0.0f;
        m_ClaimA2=0.0f;
        m_Claim2="";
        m_EndofGame=0;
        m_ShowScore=0;
        m_PausedMenu=0;
        m_Ending=0;
        m_CreditsIn=0;
        m_credx=0;
        m_credy=0;
        m_p=0;
        m_e=0;
        m_credscrA=0.0f;
        m_credscrB=0;
        m_OptionsIn=0;
        m_Okdis=0;
        m_Omdis=0;
        m_DPadX=0;
        m_DPadY=0;
        m_DPadZ=0.0f;
        m_J_AX=0.0f;
        m_J_AY=0.0f;
        m_J_AXU=0.0f;
        m_J_AYU=0.0f;
    }
    public final c_MyApp m_MyApp_new(){
        super.m_App_new();
        return this;
    }
    // Random integer in [t_fa, t_fb], both ends inclusive.
    public final int p_Rand(float t_fa,float t_fb){
        // Adding 0.99 to the top lets flooring reach t_fb itself: p_Rand(0,4) floors a value in
        // [0,4.99) and so gives 0..4.
        return (int)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
    }
    /**
     * Only a count from 1 to 499 replaces m_MostStars; any other value keeps the old count, so 0
     * just re-scatters the stars. The loop runs to m_MostStars inclusive and spreads stars 8 units
     * past each screen edge.
     */
    public final int p_ResetStars(int t_newfigure){
        if(t_newfigure>0 && t_newfigure<500){
            m_MostStars=t_newfigure;
        }
        int t_astar=0;
        while(t_astar<=m_MostStars){
            m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
            m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
            m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
            m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
            m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
            t_astar=t_astar+1;
        }
        return 0;
    }
    public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
        // Retina 2 or 4 picks the "-hd" or "-hd2" file and asks for frames m_J_Retina times the
        // given size. Example: a 64x64 image at retina 2 loads "<name>-hd.png" as 128x128 frames
        // and stores 128, 128 and the frame count.
        if(m_J_Retina==2){
            t_file=t_file+"-hd";
        }
        if(m_J_Retina==4){
            t_file=t_file+"-hd2";
        }
        t_file=t_file+".png";
        m_img[t_fi]=null;
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
        m_imgd[t_fi*3]=m_J_Retina*t_width;
        m_imgd[t_fi*3+1]=m_J_Retina*t_height;
        m_imgd[t_fi*3+2]=t_frames;
        return 0;
    }
    public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
        // A font is always 128 glyphs of 16x16 virtual pixels. t_fw and t_fh are stored unscaled
        // as the advance and line height, and the slot becomes the current font for p_Text.
        if(m_J_Retina==2){
            t_file=t_file+"-hd";
        }
        if(m_J_Retina==4){
            t_file=t_file+"-hd2";
        }
        t_file=t_file+".png";
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
        m_imgd[t_fi*3]=t_fw;
        m_imgd[t_fi*3+1]=t_fh;
        m_imgd[t_fi*3+2]=128;
        m_J_Font=t_fi;
        return 0;
    }
    public final int p_Reload(){
        // The retina level comes from the larger device side: over 630 gives 2, and over 1230
        // gives 4. A 1920x1080 device therefore loads "-hd2" art drawn at a quarter scale. Setting
        // m_J_Loader to 1 makes the next update run p_Loader, which loads everything again at this
        // level.
        m_J_CLS_R=0.0f;
        m_J_CLS_G=0.0f;
        m_J_CLS_B=0.0f;
        m_J_CLS_A=1.0f;
        m_J_Retina=1;
        m_J_RetinaD=1.0f;
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            m_J_Retina=2;
            m_J_RetinaD=0.5f;
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            m_J_Retina=4;
            m_J_RetinaD=0.25f;
        }
        p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
        p_LoadFont(90,"fonts/editundo",7,10);
        m_J_Loader=1;
        return 0;
    }
    // Save state is "|"-separated: 25 settings, 8 badge bit words and 3 highscore tables, each block followed by its checksum.
    public final int p_Load(){
        String t_out=bb_app.g_LoadState();
        int t_sum=0;
        // An empty save splits into too few pieces for any block, so every table keeps the
        // defaults that p_OnCreate set before calling here.
        String[] t_bits=bb_std_lang.split(t_out,"|");
        m_c=0;
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_out);
        }
        if(bb_std_lang.length(t_bits)>24){
            m_n=0;
            do{
                m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
                // The checksum weights each setting by its index, so index 0 never counts.
                // Example: settings 5=1 and 12=10 with all others 0 give 5 + 120 = 125.
                t_sum=t_sum+m_Set[m_n]*m_n;
                m_n=m_n+1;
            }while(!(m_n>24));
            m_c+=25;
            m_v=Integer.parseInt(t_bits[m_c].trim());
            m_c=m_c+1;
            if(t_sum==m_v){
                bb_std_lang.print("Settings Loaded");
            }
            // A mismatch wipes all 25 settings and restores sound mode 1.
            if(t_sum!=m_v){
                bb_std_lang.print("Settings Checksum Invalid");
                m_n=0;
                do{
                    m_Set[m_n]=0;
                    m_n=m_n+1;
                }while(!(m_n>24));
                m_Set[5]=1;
            }
            m_v=0;
        }
        // These floors apply even after a good load. Pad position is at least 64, a pad size under
        // 8 becomes 10, and an unset overscan becomes 64.
        if(m_Set[10]<64){
            m_Set[10]=64;
        }
        if(m_Set[11]<64){
            m_Set[11]=64;
        }
        if(m_Set[12]<8){
            m_Set[12]=10;
        }
        if(m_Set[14]<1){
            m_Set[14]=64;
        }
        if(bb_.g_isOuya==1){
            bb_.g_overscan=(float)(m_Set[14]);
        }
        // Without g_isOuya the overscan setting is forced to 1 and the margin to 0, so only that
        // build keeps a border.
        if(bb_.g_isOuya==0){
            m_Set[14]=1;
            bb_.g_overscan=0.0f;
        }
        if(bb_std_lang.length(t_bits)>m_c+8){
            t_sum=0;
            m_w=0;
            do{
                m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
                m_b=0;
                do{
                    // Bit b of word w is badge w*32+b. Example: word 1 holding 5 sets badges 32
                    // and 34.
                    m_Badge[m_b+m_w*32]=(m_v>>m_b&1)!=0;
                    m_b=m_b+1;
                }while(!(m_b>31));
                t_sum=t_sum+m_v;
                m_w=m_w+1;
            }while(!(m_w>7));
            m_c+=8;
            m_v=Integer.parseInt(t_bits[m_c].trim());
            m_c=m_c+1;
            if(t_sum==m_v){
                bb_std_lang.print("Badges Loaded");
            }
            if(t_sum!=m_v){
                bb_std_lang.print("Badge Checksum Invalid");
                m_b=0;
                do{
                    m_Badge[m_b]=false;
                    m_b=m_b+1;
                }while(!(m_b>255));
            }
        }
        m_g=0;
        do{
            if(bb_std_lang.length(t_bits)>m_c+20){
                t_sum=0;
                m_h=0;
                do{
                    // Values are interleaved per rank h: the best entry, then the last-played
                    // entry. Best values are weighted by h+4 and last values by g+h+3. Example: in
                    // table 1, rank 0 with best 200 and last 50 adds 800 + 200.
                    m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
                    t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
                    m_High[m_g*10+m_h+30]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
                    t_sum=t_sum+m_High[m_g*10+m_h+30]*(m_g+m_h+3);
                    m_h=m_h+1;
                }while(!(m_h>9));
                m_c+=20;
                m_v=Integer.parseInt(t_bits[m_c].trim());
                m_c=m_c+1;
                if(t_sum==m_v){
                    bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
                }
                if(t_sum!=m_v){
                    bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
                    m_h=0;
                    do{
                        m_High[m_g*10+m_h]=0;
                        m_High[m_g*10+m_h+30]=0;
                        m_h=m_h+1;
                    }while(!(m_h>9));
                }
            }
            m_g=m_g+1;
        }while(!(m_g>2));
        return 0;
    }
    @Override
    public final int p_OnCreate(){
        // Order matters here. Defaults are set before p_Load so that a valid save overwrites them,
        // and p_Reload already queues the loader for the first update.
        if(bb_.g_isOuya==1){
            bb_.g_overscan=64.0f;
        }
        m_J_Fullscreen=0;
        m_FirstLoad_Jingle=0;
        p_ResetStars(100);
        m_GameMode=1;
        bb_app.g_SetUpdateRate(60);
        m_J_WW=bb_app.g_DeviceWidth();
        m_J_WH=bb_app.g_DeviceHeight();
        m_J_AX_Level=0.0f;
        m_J_AY_Level=0.0f;
        p_Reload();
        m_GameType=2;
        m_MenuIn=-32;
        m_ToSprites=50;
        m_Paused=0;
        m_PausedMove=-1;
        m_PausedIn=-64;
        m_n=0;
        do{
            m_BadgeGet[m_n]=0;
            m_BadgeTick[m_n]=0;
            m_n=m_n+1;
        }while(!(m_n>14));
        m_n=0;
        do{
            m_Badge[m_n]=false;
            m_n=m_n+1;
        }while(!(m_n>127));
        m_n=0;
        do{
            m_but[m_n]=0;
            m_n=m_n+1;
        }while(!(m_n>18));
        m_n=0;
        do{
            m_Set[m_n]=0;
            m_n=m_n+1;
        }while(!(m_n>24));
        m_Set[5]=1;
        m_n=0;
        do{
            m_High[m_n]=0;
            m_n=m_n+1;
        }while(!(m_n>30));
        p_Load();
        m_n=0;
        do{
            // Identity channel map used by p_PlaySFX.
            m_chan[m_n]=m_n;
            m_n=m_n+1;
        }while(!(m_n>32));
        return 0;
    }
    @Override
    public final int p_OnRender(){
        // Render fps is 1000 over the milliseconds since the last frame, averaged 9:1 into
        // m_fpsra; a zero gap keeps the previous sample.
        if(bb_app.g_Millisecs()-m_lmsr>0){
            m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
        }
        m_fpsra=(m_fpsra*9+m_fpsr)/10;
        m_lmsr=bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // Clears by drawing one rectangle a pixel past each edge, in the colour and alpha that
        // p_CLS2D set.
        bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        // A size change runs the loader again, so art is reloaded for the new retina level.
        if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
            m_J_Loader=1;
            m_J_WW=bb_app.g_DeviceWidth();
            m_J_WH=bb_app.g_DeviceHeight();
        }
        // Both scales fit the virtual screen into the device minus the overscan border, and the
        // larger one is kept for both axes. The virtual size is then the device size divided by
        // that axis's unbordered scale. Example: raw 480x320 on a 960x800 device with no overscan
        // gives scaleX 2 and scaleY 2.5, so both become 2.5 and the virtual screen is 384x320.
        m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
        m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
        float t_rscaleX=bb_app.g_DeviceWidth()/bb_.g_rawscrw;
        float t_rscaleY=bb_app.g_DeviceHeight()/bb_.g_rawscrh;
        m_r=1;
        if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
            m_r=2;
        }
        if(m_scaleX>m_scaleY){
            m_r=1;
        }
        if(m_scaleY>m_scaleX){
            m_r=2;
        }
        if(m_r==2){
            m_scaleX=m_scaleY;
            t_rscaleX=t_rscaleY;
            bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
            bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
        }
        if(m_r==1){
            m_scaleY=m_scaleX;
            bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
            bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
        }
        // Orientation is 1 unless the virtual screen is taller than it is wide.
        m_Orientation=1;
        if(bb_.g_jscrh>bb_.g_jscrw){
            m_Orientation=0;
        }
        // Vertical overscan offset is the border scaled by height over width; a 64 border on a
        // 1920x1080 device shifts y by 36.
        float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
        // Each sprite entry takes 15 floats; the first is an image index or a shape code (-3717 rect, -3716 ellipse, -3715 line).
        if(m_sprtup>0){
            m_n=0;
            // Entries replay in queue order, so whatever was queued later is drawn on top.
            while(m_n<=m_sprtup-15){
                bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
                bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
                if(m_sprt[m_n]==-3717.0f){
                    // For rectangles and ovals, both position and size are scaled, but only the
                    // origin gets the overscan offset.
                    bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                }else{
                    if(m_sprt[m_n]==-3716.0f){
                        bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                    }else{
                        if(m_sprt[m_n]==-3715.0f){
                            // A line keeps its end point in [4],[5], so both of its ends get the
                            // offset.
                            bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
                        }else{
                            // Images use [3] as rotation, [4],[5] as scale and [6] as frame. Their
                            // scale is multiplied by m_J_RetinaD to undo the enlarged loading in
                            // p_LoadImg. Other negative codes and empty slots are skipped.
                            if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
                                bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
                            }
                        }
                    }
                }
                m_n+=15;
            }
        }
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        return 0;
    }
    public final int p_iCade(int t_fn){
        // Mode 1 enables keyboard input and reads and discards any queued characters, so stale
        // letters are not taken as presses. Mode 0 zeroes buttons 0..18, so no held letter button
        // stays down.
        if(t_fn==1){
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls=1;
            // Drain any pending key characters.
            do{
                m_a=bb_input.g_GetChar();
            }while(!(m_a==0));
        }
        if(t_fn==0){
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls=0;
            m_n=0;
            do{
                m_but[m_n]=0;
                m_n=m_n+1;
            }while(!(m_n>18));
        }
        return 0;
    }
    public final int p_Save(){
        // Writes in exactly the order p_Load reads: 25 settings and their sum, 8 badge words and
        // their sum, then three tables of 20 interleaved values, each followed by its sum.
        // Changing one side without the other makes existing saves fail their checksums.
        String t_out="";
        int t_sum=0;
        m_n=0;
        do{
            t_out=t_out+String.valueOf(m_Set[m_n])+"|";
            t_sum=t_sum+m_Set[m_n]*m_n;
            m_n=m_n+1;
        }while(!(m_n>24));
        t_out=t_out+String.valueOf(t_sum)+"|";
        t_sum=0;
        m_w=0;
        do{
            m_v=0;
            m_b=0;
            do{
                // Badge 31 of a word lands in the sign bit, so such a word is saved as a negative
                // number. p_Load's shift-and-mask reads it back the same.
                m_v=m_v+(((m_Badge[m_b+m_w*32])?1:0)<<m_b);
                m_b=m_b+1;
            }while(!(m_b>31));
            t_out=t_out+String.valueOf(m_v)+"|";
            t_sum=t_sum+m_v;
            m_w=m_w+1;
        }while(!(m_w>7));
        t_out=t_out+String.valueOf(t_sum)+"|";
        t_sum=0;
        m_g=0;
        do{
            m_h=0;
            do{
                t_out=t_out+String.valueOf(m_High[m_g*10+m_h])+"|";
                t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
                t_out=t_out+String.valueOf(m_High[m_g*10+m_h+30])+"|";
                t_sum=t_sum+m_High[m_g*10+m_h+30]*(m_g+m_h+3);
                m_h=m_h+1;
            }while(!(m_h>9));
            t_out=t_out+String.valueOf(t_sum)+"|";
            t_sum=0;
            m_g=m_g+1;
        }while(!(m_g>2));
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_out);
        }
        bb_app.g_SaveState(t_out);
        return 0;
    }
    @Override
    public final int p_OnSuspend(){
        p_iCade(0);
        // Leaving during play (modes 10 and 11) shows the pause panel already slid in to half the
        // virtual height; outside play all pause state is reset. The update rate drops to 5 while
        // suspended, and the state is saved.
        if(m_GameMode<10 ){
            m_Paused=0;
            m_PausedMove=0;
            m_PausedIn=0;
        }
        if(m_GameMode>9 ){
            m_Paused=1;
            m_PausedMove=1;
            m_PausedIn=(int)(bb_.g_jscrh/2.0f);
        }
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }
    @Override
    public final int p_OnResume(){
        // Makes the same pause choice as p_OnSuspend, so a resumed game waits on the pause panel.
        // It restores the full rate and switches the letter-button mode off.
        if(m_GameMode<10 ){
            m_Paused=0;
            m_PausedMove=0;
            m_PausedIn=0;
        }
        if(m_GameMode>9 ){
            m_Paused=1;
            m_PausedMove=1;
            m_PausedIn=(int)(bb_.g_jscrh/2.0f);
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }
	// Key and joystick queries, the draw state and sprite buffer, the star field,
	// and button hit testing. p_Rand(float,float) is declared elsewhere in the class.
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		// Controller -1 means keyboard only, which has no stick, so it reads 0.
		if(t_fController > -1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController > -1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		// Returns 1 when action t_fn is held on any source for controller t_fController: keys,
		// that pad's buttons, and the on-screen or letter-button state in m_but. For codes 0, 3, 5
		// and 8 it also counts the left stick beyond 0.4 when t_fAllowStick is 1. Controller -1
		// checks only keys and m_but, and with bb_.g_iCadeControls set fewer keys are checked.
		if(t_fController > -1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					// && binds tighter than ||, so t_fAllowStick gates only the stick term.
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f) && t_fAllowStick==1 || m_but[0]!=0)){
						return 1;
					}
					break;
				case 3:
					if((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f) && t_fAllowStick==1 || m_but[3]!=0)){
						return 1;
					}
					break;
				case 5:
					if((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f) && t_fAllowStick==1 || m_but[5]!=0)){
						return 1;
					}
					break;
				case 8:
					if((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f) && t_fAllowStick==1 || m_but[8]!=0)){
						return 1;
					}
					break;
				case 10:
					if((bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)){
						return 1;
					}
					break;
				case 11:
					if((bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)){
						return 1;
					}
					break;
				case 12:
					if((bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)){
						return 1;
					}
					break;
				case 13:
					if((bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)){
						return 1;
					}
					break;
				case 14:
					if((bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)){
						return 1;
					}
					break;
				case 15:
					if((bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)){
						return 1;
					}
					break;
				// Codes 98 and 99 both test the back buttons. With g_isOuya, 98 narrows to key 27,
				// m_but[19] and pad button 6, while 99 also accepts button 7. Code 98 is answered
				// only with letter buttons off and a controller of 0 or more.
				case 98:
					if(bb_.g_isOuya==0){
						if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							if((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0)){
								return 1;
							}
						}
					}
					break;
				case 99:
					if(bb_.g_isOuya==0){
						if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							if((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)){
								return 1;
							}
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				switch(t_fn){
				case 0:
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0)){
						return 1;
					}
					break;
				case 3:
					if((bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0)){
						return 1;
					}
					break;
				case 5:
					if((bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0)){
						return 1;
					}
					break;
				case 8:
					if((bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0)){
						return 1;
					}
					break;
				case 10:
					if((bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)){
						return 1;
					}
					break;
				case 11:
					if((bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)){
						return 1;
					}
					break;
				case 12:
					if((bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)){
						return 1;
					}
					break;
				case 13:
					if((bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)){
						return 1;
					}
					break;
				case 14:
					if((bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)){
						return 1;
					}
					break;
				case 15:
					if((bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)){
						return 1;
					}
					break;
				case 99:
					if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)){
						return 1;
					}
				}
			}
		}
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				case 99:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							// Here the back code returns m_but[19] as stored.
							return m_but[19];
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					// In this mode these three codes come only from m_but and are returned as
					// stored, so a held letter button gives 2.
					return m_but[13];
				case 14:
					return m_but[14];
				case 15:
					return m_but[15];
				case 99:
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						return 1;
					}
				}
			}
		}
		return 0;
	}
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		// Sums controllers 0..3 but never -1. Each controller pass also reads the keyboard and
		// m_but, so a held key counts once per controller and returns 4; callers only test for
		// non-zero.
		int t_fout=0;
		int t_fController=0;
		do{
			t_fout=t_fout+p_PlayKey(t_fn,t_fAllowStick,t_fController);
			t_fController=t_fController+1;
		}while(!(t_fController>3));
		return t_fout;
	}
	public final int p_ResetDraw(){
		// Defaults for the next queued draw: unit scale, no rotation, white, opaque, blend 1.
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	// -3717 marks an omitted argument here and in the other draw calls.
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		// Starts a frame: the clip becomes the full virtual screen, the draw state is reset and
		// the sprite queue emptied, so each screen calls this before queuing anything. The clear
		// colour is kept when t_fr is -3717.
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)bb_.g_jscrw;
		m_J_ClipD=(float)bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		// One argument scales both axes; a second argument other than -3717 sets y alone. Example:
		// p_SetSize(0.5f,2.0f) gives half width and double height.
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	// Each queued sprite takes 15 floats in m_sprt.
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// The guard stops at 37485, so at most 2499 entries fit and later draws in the same frame
		// are dropped silently. Position is in virtual units, the frame goes in [6], and the
		// current scale, rotation, alpha, colour and blend are copied in.
		if(m_sprtup<37500-15){
			m_sprt[m_sprtup]=(float)t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_DoStars(float t_movex,float t_movey){
		// Moves each star by its depth times the given shift, so stars with a larger [3] drift
		// faster and look brighter. A star past the margin of 16 plus overscan returns on the far
		// side, shifted by the screen size plus 32 plus twice the overscan, with a new cross
		// position, depth and frame. Example: shift (0,0.5) on a 320-high screen, no overscan:
		// depth 0.5 moves 0.25 a tick, and past y 336 it returns near -16.
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		for(int t_astar=0;t_astar<=m_MostStars;t_astar++){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			// Each star is drawn at half size with alpha equal to its depth.
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		// Sets the tint. Alpha changes only when t_fa is not -3717, which is what the
		// p_SetCol(r,g,b,-3717.0f) calls rely on.
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		// Queues a filled rectangle from its top-left corner in virtual units; width and height
		// take the places images use for scale.
		if(m_sprtup<37500-15){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		// Draws image t_fi frame t_ff centred at the point, and returns 1 (also left in m_o) while
		// something is pressed and any of the ten touch points lies inside the scaled image box.
		// Inactive touch slots hold -3717 and so miss any box on screen. Example: 32-pixel buttons
		// at retina 2 load 64 wide, so at scale 2 the half-width is 64*0.5*2*0.5 = 32.
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)t_ff);
		m_o=0;
		t_fn=0;
		do{
			if(m_tx[t_fn]>(float)(t_fx-(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+(float)t_fx && m_ty[t_fn]>(float)(t_fy-(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+(float)t_fy && m_mdAll>0){
				m_o=1;
			}
			t_fn=t_fn+1;
		}while(!(t_fn>9));
		return m_o;
	}
	// p_Button's hit test without drawing: the image that p_Button queues is dropped again.
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_up=m_sprtup;
		p_Button(t_fi,t_fx,t_fy,t_ff);
		// Restoring m_sprtup drops the image that p_Button queued.
		m_sprtup=t_up;
		return m_o;
	}
	public final int p_PlaySFX(int t_n,float t_rate,float t_vol,float t_pan){
		// Sound modes 1 and 2 play effects. Slots rotate 1..23 then 0, so up to 24 effects overlap
		// and the next one stops the oldest. Rate, volume and pan are set after the play call.
		if(m_Set[5]==1 || m_Set[5]==2){
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_n],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_rate);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_vol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_pan);
		}
		return 0;
	}
	public final int p_Text(float t_x,float t_y,String t_s,float t_xs,float t_ys){
		String t_s2=" "+t_s;
		int t_n=0;
		int t_l=0;
		// Measure the total width of the text
		for(int t_s3=0;t_s3<=t_s2.length()-2;++t_s3){
			int t_c=t_s2.charAt(t_s3);
			t_c-=32;
			float t_g=0.0f;
			if(t_c==140){
				t_s3+=1;
				t_g=2.0f;
			}
			if(t_c==77 || t_c==87){
				t_g=2.0f;
			}
			if(t_c==45 || t_c==55){
				t_g=1.0f;
			}
			if(t_c==70 || t_c==73 || t_c==76){
				t_g=-3.0f;
			}
			if(t_c==83 || t_c==74 || t_c==75 || t_c==82 || t_c==84 || t_c==78 || t_c==90){
				t_g=-1.0f;
			}
			// Width is each glyph's advance plus its per-glyph tweak, times the x scale. Example:
			// at advance 7 and scale 2, "Hello" measures five plain steps (the added space and
			// four letters), giving 70.
			t_l=(int)(t_l+(m_imgd[m_J_Font*3]+t_g)*m_J_Scale_X);
		}
		float t_aws=t_ys-1.0f;
		// Start point: back along the rotated baseline by half the width times t_xs. With no
		// rotation sin(-90°) is -1, so t_x 100, width 70 and t_xs 1 start at 65.
		float t_a=t_x+(float)Math.sin(((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_l)*(t_xs/2.0f);
		float t_a2=t_y-(float)Math.cos(((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_l)*(t_xs/2.0f);
		// Then off the baseline by half a line height times (t_ys-1): t_ys 1 adds nothing, and
		// t_ys 0 moves the start down half a line.
		float t_i2=t_a+(float)Math.sin(((-m_J_Rot)*bb_std_lang.D2R))*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_aws/2.0f);
		float t_i3=t_a2-(float)Math.cos(((-m_J_Rot)*bb_std_lang.D2R))*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_aws/2.0f);
		float t_x2=t_i2;
		float t_y2=t_i3;
		for(int t_s3=0;t_s3<=t_s2.length()-1;++t_s3){
			int t_c=t_s2.charAt(t_s3);
			t_c-=32;
			float t_g=0.0f;
			if(t_c==140){
				t_s3+=1;
				t_g=4.0f;
				t_c=t_s2.charAt(t_s3);
				int t_2=t_c;
				if(t_2==74){
					t_c=96;
				}else{
					if(t_2==75){
						t_c=97;
					}else{
						if(t_2==76){
							t_c=98;
						}else{
							if(t_2==73){
								t_c=99;
							}else{
								if(t_2==85){
									t_c=100;
									t_g=6.0f;
								}else{
									if(t_2==79){
										t_c=101;
										t_g=6.0f;
									}else{
										if(t_2==81){
											t_c=102;
										}else{
											if(t_2==69){
												t_c=103;
											}else{
												if(t_2==70){
													t_c=104;
												}else{
													if(t_2==87){
														t_c=105;
													}else{
														if(t_2==83){
															t_c=106;
														}else{
															if(t_2==65){
																t_c=107;
															}else{
																if(t_2==68){
																	t_c=108;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Without a pad (m_KeyPadMouse 0 and g_isOuya 0), escape glyphs move 16 on, to a
				// second set.
				if(m_KeyPadMouse==0 && bb_.g_isOuya==0){
					t_c+=16;
				}
			}
			if(t_c==77 || t_c==87){
				t_g=2.0f;
			}
			if(t_c==45 || t_c==55){
				t_g=1.0f;
			}
			if(t_c==70 || t_c==73 || t_c==76){
				t_g=-3.0f;
			}
			if(t_c==83 || t_c==74 || t_c==75 || t_c==82 || t_c==84 || t_c==78 || t_c==90){
				t_g=-1.0f;
			}
			// A literal "\n" starts a new line
			if((t_s2.charAt(t_s3))=='\\' && t_s3<t_s2.length()-1 && (t_s2.charAt(t_s3+1))=='n'){
				t_s3+=1;
				t_c=-32;
				t_n+=1;
				// Each break restarts at the line origin, t_n line heights along the rotated down
				// direction. t_c of -32 suppresses both the glyph and the advance.
				t_x2=t_i2+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_g)*m_J_Scale_Y*(float)(t_n));
				t_y2=t_i3-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_g)*m_J_Scale_Y*(float)(t_n));
			}
			// Only codes 1..127 are drawn; a space (0) advances without a glyph.
			if(t_c>0 && t_c<128){
				p_DrawImg(m_J_Font,t_x2,t_y2,(float)(t_c));
			}
			if(t_c>-32){
				t_x2+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_g)*m_J_Scale_X);
				t_y2-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_g)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final String p_rstr(int t_s,int t_n2,String t_z){
		// Right-aligns t_s in a field of t_n2 characters padded with t_z. It builds t_n2+1 copies
		// of the pad, appends the number and keeps the last t_n2 characters, so p_rstr(42,8,"0")
		// gives "00000042". A number longer than the field keeps only its last t_n2 digits. The
		// loop uses m_n, overwriting the shared field.
		String t_z2=t_z;
		m_n=1;
		while(m_n<=t_n2){
			t_z2=t_z2+t_z;
			m_n+=1;
		}
		t_z2=t_z2+String.valueOf(t_s);
		t_z2=bb_std_lang.slice(t_z2,-t_n2);
		return t_z2;
	}
	public final int p_SetRot(float t_r){
		// Stores the negated angle; p_Text and p_OnRender use m_J_Rot as stored.
		m_J_Rot=-t_r;
		return 0;
	}
    public final int p_Menu(){
        // Builds the title menu each tick: stars, the sliding title and side bar, the best and
        // last score lists for the highlighted game type, and a scrolling row of items. Items 1..3
        // are game types and 4 is the options cog, with item 0 to leave when g_isOuya is 1. Taps,
        // drags and keys all move m_MenuSelect; confirming starts that game type through GameMode
        // 11 or opens the options box.
        p_CLS2D(0.0f,0.0f,20.0f,1.0f);
        p_ResetDraw();
        p_DoStars(0.0f,0.5f);
        if(m_MenuIn<0){
            // The cast truncates toward zero, so -32 + 0.25 becomes -31 and m_MenuIn rises by one
            // a tick until it reaches 0. Positions built from m_MenuIn*12 and *4 settle after 32
            // ticks.
            m_MenuIn=(int)(m_MenuIn+.25f);
        }
        m_BarWide=140.0f;
        p_ResetDraw();
        p_SetSize(1.5f,-3717.0f);
        p_DrawImg(98,bb_.g_jscrw*.4f,(float)(m_MenuIn*12)+96.0f,0.0f);
        p_SetCol(0.0f,0.0f,0.0f,.4f);
        p_Rect(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4),0.0f,m_BarWide,bb_.g_jscrh);
        p_ResetDraw();
        int t_MenuExit=1;
        if(bb_.g_isOuya==1){
            t_MenuExit=0;
        }
        m_BarWide=140.0f;
        // With both latches free, back (99) goes to bb_std_lang.error outside g_isOuya. With
        // g_isOuya, back code 98 or key 27 opens the quit prompt (GameMode 4) and sets both
        // latches.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
            if(bb_.g_isOuya==0){
                bb_std_lang.error("");
            }
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0)){
            if(bb_.g_isOuya==1){
                m_GameMode=4;
                m_kdis=1;
                m_mdis=1;
            }
        }
        p_SetCol(255.0f,255.0f,255.0f,.75f);
        p_SetSize(1.0f,-3717.0f);
        p_SetCol(255.0f,200.0f,100.0f,1.0f);
        p_SetSize(1.5f,-3717.0f);
        m_g=(m_GameType-1)*10;
        if(m_GameType>0){
            // Rows that fit: the line height in virtual units, divided into the space above half
            // the screen less 90, clamped to 1..10. Example: font height 10 at scale 1.5 is 15,
            // and a 480-high screen leaves 150, so ten rows.
            m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            m_l=m_s/m_t;
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto="Top "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Highscore";
            }
            m_m=0;
            while(m_m<=m_l-1){
                // Each row is a score right-aligned in 11 characters, joined by the literal
                // backslash-n that p_Text breaks on.
                t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<4 && m_MenuSelect>0){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f);
            }
            p_SetCol(200.0f,255.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            // The same ten ranks 30 further on are the last scores played.
            m_g=m_g+30;
            t_ftxto="Last "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Last";
            }
            m_m=0;
            while(m_m<=m_l-1){
                t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<4 && m_MenuSelect>0){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
            }
        }
        // Keeps the selection among the items shown: 1..4, or 0..4 with g_isOuya.
        if(m_MenuSelect<t_MenuExit || m_MenuSelect>4){
            m_MenuSelect=t_MenuExit;
        }
        if(m_MenuSelect==4){
            m_CogSpin=m_CogSpin+.5f;
        }
        m_g=88;
        if(m_MenuSelect<4 && m_MenuSelect>0){
            // Merely highlighting a game item switches the score tables shown.
            m_GameType=m_MenuSelect;
        }
        if(m_mdAll==0){
            m_MenuPush=0.0f;
        }
        // Scroll physics: flick speed feeds the aim, the shown scroll eases an eighth of the way
        // each tick, and speed drops to a fifth each tick and to zero under 3.
        m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
        m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
        if(m_MenuAccel!=0.0f){
            m_MenuAccel=m_MenuAccel*.2f;
        }
        if(bb_math.g_Abs2(m_MenuAccel)<3.0f){
            m_MenuAccel=0.0f;
        }
        // In portrait, items run down from 60% of the height, 88 apart; in landscape they run
        // across from the middle of the area left of the bar, at height jscrh-96. When item 0 is
        // shown, the row starts one spacing earlier. (m_j,m_k) is the focus point the nearest item
        // is measured from.
        m_MenuOrientation=1-m_Orientation;
        m_y=(int)(bb_.g_jscrh*.6f+(m_MenuScroll-m_g*(1-t_MenuExit)));
        m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0f);
        m_j=m_x;
        m_k=(int)(bb_.g_jscrh*.6f);
        if(m_MenuOrientation==0){
            m_y=(int)(bb_.g_jscrh-96.0f);
            m_x=(int)((bb_.g_jscrw-m_BarWide)*.5f+(m_MenuScroll-m_g*(1-t_MenuExit)));
            m_j=(int)((bb_.g_jscrw-m_BarWide)*.5f);
            m_k=m_y;
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_b=0;
        m_c=-1;
        m_d=1024;
        if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_n=t_MenuExit;
            while(m_n<=4){
                if(m_MenuOrientation==1){
                    // End stops: if the first item drifts past 75% of the axis, or the last before
                    // 45% (25% across), the aim moves back 8 a tick and that end item is selected.
                    if(m_n==t_MenuExit && (float)m_y>bb_.g_jscrh*.75f){
                        m_MenuScrollAim=m_MenuScrollAim-8.0f;
                        m_MenuSelect=m_n;
                    }
                    if(m_n==4 && (float)m_y<bb_.g_jscrh*.45f){
                        m_MenuScrollAim=m_MenuScrollAim+8.0f;
                        m_MenuSelect=m_n;
                    }
                }
                if(m_MenuOrientation==0){
                    if(m_n==t_MenuExit && (float)m_x>(bb_.g_jscrw-m_BarWide)*.75f){
                        m_MenuScrollAim=m_MenuScrollAim-8.0f;
                        m_MenuSelect=m_n;
                    }
                    if(m_n==4 && (float)m_x<bb_.g_jscrw*.25f){
                        m_MenuScrollAim=m_MenuScrollAim+8.0f;
                        m_MenuSelect=m_n;
                    }
                }
                p_SetSize(1.0f,-3717.0f);
                if(m_n==m_MenuSelect){
                    p_SetSize(1.75f,-3717.0f);
                }
                p_SetRot(0.0f);
                // The distance from the focus point picks the nearest item into m_c and fades the
                // others: alpha is 1 minus distance/480, never below 0.5. Example: 120 away gives
                // 0.75, and the selected item is always opaque.
                float t_falpha=(float)Math.sqrt((float)((m_x-m_j)*(m_x-m_j)+(m_y-m_k)*(m_y-m_k)));
                if(t_falpha<m_d){
                    m_d=(int)t_falpha;
                    m_c=m_n;
                }
                t_falpha=t_falpha/480.0f;
                if(t_falpha<0.0f){
                    t_falpha=0.0f;
                }
                if(t_falpha>.5f){
                    t_falpha=.5f;
                }
                t_falpha=1.0f-t_falpha;
                p_Alpha(t_falpha);
                if(m_MenuSelect==m_n){
                    p_Alpha(1.0f);
                }
                // Button frames: items 1..3 use frames 0..2, and the cog layers frames 8 and 9,
                // spinning opposite ways, under frame 10.
                m_s=m_n-1;
                if(m_n==4){
                    p_SetRot(0.0f-m_CogSpin*.66f);
                    p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
                    p_SetRot(m_CogSpin*.33f);
                    p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
                    m_s=10;
                    p_SetRot(m_CogSpin);
                }
                if(m_n>0){
                    m_a=p_Button(95,(float)m_x,(float)m_y,m_s);
                }
                if(m_n==0){
                    m_a=p_Button(97,(float)m_x,(float)m_y,1);
                }
                if(m_a!=0 && m_mdis==0 && m_kdis==0){
                    // A tap on another item selects it and aims the scroll at -(n-1)*88.
                    // m_MenuFocus keeps the nearest-item rule from overriding that choice until
                    // the scroll settles.
                    if(m_MenuSelect!=m_n){
                        m_MenuSelect=m_n;
                        m_MenuScrollAim=0-(m_n-1)*m_g;
                        m_MenuAccel=0.0f;
                        m_MenuPush=0.0f;
                        m_MenuFocus=m_n;
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                    }
                }
                if(m_MenuSelect==m_n && m_n<4){
                    // m_b makes the play button at bottom right appear once a tick, and only for a
                    // selected game item. Its hit is added to m_a, so tapping it counts as tapping
                    // the item.
                    if(m_b==0){
                        m_b=m_b+1;
                        p_SetSize(3.0f,2.5f);
                        p_SetCol(100.0f,255.0f,100.0f,.3f);
                        m_a=m_a+p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-(float)(m_MenuIn*4),3);
                        p_SetSize(1.0f,-3717.0f);
                        p_SetCol(255.0f,255.0f,255.0f,1.0f);
                    }
                }
                if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect==m_n){
                    // Confirming a game item loads that type (GameMode 11, controller 0,
                    // m_KeyPadMouse 2 for a touch start), the cog opens options, and item 0 goes
                    // to bb_std_lang.error.
                    if(m_MenuSelect<4){
                        m_GameType=m_MenuSelect;
                        m_GameMode=11;
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        m_PrimaryController=0;
                        m_KeyPadMouse=2;
                    }
                    if(m_MenuSelect==4){
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        m_OptionsOn=1;
                        m_OptionsSelect=0;
                    }
                    if(m_MenuSelect==0){
                        bb_std_lang.error("");
                    }
                }
                if(m_MenuOrientation==1){
                    m_y=m_y+m_g;
                }
                if(m_MenuOrientation==0){
                    m_x=m_x+m_g;
                }
                m_n=m_n+1;
            }
            // After a drag, the item nearest the focus point becomes selected with a click, unless
            // a tap or key move is still scrolling. That focus clears once the scroll is within 32
            // of its aim.
            if(m_c>-1 && m_c!=m_MenuSelect && m_MenuFocus==0){
                m_MenuSelect=m_c;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32.0f && m_MenuFocus>0){
                m_MenuFocus=0;
            }
        }
        // Up or left selects the previous item and down or right the next, one step per press
        // because of m_kdis.
        if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
            if(m_MenuSelect>t_MenuExit){
                if(m_kdis==0){
                    if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_kdis=1;
                        m_MenuSelect=m_MenuSelect-1;
                        m_MenuFocus=m_MenuSelect;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                        m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
                        m_MenuAccel=0.0f;
                        m_MenuPush=0.0f;
                    }
                }
            }
        }
        if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
            if(m_MenuSelect<4){
                if(m_kdis==0){
                    if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_kdis=1;
                        m_MenuSelect=m_MenuSelect+1;
                        m_MenuFocus=m_MenuSelect;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                        m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
                        m_MenuAccel=0.0f;
                        m_MenuPush=0.0f;
                    }
                }
            }
        }
        // Any fire code confirms. && binds tighter than ||, so code 13 counts only outside
        // g_isOuya.
        if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0){
            if(m_kdis==0){
                if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    if(m_MenuSelect==0){
                        bb_std_lang.error("");
                    }
                    if(m_MenuSelect<4 && m_MenuSelect>0){
                        m_GameType=m_MenuSelect;
                        m_GameMode=11;
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        m_PrimaryController=0;
                        m_KeyPadMouse=0;
                        if(bb_.g_isOuya==1){
                            m_KeyPadMouse=1;
                        }
                        // Finds the primary controller. The checks run 3, 2, 1, 0 and then
                        // keyboard, and a later match overrides, so the lowest-numbered pad
                        // pressing wins. A key press matches every pad pass and then the keyboard
                        // check, ending on controller 0 with m_KeyPadMouse 0.
                        if(p_PlayKey(10,1,3)!=0 || p_PlayKey(11,1,3)!=0 || p_PlayKey(12,1,3)!=0 || p_PlayKey(13,1,3)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,3)!=0 || p_PlayKey(17,1,3)!=0){
                            m_PrimaryController=3;
                            m_KeyPadMouse=1;
                        }
                        if(p_PlayKey(10,1,2)!=0 || p_PlayKey(11,1,2)!=0 || p_PlayKey(12,1,2)!=0 || p_PlayKey(13,1,2)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,2)!=0 || p_PlayKey(17,1,2)!=0){
                            m_PrimaryController=2;
                            m_KeyPadMouse=1;
                        }
                        if(p_PlayKey(10,1,1)!=0 || p_PlayKey(11,1,1)!=0 || p_PlayKey(12,1,1)!=0 || p_PlayKey(13,1,1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,1)!=0 || p_PlayKey(17,1,1)!=0){
                            m_PrimaryController=1;
                            m_KeyPadMouse=1;
                        }
                        if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
                            m_PrimaryController=0;
                            m_KeyPadMouse=1;
                        }
                        if(p_PlayKey(10,1,-1)!=0 || p_PlayKey(11,1,-1)!=0 || p_PlayKey(12,1,-1)!=0 || p_PlayKey(13,1,-1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,-1)!=0 || p_PlayKey(17,1,-1)!=0){
                            m_PrimaryController=0;
                            m_KeyPadMouse=0;
                        }
                    }
                    if(m_MenuSelect==4){
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        m_OptionsOn=1;
                        m_OptionsSelect=0;
                    }
                }
            }
        }
        p_ResetDraw();
        p_SetSize(0.5f,-3717.0f);
        // Code 15, or a tap on logo image 93 at top right, opens the credits.
        if(m_kdis==0 && p_PlayKeyAll(15,1)!=0){
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_CreditsOn=1;
            }
        }
        p_SetSize(.35f,-3717.0f);
        if(p_Button(93,bb_.g_jscrw-70.0f,(float)(m_MenuIn*4)+32.0f,0)!=0){
            if(m_mdis==0){
                if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_CreditsOn=1;
                }
            }
        }
        // Drags along the list axis (y in portrait, x otherwise) at 1.5 times the finger movement
        // add speed once past 2. m_mdis then becomes 2, which blocks button taps while the drag
        // continues.
        if(m_mdis!=1){
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                if(m_mdAll>0){
                    if(m_MenuOrientation==1){
                        m_MenuPush=(float)(m_my-m_mwy)*1.5f;
                    }
                    if(m_MenuOrientation==0){
                        m_MenuPush=(float)(m_mx-m_mwx)*1.5f;
                    }
                    if(m_MenuPush<-2.0f || m_MenuPush>2.0f){
                        m_MenuAccel=m_MenuAccel+m_MenuPush;
                        m_mdis=2;
                    }
                }
            }
        }
        return 0;
    }
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    public final int p_GC_Badges(){
        return 0;
    }
    public final int p_LoadMenu(){
        // Records m_Score for m_GameType. It goes into the best ten before the first lower entry,
        // pushing the rest down and dropping the tenth, and always to the front of the last ten;
        // then everything is saved. Example: best 500, 300, 100, 0... with a score of 200 becomes
        // 500, 300, 200, 100. A score equal to an entry goes after it.
        m_g=(m_GameType-1)*10;
        m_u=-1;
        m_n=0;
        while(m_n<=9){
            if(m_Score>m_High[m_g+m_n] && m_u==-1){
                m_u=m_n;
            }
            m_n=m_n+1;
        }
        if(m_u>-1){
            m_n=9;
            while(m_n>=m_u+1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
                m_n=m_n-1;
            }
            m_High[m_g+m_u]=m_Score;
        }
        p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        m_g=m_g+30;
        m_n=9;
        while(m_n>=1){
            m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
            m_n=m_n-1;
        }
        m_High[m_g]=m_Score;
        p_Save();
        return 0;
    }
    public final int p_OuyaQuit(){
        // Quit prompt for GameMode 4. Code 10 returns to the menu, while 11, 12 or back go to
        // bb_std_lang.error. Input waits until both latches are free, so the press that opened the
        // prompt cannot answer it.
        p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
        p_SetSize(3.0f,-3717.0f);
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
        p_SetSize(2.0f,-3717.0f);
        m_x=(int)((float)bb_.g_jscrw*.65f);
        m_y=(int)((float)bb_.g_jscrh*.3f);
        p_SetSize(3.0f,-3717.0f);
        p_Text((float)m_x,(float)m_y,"It looks like you're",1.0f,1.0f);
        m_y=m_y+32;
        p_Text((float)m_x,(float)m_y,"trying to QUIT!",1.0f,1.0f);
        m_y=m_y+36;
        p_SetSize(2.0f,-3717.0f);
        p_Text((float)m_x,(float)m_y,"Are you absolutely sure",1.0f,1.0f);
        m_y=m_y+20;
        p_Text((float)m_x,(float)m_y,"you want to quit the game?",1.0f,1.0f);
        m_y=m_y+28;
        p_Text((float)m_x,(float)m_y,"Isn't this fun?",1.0f,1.0f);
        m_y=m_y+20;
        m_y=m_y+18;
        p_Text((float)m_x,(float)m_y,"It'll be a shame to see you go.",1.0f,1.0f);
        m_y=m_y+20;
        m_y=m_y+18;
        p_Text((float)m_x,(float)m_y,"Press \u00acK to Quit",1.0f,1.0f);
        m_y=m_y+20;
        p_Text((float)m_x,(float)m_y,"or \u00acJ to return to the fun!",1.0f,1.0f);
        m_y=m_y+20;
        if(m_mdis==0 && m_kdis==0){
            if(p_PlayKeyAll(10,1)!=0){
                m_GameMode=1;
                m_kdis=1;
                m_mdis=1;
            }
            if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
                bb_std_lang.error("");
            }
        }
        return 0;
    }
    // Queues an oval in the sprite command buffer; each entry takes 15 floats.
    public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
        // Same capacity rule as p_DrawImg: at most 2499 entries.
        if(m_sprtup<37485){
            m_sprt[m_sprtup]=-3716.0f;
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0.0f;
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=(float)m_J_Blend;
            m_sprtup=m_sprtup+15;
        }
        return 0;
    }
	public final int p_WaitStart(int t_fn){
		// Loader and start screen. t_fn 1 draws two rings of eleven dots, fading from clear to
		// solid, 16 degrees apart and turning 16 degrees a tick on a radius of a quarter of the
		// shorter side. t_fn 0 draws "Click to Start", and a press inside the middle half goes to
		// the menu. p_Reload there sets m_J_Loader to 1, so the loader runs once more and, with
		// the jingle flag already set, leaves GameMode at 1.
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter side of the virtual screen.
		m_u = (int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u = (int)(bb_.g_jscrh);
		}
		m_wr += 16;
		if(t_fn==1){
			m_n = 0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,8.0f,8.0f);
				m_n += 1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)m_u*0.3f,(float)m_u*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n = 0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,8.0f,8.0f);
				m_n += 1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_fn==0 && (m_mdAll2>0 || m_mdAll>0) && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
			m_mdis = 1;
			m_GameMode = 1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_AnalogueControl(){
		// Builds a -1..1 steering value in m_ControlX and m_ControlY from three sources, later
		// ones winning: a floating touch stick, the primary pad's left stick beyond 0.2, then the
		// move keys on controller 0 with their own ramps.
		m_ControlX = 0.0f;
		m_ControlY = 0.0f;
		if(m_mdAll==0){
			m_mcx = -1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// Offset from the anchor divided by 72, so a finger 36 right gives 0.5. When both
				// axes are under 0.1 the stick counts as centred, and an anchor more than 64 away
				// trails the finger by 4 a tick.
				m_ControlX = (float)(m_mx-m_mcx)/72.0f;
				m_ControlY = (float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX = 0.0f;
					m_ControlY = 0.0f;
				}
				if(m_mx<m_mcx-64){
					m_mcx -= 4;
				}
				if(m_mx>m_mcx+64){
					m_mcx += 4;
				}
				if(m_my<m_mcy-64){
					m_mcy -= 4;
				}
				if(m_my>m_mcy+64){
					m_mcy += 4;
				}
			}
			// The first touch of a press becomes the anchor.
			if(m_mcx<0){
				m_mcx = m_mx;
				m_mcy = m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		if(bb_math.g_Abs2(p_StickX(0,m_PrimaryController))>0.2f || bb_math.g_Abs2(p_StickY(0,m_PrimaryController))>0.2f){
			m_ControlX = p_StickX(0,m_PrimaryController);
			m_ControlY = p_StickY(0,m_PrimaryController);
		}
		// Keys ramp rather than jump: Y moves 0.15 a tick and returns by 0.2, X moves 0.08 and
		// returns by 0.12. Holding code 5 gives 0.4 after five ticks and 1 after 13 (clamped from
		// 1.04); on release it is back at 0 after nine ticks.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2 -= 0.15f;
			m_ControlY = m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2 += 0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2 = 0.0f;
			}
			m_ControlY = m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2 += 0.15f;
			m_ControlY = m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2 -= 0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2 = 0.0f;
			}
			m_ControlY = m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2 -= 0.08f;
			m_ControlX = m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2 += 0.12f;
			if(m_ControlX2>0.0f){
				m_ControlX2 = 0.0f;
			}
			m_ControlX = m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2 += 0.08f;
			m_ControlX = m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2 -= 0.12f;
			if(m_ControlX2<0.0f){
				m_ControlX2 = 0.0f;
			}
			m_ControlX = m_ControlX2;
		}
		// Outputs and key ramps are clamped to -1..1, so a ramp never winds past full.
		if(m_ControlX<-1.0f){
			m_ControlX = -1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX = 1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY = -1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY = 1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2 = -1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2 = 1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2 = -1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2 = 1.0f;
		}
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f)){
			if(bb_.g_DebugMode==1){
				p_SetCol(0.0f,180.0f,250.0f,0.5f);
				p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
			}
		}
		return 0;
	}
	public final int p_FreeParticle(){
		// Returns the array index (slot times 10) of the highest free slot up to m_MostParticles,
		// or -1 when all are in use.
		int t_fc = -1;
		for(int t_fn = 0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc = t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// Fields: [0] type, [1],[2] position, [3],[4] velocity from a compass direction where 0 is
		// up and 90 is right, [5] angle, [6] spin, [7] life and alpha, [8] ink, [9] frame. -3717
		// picks a random direction 0..360 or power 3..8. Example: direction 90 with power 4 gives
		// velocity (4, 0). With no free slot the particle is dropped.
		int t_ff = 0;
		if(t_fdirection==-3717.0f){
			t_fdirection = bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower = bb_random.g_Rnd2(3.0f,8.0f);
		}
		t_ff = p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff] = (float)(t_ftype);
			m_Part[t_ff+1] = t_fx;
			m_Part[t_ff+2] = t_fy;
			m_Part[t_ff+3] = (float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4] = -(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5] = bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6] = bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_ff+7] = bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8] = (float)(t_fink);
			m_Part[t_ff+9] = (float)p_Rand(0.0f,255.0f);
			// Blast types 90..92 stay put, are white (ink 9), use one of the first 16 frames, spin
			// 4..12 either way and start with life 2.
			if(t_ftype==90 || t_ftype==91 || t_ftype==92){
				m_Part[t_ff+3] = 0.0f;
				m_Part[t_ff+4] = 0.0f;
				m_Part[t_ff+8] = 9.0f;
				m_Part[t_ff+9] = (float)p_Rand(0.0f,15.0f);
				m_Part[t_ff+6] = bb_random.g_Rnd2(4.0f,12.0f);
				m_Part[t_ff+7] = 2.0f;
				if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
					m_Part[t_ff+6] = -bb_random.g_Rnd2(4.0f,12.0f);
				}
			}
		}
		return 0;
	}
	public final int p_AddBad(int t_fx,int t_fy,int t_fc,int t_fh){
		// Puts a baddie of type t_fc (1..32, or random when -1) with t_fh hit points in cell
		// (t_fx,t_fy). It starts one to two screen heights above its place ([2] negative), so it
		// drops in. [8] is a colour-row offset of 10 plus twice the row, [7] a random shot timer,
		// and [5],[6] its wobble.
		m_bad[(t_fy*16+t_fx)*10] = (float)(t_fc);
		if(t_fc==-1){
			m_bad[(t_fy*16+t_fx)*10] = (float)(bb_random.g_Rnd2(1.0f,32.99f));
		}
		m_bad[(t_fy*16+t_fx)*10+1] = 0.0f;
		m_bad[(t_fy*16+t_fx)*10+2] = -bb_random.g_Rnd2(bb_.g_jscrh,bb_.g_jscrh*2.0f);
		m_bad[(t_fy*16+t_fx)*10+3] = 0.0f;
		m_bad[(t_fy*16+t_fx)*10+4] = 0.0f;
		m_bad[(t_fy*16+t_fx)*10+5] = bb_random.g_Rnd2(0.0f,360.0f);
		m_bad[(t_fy*16+t_fx)*10+6] = bb_random.g_Rnd2(0.5f,2.0f);
		if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
			m_bad[(t_fy*16+t_fx)*10+6] = -bb_random.g_Rnd2(0.5f,2.0f);
		}
		m_bad[(t_fy*16+t_fx)*10+7] = bb_random.g_Rnd2(0.0f,100.0f);
		m_bad[(t_fy*16+t_fx)*10+8] = (float)(t_fy*2+10);
		m_bad[(t_fy*16+t_fx)*10+9] = (float)(t_fh);
		return 0;
	}
	public final int p_LaunchBaddies(){
		m_LevelComplete = 0;
		m_plr[51] = 40.0f;
		m_plr[52] = 40.0f;
		m_plr[54] = 0.5f;
		m_plr[53] = 0.5f;
		m_Level += 1;
		// The seed comes from level and type, so each level of each game type has the same layout
		// on every play; level 3 of type 2 seeds 24693.
		bb_random.g_Seed = m_Level+m_GameType*12345;
		m_Claim1 = "Level "+String.valueOf(m_Level);
		m_ClaimA1 = 2.0f;
		// Shot cooldown in ticks: type 1 starts at 60, type 2 at 30 and type 3 at 0, each level
		// taking 4 off, never under 15. Example: type 1 at level 5 gives 40.
		m_FireRate = (3-m_GameType)*30-m_Level*4;
		if(m_FireRate<15){
			m_FireRate = 15;
		}
		m_Fire = (float)(m_FireRate);
		m_n = 0;
		// Eleven draws are taken and discarded, so the layout starts later in the seeded sequence.
		while(m_n<=10){
			m_r = (int)(bb_random.g_Rnd2(0.0f,10.0f));
			m_n += 1;
		}
		m_x = 0;
		while(m_x<=9){
			m_y = 0;
			while(m_y<=4){
				m_grid[m_y*10+m_x] = 0;
				m_y += 1;
			}
			m_x += 1;
		}
		// 32 random picks fill the left five columns, each mirrored to column 9-x, so formations
		// are symmetric. A pick is empty one time in four, and on the top row about one in five
		// becomes the tougher kind; later picks overwrite earlier ones.
		m_n = 1;
		while(m_n<=32){
			m_x = (int)(bb_random.g_Rnd2(0.0f,4.99f));
			m_y = (int)(bb_random.g_Rnd2(0.0f,4.99f));
			m_c = 1;
			if(bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
				m_c = 0;
			}
			if(m_y==0 && p_Rand(0.0f,4.0f)<1){
				m_c = 2;
			}
			m_grid[m_y*10+m_x] = m_c;
			m_grid[m_y*10+(9-m_x)] = m_c;
			m_n += 1;
		}
		// Wave type from level and game type: level 1 of type 1 gives 6*7 % 32 + 1 = 11. Tough
		// baddies take a type 9 to 13 further on, wrapped into 1..32, and get 3 hit points instead
		// of 1.
		m_c = (m_Level+m_GameType*5)*7%32+1;
		m_d = (int)((bb_random.g_Rnd2(8.0f,12.0f)+(float)(m_c))%32.0f+1.0f);
		m_x = 0;
		while(m_x<=9){
			m_y = 0;
			while(m_y<=4){
				if(m_grid[m_y*10+m_x]==1){
					p_AddBad(m_x,m_y,m_c,1);
				}
				if(m_grid[m_y*10+m_x]==2){
					p_AddBad(m_x,m_y,m_d,3);
				}
				m_y += 1;
			}
			m_x += 1;
		}
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend = t_fb;
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying = 0;
		return 0;
	}
	public final int p_Ink(int t_fn,int t_fd){
		// Sets the tint from palette 1..9 (9 is white, and anything outside the palette is grey
		// 0.3), scaled by t_fd times 255 and clamped. Example: ink 2 at t_fd 1 gives 255, 127.5,
		// 25.5. Alpha is left unchanged.
		float t_fr = 0.0f;
		float t_fg = 0.0f;
		float t_fb = 0.0f;
		if(t_fn==1){
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.1f;
		}else if(t_fn==2){
			t_fr = 1.0f;
			t_fg = 0.5f;
			t_fb = 0.1f;
		}else if(t_fn==3){
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		}else if(t_fn==4){
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		}else if(t_fn==5){
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		}else if(t_fn==6){
			t_fr = 0.1f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		}else if(t_fn==7){
			t_fr = 0.5f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		}else if(t_fn==8){
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.5f;
		}else if(t_fn==9){
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		}else{
			t_fr = 0.3f;
			t_fg = 0.3f;
			t_fb = 0.3f;
		}
		t_fr = t_fd*t_fr*255.0f;
		t_fg = t_fd*t_fg*255.0f;
		t_fb = t_fd*t_fb*255.0f;
		if(t_fr<0.0f){
			t_fr = 0.0f;
		}
		if(t_fr>255.0f){
			t_fr = 255.0f;
		}
		if(t_fg<0.0f){
			t_fg = 0.0f;
		}
		if(t_fg>255.0f){
			t_fg = 255.0f;
		}
		if(t_fb<0.0f){
			t_fb = 0.0f;
		}
		if(t_fb>255.0f){
			t_fb = 255.0f;
		}
		m_J_R = t_fr;
		m_J_G = t_fg;
		m_J_B = t_fb;
		return 0;
	}
	public final int p_DoParticles(){
		// Advances every live particle by its velocity times m_GameSpeed, so slow motion slows
		// particles too, and queues it relative to the camera (m_scrx, m_scry).
		int t_ID2 = 0;
		p_ResetDraw();
		for(int t_apart = 0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			t_ID2 = t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1] = m_Part[t_ID2+1]+m_Part[t_ID2+3]*m_GameSpeed;
				m_Part[t_ID2+2] = m_Part[t_ID2+2]+m_Part[t_ID2+4]*m_GameSpeed;
				m_Part[t_ID2+5] = m_Part[t_ID2+5]+m_Part[t_ID2+6]*m_GameSpeed;
				p_SetRot(m_Part[t_ID2+5]);
				// Type 99 is a number drawn upright.
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				// Type 2 falls: x speed keeps 95% and y gains 0.2 a tick. Type 3 speeds up 10% a
				// tick, which spreads p_Game's slow kill ring.
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3] = m_Part[t_ID2+3]*0.95f;
					m_Part[t_ID2+4] = m_Part[t_ID2+4]+0.2f;
				}
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3] = m_Part[t_ID2+3]*1.1f;
					m_Part[t_ID2+4] = m_Part[t_ID2+4]*1.1f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(2.0f,-3717.0f);
				m_J_R = 255.0f;
				m_J_G = 255.0f;
				m_J_B = 255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1);
				// Types 1..9 are star sprites at double size.
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				// Blasts use image 5 with blend 3. Type 90 shrinks from size 0.6 as life falls,
				// while 91 and 92 grow from 0 toward 8 and 12. Example: type 91 starting at life 2
				// loses 0.06 a tick at full speed and ends after about 34 ticks.
				if(m_Part[t_ID2]==90.0f){
					p_Blend(3);
					p_SetSize(0.1f+m_Part[t_ID2+7]/4.0f,-3717.0f);
					p_DrawImg(5,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
					m_Part[t_ID2+7] = m_Part[t_ID2+7]-0.01f*m_GameSpeed;
					p_Blend(1);
				}
				if(m_Part[t_ID2]==91.0f){
					p_Blend(3);
					p_SetSize(8.0f-m_Part[t_ID2+7]*4.0f,-3717.0f);
					p_DrawImg(5,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
					m_Part[t_ID2+7] = m_Part[t_ID2+7]-0.05f*m_GameSpeed;
					p_Blend(1);
				}
				if(m_Part[t_ID2]==92.0f){
					p_Blend(3);
					p_SetSize(12.0f-m_Part[t_ID2+7]*6.0f,-3717.0f);
					p_DrawImg(5,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
					m_Part[t_ID2+7] = m_Part[t_ID2+7]-0.05f*m_GameSpeed;
					p_Blend(1);
				}
				if(m_Part[t_ID2]==99.0f){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f);
				}
				// Every type loses another 0.01 life a tick; below 0 the slot is freed.
				m_Part[t_ID2+7] = m_Part[t_ID2+7]-0.01f*m_GameSpeed;
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2] = 0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
    public final String p_Nth(int t_fn){
        //Local
        String t_fout="";
        // Ordinal text for ranks 1..10; anything else gives an empty string.
        if(t_fn==1){
            t_fout="1st";
        }else{
            if(t_fn==2){
                t_fout="2nd";
            }else{
                if(t_fn==3){
                    t_fout="3rd";
                }else{
                    if(t_fn==4){
                        t_fout="4th";
                    }else{
                        if(t_fn==5){
                            t_fout="5th";
                        }else{
                            if(t_fn==6){
                                t_fout="6th";
                            }else{
                                if(t_fn==7){
                                    t_fout="7th";
                                }else{
                                    if(t_fn==8){
                                        t_fout="8th";
                                    }else{
                                        if(t_fn==9){
                                            t_fout="9th";
                                        }else{
                                            if(t_fn==10){
                                                t_fout="10th";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return t_fout;
    }
    //Per-frame update and drawing of the play screen
    public final int p_Game(){
        //Local
        float t_dx=.0f;
        float t_dy=.0f;
        float t_SFXSpeed=.0f;
        int t_ID=0;
        int t_sfx=0;
        float t_UseSpeed=.0f;
        p_CLS2D(0.0f,0.0f,20.0f,1.0f);
        // The camera moves an eighth of the way toward its aim each tick.
        t_dx=(m_scrx-m_aimx)/8.0f;
        t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoStars(0.0f,0.5f);
        p_AnalogueControl();
        p_ResetDraw();
        //Check for pause
        if(m_Paused==0){
            //Move formation X based on GameSpeed
            m_plr[51]+=m_plr[53]*m_GameSpeed;
            //Ease formation speed toward its target
            m_plr[53]-=(m_plr[53]-m_plr[54])/30.0f;
        }
        m_GameSpeedAim=1.0f;
        // Slow motion: holding a fire code on pad 0 while the meter plr[10] is above 0 and no
        // respawn is running aims time at 0.1 and drains the meter by 0.5 a tick.
        if((p_PlayKey(10,m_PrimaryController,0)!=0 || p_PlayKey(11,m_PrimaryController,0)!=0 || p_PlayKey(12,m_PrimaryController,0)!=0) && m_plr[10]>0.0f && m_LifeIn<1.0f){
            m_GameSpeedAim=0.1f;
            m_plr[10]-=0.5f;
        }
        //Hold on death
        if(m_LifeIn>0.0f){
            m_GameSpeedAim=1.0f;
        }
        // During the 128-tick respawn, time drops hard at first: 0.05 above 115, 0.1 above 110,
        // 0.25 above 100, then 1. m_GameSpeed follows its aim by a twelfth a tick.
        if(m_LifeIn>115.0f){
            m_GameSpeedAim=0.05f;
        }else if(m_LifeIn>110.0f){
            m_GameSpeedAim=0.1f;
        }else if(m_LifeIn>100.0f){
            m_GameSpeedAim=0.25f;
        }
        m_GameSpeed-=(m_GameSpeed-m_GameSpeedAim)/12.0f;
        //SFX speed
        t_SFXSpeed=m_GameSpeed*0.7f+0.3f;
        //Draw the baddies...
        m_q=1;
        m_z=0;
        m_k=0;
        m_x=0;
        while(m_x<=9){
            m_y=0;
            while(m_y<=4){
                t_ID=(m_y*16+m_x)*10;
                //Falling baddie
                if(m_bad[t_ID]<0.0f){
                    m_z+=1;
                    //Baddie in screen coordinates
                    t_dx=(float)(m_x*48)+m_plr[51]+m_bad[t_ID+1]+(float)Math.sin(m_bad[t_ID+5]*2.0f*bb_std_lang.D2R)*4.0f;
                    t_dy=(float)(m_y*26)+8.0f+m_plr[52]+m_bad[t_ID+2]-(float)Math.cos(m_bad[t_ID+5]*6.0f*bb_std_lang.D2R)*3.0f;
                    //Check for pause
                    if(m_Paused==0){
                        //Fall / Rise
                        m_bad[t_ID+4]+=0.075f*m_GameSpeed;
                        m_bad[t_ID+2]+=m_bad[t_ID+4]*m_GameSpeed;
                    }
                    //Draw Baddie
                    m_c=(int)-(m_bad[t_ID]+1.0f);
                    m_d=(int)(m_c+m_bad[t_ID+8]);
                    //Animation based on millisecond time for better speed control
                    m_s=(bb_app.g_Millisecs()+(m_x*16)+(m_y*10))/120%4;
                    if(m_s<0){
                        m_s+=4;
                    }
                    // Three copies stretched upward by the fall speed make a streak.
                    p_SetSize(0.5f,2.0f);
                    p_DrawImg(2,t_dx,t_dy-m_bad[t_ID+4]*6.0f,m_c%32*4+m_s);
                    p_SetSize(0.5f,1.5f);
                    p_DrawImg(2,t_dx,t_dy-m_bad[t_ID+4]*4.0f,m_d%32*4+m_s);
                    p_SetSize(0.5f,1.25f);
                    p_DrawImg(2,t_dx,t_dy-m_bad[t_ID+4]*2.0f,m_d%32*4+m_s);
                    p_SetSize(0.5f,1.0f);
                    p_DrawImg(2,t_dx,t_dy,m_d%32*4+m_s);
                    //Draw glow
                    p_Alpha(1.0f);
                    p_SetSize(0.5f,-3717.0f);
                    p_DrawImg(1,t_dx,5.0f+t_dy,9.0f);
                    //Collision with player
                    if(bb_math.g_Abs2(t_dx-m_plr[1])<24.0f && bb_math.g_Abs2(t_dy-(m_bad[t_ID+4]*3.0f)-m_plr[2])<32.0f){
                        if(m_LifeIn<1.0f){
                            //Lose Life
                            m_Lives-=1;
                            p_PlaySFX(4,1.0f,1.0f,0.0f);
                            m_LifeIn=128.0f;
                            //Do a fun particle effect to show your loss of live...
                            p_ThrowParticle(t_dx,t_dy,90,9,-3717.0f,-3717.0f);
                            p_ThrowParticle(m_plr[1],m_plr[2],91,9,-3717.0f,-3717.0f);
                            p_ThrowParticle(m_plr[1],m_plr[2],92,9,-3717.0f,-3717.0f);
                            m_n=0;
                            while(m_n<=16){
                                //throw it
                                p_ThrowParticle(m_plr[1],m_plr[2],(int)bb_random.g_Rnd2(1.0f,2.9f),9,bb_random.g_Rnd2(-75.0f,75.0f),bb_random.g_Rnd2(3.0f,12.0f));
                                m_n+=1;
                            }
                        }
                    }
                    //Remove once well below the screen
                    if(t_dy>bb_.g_jscrh+128.0f){
                        m_bad[t_ID]=0.0f;
                    }
                }
                //Baddie in formation
                if(m_bad[t_ID]>0.0f){
                    m_z+=1;
                    m_k+=1;
                    //Baddie in screen coordinates
                    t_dx=(float)(m_x*48)+m_plr[51]+m_bad[t_ID+1]+(float)Math.sin(m_bad[t_ID+5]*2.0f*bb_std_lang.D2R)*4.0f;
                    t_dy=(float)(m_y*26)+8.0f+m_plr[52]+m_bad[t_ID+2]-(float)Math.cos(m_bad[t_ID+5]*6.0f*bb_std_lang.D2R)*3.0f;
                    //Flag formation as not fully on screen yet
                    if(t_dy<0.0f){
                        m_q=0;
                    }
                    //Check FIRE!
                    m_bad[t_ID+7]+=bb_random.g_Rnd2(0.5f,1.5f);
                    //Spot Player
                    if(bb_random.g_Rnd2(0.0f,60.0f)<1.0f && m_Fire<0.0f && m_Paused==0){
                        m_Fire=m_FireRate;
                        //Set timer for next shot
                        m_bad[t_ID+7]=0.0f;
                        m_f=-1;
                        //only one baddie ever shoots at a time....
                        m_m=21;
                        while(m_m<=99){
                            //Free?
                            if(m_bul[m_m*10]==0.0f){
                                m_f=m_m*10;
                            }
                            m_m+=1;
                        }
                        //Slot free?
                        if(m_f>-1){
                            //Timer
                            m_bul[m_f]=2.0f;
                            //xy
                            m_bul[m_f+1]=t_dx;
                            m_bul[m_f+2]=t_dy;
                            //xy velocity
                            m_bul[m_f+3]=0.0f;
                            m_bul[m_f+4]=8.0f;
                            //BULLET
                            p_PlaySFX(3,t_SFXSpeed,1.0f,0.0f);
                        }
                    }
                    //Control Wobble
                    m_bad[t_ID+5]=(m_bad[t_ID+5]+m_bad[t_ID+6]*m_GameSpeed)%360.0f;
                    //ESCAPE!
                    if(t_dx<32.0f){
                        m_plr[54]=0.5f;
                    }
                    if(t_dx>bb_.g_jscrw-32.0f){
                        m_plr[54]=-0.5f;
                    }
                    //Row Height Adjust
                    if(m_bad[t_ID+2]<0.0f && m_Paused==0){
                        m_bad[t_ID+2]+=bb_random.g_Rnd2(2.0f,6.0f)*m_GameSpeed;
                        if(m_bad[t_ID+2]>0.0f){
                            m_bad[t_ID+2]=0.0f;
                        }
                    }
                    //Frames from the baddie type
                    m_c=(int)(m_bad[t_ID]-1.0f);
                    m_d=(int)(m_c+m_bad[t_ID+8]);
                    //Animation based on millisecond time for better speed control
                    m_s=(bb_app.g_Millisecs()+(m_x*16)+(m_y*10))/120%4;
                    if(m_s<0){
                        m_s+=4;
                    }
                    //Draw baddie
                    p_SetSize(1.0f,-3717.0f);
                    p_DrawImg(2,t_dx,t_dy-4.0f,m_c*4+m_s);
                    p_SetSize(0.5f,1.0f);
                    p_DrawImg(2,t_dx,t_dy,m_d%32*4+m_s);
                    //Draw glow
                    p_SetSize(0.5f,-3717.0f);
                    p_DrawImg(1,t_dx,5.0f+t_dy,9.0f);
                    //Check for a bullet!
                    m_b=0;
                    // Only player slots 0..20 are tested. A hit within 26 across and 14 down
                    // removes the bullet, takes a hit point, and adds 5 to both the score and the
                    // meter.
                    while(m_b<=20){
                        if(bb_math.g_Abs2(m_bul[m_b*10+1]-t_dx)<26.0f){
                            if(bb_math.g_Abs2(m_bul[m_b*10+2]-t_dy)<14.0f){
                                //Alive?
                                if(m_bul[m_b*10]>0.0f){
                                    //Kill Bullet
                                    m_bul[m_b*10]=0.0f;
                                    //Damage done
                                    m_bad[t_ID+9]-=1.0f;
                                    //Explosion
                                    p_ThrowParticle(t_dx,t_dy,90,9,-3717.0f,-3717.0f);
                                    //Pop off round - slower time
                                    p_PlaySFX(5,t_SFXSpeed+bb_random.g_Rnd2(-0.15f,0.15f),1.0f,0.0f);
                                    //Scores
                                    m_Score+=5;
                                    m_plr[10]+=5.0f;
                                }
                            }
                        }
                        m_b+=1;
                    }
                    //RIP
                    if(m_bad[t_ID+9]<1.0f){
                        // Killed: negating the type makes the cell draw as a falling baddie from
                        // the next tick. Seven slow ring particles go out 45 degrees apart, with a
                        // gap straight down, and hit points and fall speed are reset.
                        m_bad[t_ID]=-m_bad[t_ID];
                        //Explosion
                        m_n=1;
                        while(m_n<=7){
                            //Throw it
                            p_ThrowParticle(t_dx,t_dy,3,9,(m_n*45)+180,bb_random.g_Rnd2(0.18f,0.24f));
                            m_n+=1;
                        }
                        t_sfx=(int)(bb_random.g_Rnd2(6.0f,10.99f));
                        p_PlaySFX(t_sfx,bb_random.g_Rnd2(-0.15f,0.15f)+t_SFXSpeed,1.0f,0.0f);
                        m_bad[t_ID+9]=10000.0f;
                        m_bad[t_ID+4]=0.0f;
                    }
                }
                m_y+=1;
            }
            m_x+=1;
        }
        //Tutorial hints - GameType 1
        if(m_GameType==1 && m_WaitLaunch>0){
            m_WaitLaunch-=1;
            //Hold off the launch and level complete checks
            m_k=1;
            m_z=1;
            p_ResetDraw();
            p_SetSize(2.0f,-3717.0f);
            if(m_WaitLaunch>100){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh*0.4f,"Move your ship left and right",1.0f,1.0f);
            }
            if(m_WaitLaunch>50 && m_WaitLaunch<200){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh*0.6f,"Your weapon Auto Fires",1.0f,1.0f);
            }
            //Launch once the hints are done
            if(m_WaitLaunch==0){
                m_z=0;
            }
        }
        //Guns hot?
        if(m_q==1){
            m_Fire-=1.0f*m_GameSpeed;
        }
        //Anymore coming?
        if(m_z==0){
            p_LaunchBaddies();
            //flag as still alive
            m_k=1;
        }
        //All done
        if(m_k==0 && m_LevelComplete==0){
            m_LevelComplete=1;
            m_ClaimA2=2.0f;
            //Life Bonus - increase points with each succesive game...
            m_b=m_GameType*m_Lives*100;
            m_Claim2="Life Bonus : "+String.valueOf(m_b);
            m_Score+=m_b;
        }
        //Player and bullets...
        t_UseSpeed=m_GameSpeed*3.0f;
        if(t_UseSpeed>1.0f){
            t_UseSpeed=1.0f;
        }
        //Move player
        if(bb_math.g_Abs2(m_ControlX)>0.2f && m_Paused==0){
            // Moves up to 8 units a tick at full stick and is kept 28 from each side.
            m_plr[1]+=m_ControlX*8.0f*t_UseSpeed;
        }
        //Trap
        if(m_plr[1]<28.0f){
            m_plr[1]=28.0f;
        }
        if(m_plr[1]>bb_.g_jscrw-28.0f){
            m_plr[1]=bb_.g_jscrw-28.0f;
        }
        //Ship tilt rate
        m_plr[3]+=m_ControlX;
        if(m_plr[3]<-16.0f){
            m_plr[3]=-16.0f;
        }
        if(m_plr[3]>16.0f){
            m_plr[3]=16.0f;
        }
        //Adjust for centre
        if(bb_math.g_Abs2(m_ControlX)<0.2f){
            if(m_plr[3]<0.0f){
                m_plr[3]+=0.5f;
                if(m_plr[3]>0.0f){
                    m_plr[3]=0.0f;
                }
            }
            if(m_plr[3]>0.0f){
                m_plr[3]-=0.5f;
                if(m_plr[3]<0.0f){
                    m_plr[3]=0.0f;
                }
            }
        }
        //Move bullets
        p_SetSize(1.0f,-3717.0f);
        m_n=0;
        // The bullet frame is 15 plus the kind: 16 for player shots, 17 for baddie shots. Each is
        // drawn twice, as a faint double-size additive glow and then the solid shot.
        while(m_n<=100){
            t_ID=m_n*10;
            //Live Bullet
            if(m_bul[t_ID]>0.0f){
                //Move
                if(m_Paused==0){
                    m_bul[t_ID+1]+=m_bul[t_ID+3]*m_GameSpeed;
                    m_bul[t_ID+2]+=m_bul[t_ID+4]*m_GameSpeed;
                }
                //Die if off screen
                if(m_bul[t_ID+2]<-64.0f){
                    m_bul[t_ID]=0.0f;
                }
                if(m_bul[t_ID+2]>bb_.g_jscrh+64.0f){
                    m_bul[t_ID]=0.0f;
                }
                //Draw Glow
                p_SetSize(2.0f,-3717.0f);
                p_Alpha(0.3f);
                p_Blend(3);
                p_DrawImg(1,m_bul[t_ID+1],m_bul[t_ID+2],15.0f+m_bul[t_ID]);
                //Draw Bullet
                p_SetSize(1.0f,-3717.0f);
                p_Alpha(1.0f);
                p_Blend(1);
                p_DrawImg(1,m_bul[t_ID+1],m_bul[t_ID+2],15.0f+m_bul[t_ID]);
                //Baddie bullet - lose life
                if(m_bul[t_ID]==2.0f && m_LifeIn<1.0f){
                    if(bb_math.g_Abs2(m_bul[t_ID+1]-m_plr[1])<18.0f){
                        if(bb_math.g_Abs2(m_bul[t_ID+2]-m_plr[2])<18.0f){
                            //Lose Life
                            m_Lives-=1;
                            p_PlaySFX(4,1.0f,1.0f,0.0f);
                            m_LifeIn=128.0f;
                            //Do a fun particle effect to show your loss of live...
                            //Explosion
                            p_ThrowParticle(m_plr[1],m_plr[2],91,9,-3717.0f,-3717.0f);
                            p_ThrowParticle(m_plr[1],m_plr[2],92,9,-3717.0f,-3717.0f);
                            int t_p=0;
                            while(t_p<=16){
                                //throw it
                                p_ThrowParticle(m_plr[1],m_plr[2],(int)bb_random.g_Rnd2(1.0f,2.9f),9,bb_random.g_Rnd2(-75.0f,75.0f),bb_random.g_Rnd2(3.0f,12.0f));
                                t_p+=1;
                            }
                        }
                    }
                }
            }
            m_n+=1;
        }
        p_ResetDraw();
        //Player
        m_plr[2]=bb_.g_jscrh-32.0f;
        //Draw player - drops away while respawning
        p_DrawImg(1,m_plr[1],m_plr[2]+m_LifeIn/1.5f,0.0f);
        //Buttons pressed?
        m_a=0;
        if(p_PlayKey(11,m_PrimaryController,0)!=0 || p_PlayKey(12,m_PrimaryController,0)!=0 || p_PlayKey(10,m_PrimaryController,0)!=0){
            m_a=1;
        }
        // Auto-fire: whatever the button check gave, m_a becomes 1, and only pause, game over or
        // the respawn timer below clear it.
        m_a=1;
        //No firing while paused or after game over
        if(m_Paused!=0 || m_EndofGame!=0){
            m_a=0;
        }
        //Death Timer
        if(m_LifeIn>0.0f && m_Lives>0){
            m_LifeIn-=1.0f*m_GameSpeed;
            //Lock out button
            m_a=0;
        }
        //No lives left?
        if(m_Lives<1){
            m_Lives=0;
            m_EndofGame=1;
            p_StopTune();
        }
        if(m_a==0){
            m_plr[6]=0.0f;
        }
        //Anymore bullets
        t_UseSpeed=m_GameSpeed*3.0f;
        if(t_UseSpeed>1.0f){
            t_UseSpeed=1.0f;
        }
        if(m_plr[6]>0.0f){
            m_plr[6]-=1.0f*t_UseSpeed;
        }
        // Fires every 16 ticks at full speed into the highest free slot 0..20, moving up at 10.
        if(m_a==1 && m_plr[6]<1.0f){
            //Fire Rate
            m_plr[6]=16.0f;
            //Find a free bullet slot
            m_f=-1;
            m_n=0;
            while(m_n<=20){
                if(m_bul[m_n*10]==0.0f){
                    m_f=m_n*10;
                }
                m_n+=1;
            }
            //Slot free?
            if(m_f>-1){
                //Pew
                p_PlaySFX(2,t_SFXSpeed,0.5f,0.0f);
                //Timer
                m_bul[m_f]=1.0f;
                //xy
                m_bul[m_f+1]=m_plr[1];
                m_bul[m_f+2]=m_plr[2];
                //xy velocity
                m_bul[m_f+3]=0.0f;
                m_bul[m_f+4]=-10.0f;
            }
        }
        //Do Particles
        p_DoParticles();
        //Slide score
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
            m_ShowScore=m_Score;
        }
        //Protect
        m_y=(int)m_plr[10];
        if(m_y<0){
            m_plr[10]=0.0f;
        }
        if(m_y>256){
            m_plr[10]=256.0f;
        }
        if(m_ScreenshotMode==0){
            //Slow-motion meter
            if(m_KeyPadMouse!=2){
                p_ResetDraw();
                p_SetCol(100.0f,255.0f,100.0f,0.5f);
                p_Rect(bb_.g_jscrw-20.0f,bb_.g_jscrh/2.0f+128.0f-((float)m_y),12.0f,(float)m_y);
                p_SetCol(255.0f,255.0f,255.0f,0.3f);
                if(m_y>5){
                    p_Alpha(0.8f);
                }
                p_SetSize(2.0f,-3717.0f);
                p_Text(bb_.g_jscrw-7.0f,bb_.g_jscrh/2.0f+132.0f,"\u00acJ",1.0f,1.0f);
            }
            //Green Top
            p_ResetDraw();
            p_SetCol(100.0f,255.0f,100.0f,0.8f);
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0")+"   "+String.valueOf(m_Lives),1.0f,1.0f);
            //Lives
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(1,bb_.g_jscrw/2.0f+56.0f,28.0f,0.0f);
            //Yellow Top
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,100.0f,0.8f);
            //get record
            m_a=10;
            // Rank to chase: scanning ranks 9 down to 1, each entry the score beats, or that is
            // empty, moves the target to the rank above it. Example: best 500, 300, 100 then
            // zeros, with a score of 150, shows "2nd 00000300".
            m_b=m_High[(m_GameType-1)*10+9];
            m_m=9;
            while(m_m>=1){
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=m_m-1;
                    m_b=m_High[(m_GameType-1)*10+(m_m-1)];
                }
                m_m+=-1;
            }
            p_SetSize(1.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f);
        }
        //Claim points
        if(m_Paused==0){
            // Level and bonus messages fade from 2 by 0.02 a tick, about 100 ticks, at a size of
            // at most 2. Pausing freezes and hides them.
            if(m_ClaimA1>0.0f){
                p_SetCol(100.0f,180.0f,255.0f,-3717.0f);
                p_Alpha(m_ClaimA1);
                if(m_ClaimA1>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(m_ClaimA1*3.0f,-3717.0f);
                if(m_ClaimA1*3.0f>2.0f){
                    //too big
                    p_SetSize(2.0f,-3717.0f);
                }
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh*0.45f,m_Claim1,1.0f,1.0f);
                m_ClaimA1-=0.02f;
            }
            if(m_ClaimA2>0.0f){
                p_SetCol(255.0f,180.0f,100.0f,-3717.0f);
                p_Alpha(m_ClaimA2);
                if(m_ClaimA2>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(m_ClaimA2*3.0f,-3717.0f);
                if(m_ClaimA2*3.0f>2.0f){
                    //too big
                    p_SetSize(2.0f,-3717.0f);
                }
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh*0.55f,m_Claim2,1.0f,1.0f);
                m_ClaimA2-=0.02f;
            }
        }
        return 0;
    }
	// Pause menu, in-game input, music playback, particle and player resets, game setup,
	// the high-score rank text and the game-over screen.
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		// Returns 1 when an active touch lies inside the box centred on (t_fx,t_fy). Unlike
		// p_Button, it checks m_td rather than m_mdAll and draws nothing.
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	public final int p_PauseMenu(){
		// Pause panel. It slides in 24 a tick to half the screen while m_PausedMove is 1, slides
		// out to -64 while it is -1, and clears m_Paused once past -32. The backdrop darkens with
		// the panel's distance from the top, over 80% of the height. Centre resumes, left quits to
		// game over, and the cog opens options; keys move focus m_PausedMenu among -1, 0 and 1.
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));
		// Example: on a 480-high screen the panel starts at -64 and reaches 248 after 13 ticks.
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn=m_PausedIn+24;
		}
		if(m_PausedMove==-1 && (float)(m_PausedIn)>-64.0f){
			m_PausedIn=m_PausedIn-24;
		}
		if(m_PausedMove==-1 && (float)(m_PausedIn)<-32.0f){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn)-64.0f,256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-140.0f,(float)(m_PausedIn)-52.0f,280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn)+56.0f,256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-96.0f,(float)(m_PausedIn)-92.0f,192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn)-80.0f,256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-96.0f,(float)(m_PausedIn)+84.0f,192.0f,8.0f);
		}
		// Overscan row for g_isOuya. Codes 14 and 15 step the margin by 16 within 1..96, and the
		// value is applied to bb_.g_overscan at once and saved with the settings.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn)-150.0f,"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn)-154.0f,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn)-158.0f,8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn)-158.0f,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		// Resuming keeps m_Paused at 1 and slides the panel out; p_PauseMenu clears it once the
		// panel is off screen.
		if(p_Button(97,(float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)((float)(bb_.g_jscrw)/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)((float)(bb_.g_jscrw)/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quitting unpauses, hides the panel and flags game over, and the game-over screen takes
		// it from there.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((float)(bb_.g_jscrw)/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)((float)(bb_.g_jscrw)/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin=m_CogSpin+0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		// Back while paused also resumes.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		// Opens the pause panel on back (or on code 13 with g_isOuya, since && binds tighter) or
		// on the pause button at top left, and runs the panel while paused. m_MenuIn is held at
		// -32 so the menu slides in again after the game.
		p_ResetDraw();
		m_MenuIn=-32;
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0 && p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
			m_Paused=1;
			m_PausedMove=1;
			m_mdis=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_PlayTune(String t_fname,int t_floop){
		// Always stops the current music first, then plays sfx/<name>.ogg when the sound mode is 1
		// or 3.
		String t_f1=("sfx/"+t_fname)+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0){
			if(m_Set[5]==1 || m_Set[5]==3){
				bb_audio.g_PlayMusic(t_f1,t_floop);
				m_J_MusicPlaying=1;
			}
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		// Follows the same rule as p_ResetStars: only 1..499 changes the count, and every slot up
		// to it is freed.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// Zeroes the player, formation and bullet tables before a new game.
		m_n=0;
		while(m_n<=499){
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=2000){
			m_bad[m_n]=0.0f;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=1000){
			m_bul[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_LoadGame(){
		// Runs once from GameMode 11 and switches to 10. It gives 8, 5 or 3 lives for game types
		// 1, 2 and 3, starts a respawn drop-in from m_LifeIn 128, clears the tables and centres
		// the player. Level starts at 0 so the first launch makes level 1, and type 1 first waits
		// 320 ticks of hints.
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_Lives=8;
		m_LifeIn=128.0f;
		if(m_GameType==2){
			m_Lives=5;
		}
		if(m_GameType==3){
			m_Lives=3;
		}
		m_ClaimA1=0.0f;
		m_ClaimA2=0.0f;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("Evolved",1);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_n=1;
		while(m_n<=4){
			m_plr[m_n*100]=1.0f;
			m_plr[1+m_n*100]=128.0f;
			m_plr[2+m_n*100]=bb_.g_jscrh/5.0f*(float)(m_n);
			m_n=m_n+1;
		}
		m_plr[51]=40.0f;
		m_plr[52]=40.0f;
		m_plr[54]=0.5f;
		m_plr[53]=0.5f;
		m_plr[1]=(float)(bb_.g_jscrw)/2.0f;
		m_plr[3]=0.0f;
		m_Level=0;
		if(m_GameType==1){
			m_WaitLaunch=320;
		}
		if(m_GameType!=1){
			p_LaunchBaddies();
		}
		return 0;
	}
	public final String p_MyNth(){
		// 1-based rank is the first best-table entry the score equals or beats, or 0 if none. The
		// >= lets a score that p_LoadMenu already inserted find its own entry. The rank is left in
		// m_n.
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		if(m_n==1){
			t_fout="1st!";
		}else if(m_n==2){
			t_fout="2nd";
		}else if(m_n==3){
			t_fout="3rd";
		}else if(m_n==4){
			t_fout="4th";
		}else if(m_n==5){
			t_fout="5th";
		}else if(m_n==6){
			t_fout="6th";
		}else if(m_n==7){
			t_fout="7th";
		}else if(m_n==8){
			t_fout="8th";
		}else if(m_n==9){
			t_fout="9th";
		}else if(m_n==10){
			t_fout="10th";
		}
		return t_fout;
	}
	public final int p_GameOver(){
		// Game-over overlay driven by m_Ending. During play it counts up a tick at a time,
		// darkening to 0.7 alpha and sliding two bars and the words in 12 a tick. At 90 the score
		// is recorded via GameMode 2 and the count restarts at 75; in the menu it counts down 2 a
		// tick, so the overlay fades in about 38 ticks.
		if(m_Ending>0){
			float t_alpha=(float)(m_Ending)/40.0f;
			if(t_alpha>0.7f){
				t_alpha=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_alpha);
			p_Rect(-1.0f,-1.0f,(float)(bb_.g_jscrw)+2.0f,(float)(bb_.g_jscrh)+2.0f);
			m_y=m_Ending*12;
			if((float)(m_y)>(float)(bb_.g_jscrh)*0.45f){
				m_y=(int)((float)(bb_.g_jscrh)*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(float)(bb_.g_jscrh)*0.45f-8.0f,(float)(m_y)*2.0f,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),(float)(bb_.g_jscrh)*0.55f-8.0f,(float)(m_y)*2.0f+1.0f,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)*0.35f,(float)(m_y),"GAME",1.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)*0.65f,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f);
			// Sets m_n to the high-score rank (0 when the score did not place)
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect((float)(bb_.g_jscrw)*0.35f,(float)(bb_.g_jscrh)-(float)(m_y)/1.5f-16.0f,(float)(bb_.g_jscrw)*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
    public final int p_CreditBox() {
        // Credits panel built from square tiles that fly in from off screen as m_CreditsIn rises
        // 0..30. It also shows scrolling credit lines, the picture and title, and four corner
        // dials with sizes and frame rates.
        this.p_ResetDraw();
        this.m_credx = 9;
        this.m_credy = 9;
        // Tile side is the larger of width/12 and height/12, so tiles are square and the longer
        // side holds about 12.
        float t_gw = bb_.g_jscrw / 12.0f;
        float t_gh = bb_.g_jscrh / 12.0f;
        if (t_gh > t_gw) {
            t_gw = t_gh;
        }
        if (t_gw > t_gh) {
            t_gh = t_gw;
        }
        this.m_credx = (int) ((float) bb_.g_jscrw / t_gw);
        this.m_credy = (int) ((float) bb_.g_jscrh / t_gh);
        float t_cx = (float) bb_.g_jscrw / 2.0f - (float) this.m_credx * t_gw * 0.5f;
        float t_cy = (float) bb_.g_jscrh / 2.0f - (float) this.m_credy * t_gh * 0.5f;
        // Spread of the grid while the box slides in
        this.m_p = 30 - this.m_CreditsIn;
        this.p_Alpha((float) this.m_CreditsIn / 30.0f);
        float t_gz = t_gw;
        // Tiles grow to full size over the first 20 ticks.
        if (this.m_CreditsIn < 20) {
            t_gz = t_gw * ((float) this.m_CreditsIn / 20.0f);
        }
        this.m_x = 0;
        while (this.m_x <= this.m_credx) {
            this.m_y = 0;
            while (this.m_y <= this.m_credy) {
                this.m_q = this.m_x - this.m_credx / 2;
                if (this.m_q < 1) {
                    this.m_q -= 1;
                }
                float t_dx = (float) this.m_x * t_gw + (float) (this.m_p * this.m_q * bb_math.g_Abs(this.m_q)) + t_cx;
                t_dx -= t_gz / 2.0f;
                this.m_q = this.m_y - this.m_credy / 2;
                if (this.m_q < 1) {
                    this.m_q -= 1;
                }
                float t_dy = (float) this.m_y * t_gh + (float) (this.m_p * this.m_q * bb_math.g_Abs(this.m_q)) + t_cy;
                t_dy -= t_gz / 2.0f;
                this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
                // Border tiles get a black base and inner tiles a white base with a grey inset. On
                // the second-to-last row the inset widens into a strip where the title image sits.
                if (this.m_x == 0 || this.m_y == 0 || this.m_x == this.m_credx || this.m_y == this.m_credy) {
                    this.p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
                }
                this.p_Rect(t_dx, t_dy, 1.0f + t_gz, 1.0f + t_gz);
                if (this.m_x > 0 && this.m_y > 0 && this.m_x < this.m_credx && this.m_y < this.m_credy) {
                    this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
                    this.m_q = 2;
                    this.m_w = 2;
                    this.m_e = 4;
                    this.m_r = 4;
                    if (this.m_y == this.m_credy - 1) {
                        if (this.m_x > 3 && this.m_x < this.m_credx - 2) {
                            this.m_q = -6;
                            this.m_e = -24;
                        }
                        if (this.m_x == this.m_credx - 3) {
                            this.m_e = -4;
                        }
                    }
                    this.p_Rect((float) this.m_q + t_dx, (float) this.m_w + t_dy, t_gz - (float) this.m_e, t_gz - (float) this.m_r);
                }
                // Border tiles get a colour gradient along their edge
                if (this.m_x == 0 || this.m_y == 0 || this.m_x == this.m_credx || this.m_y == this.m_credy) {
                    this.p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
                    // Gradients run 0..512 across the inner tiles and clamp at 255, so each
                    // channel is full by halfway. The top row rises in red as green falls, the
                    // sides change with the row, and the bottom row is a rising grey.
                    this.m_b = (int) (512.0f / (float) (this.m_credx - 2) * (float) (this.m_x - 1));
                    if (this.m_b < 0) {
                        this.m_b = 0;
                    }
                    if (this.m_b > 255) {
                        this.m_b = 255;
                    }
                    this.m_d = (int) (512.0f - 512.0f / (float) (this.m_credx - 2) * (float) (this.m_x - 1));
                    if (this.m_d < 0) {
                        this.m_d = 0;
                    }
                    if (this.m_d > 255) {
                        this.m_d = 255;
                    }
                    this.m_c = (int) (512.0f / (float) (this.m_credy - 2) * (float) (this.m_y - 1));
                    if (this.m_c < 0) {
                        this.m_c = 0;
                    }
                    if (this.m_c > 255) {
                        this.m_c = 255;
                    }
                    this.m_e = (int) (512.0f - 512.0f / (float) (this.m_credy - 2) * (float) (this.m_y - 1));
                    if (this.m_e < 0) {
                        this.m_e = 0;
                    }
                    if (this.m_e > 255) {
                        this.m_e = 255;
                    }
                    this.m_f = (int) (255.0f / (float) (this.m_credx - 2) * (float) (this.m_x - 1));
                    if (this.m_f < 0) {
                        this.m_f = 0;
                    }
                    if (this.m_f > 255) {
                        this.m_f = 255;
                    }
                    if (this.m_y == 0) {
                        this.p_SetCol((float) this.m_b, (float) this.m_d, 0.0f, -3717.0f);
                    }
                    if (this.m_x == 0) {
                        this.p_SetCol(0.0f, (float) this.m_e, (float) this.m_c, -3717.0f);
                    }
                    if (this.m_x == this.m_credx) {
                        this.p_SetCol((float) this.m_e, 0.0f, (float) this.m_c, -3717.0f);
                    }
                    if (this.m_y == this.m_credy) {
                        this.p_SetCol((float) this.m_f, (float) this.m_f, (float) this.m_f, -3717.0f);
                    }
                    // Edge tiles get an 8-unit inset on their inner sides only.
                    this.m_q = 8;
                    this.m_w = 8;
                    this.m_e = 16;
                    this.m_r = 16;
                    if (this.m_x == 0 || this.m_x == this.m_credx) {
                        this.m_q = 0;
                        this.m_e = 0;
                    }
                    if (this.m_y == 0 || this.m_y == this.m_credy) {
                        this.m_w = 0;
                        this.m_r = 0;
                    }
                    // Corner tiles are left without the inner rectangle
                    this.m_c = 1;
                    if ((this.m_x == 0 && this.m_y == 0) || (this.m_x == this.m_credx && this.m_y == 0)) {
                        this.m_c = 0;
                    }
                    if ((this.m_x == 0 && this.m_y == this.m_credy) || (this.m_x == this.m_credx && this.m_y == this.m_credy)) {
                        this.m_c = 0;
                    }
                    if (this.m_c == 1) {
                        this.p_Rect((float) this.m_q + t_dx, (float) this.m_w + t_dy, t_gz - (float) this.m_e, t_gz - (float) this.m_r);
                    }
                }
                this.m_y++;
            }
            this.m_x++;
        }
        this.m_z = this.m_credx;
        if (this.m_Orientation == 0) {
            this.m_z = this.m_credy;
        }
        this.p_Alpha((float) this.m_CreditsIn / 30.0f);
        this.p_SetSize(1.0f, -3717.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_DrawImg(91, (float) bb_.g_jscrw / 2.0f, (float) bb_.g_jscrh / 2.0f - (float) (this.m_p * 24), 0.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        // Credit lines scroll up 0.3 a tick, or 1.8 with up or down held, and every 16 units the
        // next line index begins. Eight lines show, fading with distance from the middle.
        this.m_credscrA -= 0.3f;
        if (this.p_PlayKeyAll(8, 1) != 0 || this.p_PlayKeyAll(0, 1) != 0) {
            this.m_credscrA -= 1.5f;
        }
        if (this.m_credscrA < -16.0f) {
            this.m_credscrA += 16.0f;
            this.m_credscrB++;
        }
        this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
        this.m_n = -3;
        while (this.m_n <= 4) {
            float t_fp = bb_math.g_Abs2(((float) (this.m_n * 16) + this.m_credscrA) / 40.0f) - 0.3f;
            if (t_fp < 0.0f) {
                t_fp = 0.0f;
            }
            if (t_fp > 1.0f) {
                t_fp = 1.0f;
            }
            this.p_Alpha(1.0f - t_fp);
            // The line index wraps, with a fix for negative remainders.
            this.m_m = (this.m_n + this.m_credscrB) % this.m_t;
            if (this.m_m < 0) {
                this.m_m = this.m_t + this.m_m;
            }
            this.p_Text((float) bb_.g_jscrw / 2.0f + 24.0f, (float) bb_.g_jscrh / 2.0f - (float) (this.m_p * 24) + (float) (this.m_n * 16) + this.m_credscrA, bb_.g_CreditText[this.m_m], 0.8f, 0.8f);
            this.m_n++;
        }
        this.p_Alpha((float) this.m_CreditsIn / 30.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_SetSize(0.4f, -3717.0f);
        float t_dy2 = (float) (this.m_credy - 1) * t_gh + (float) (this.m_p * 4) + t_cy;
        this.p_DrawImg(98, (float) bb_.g_jscrw / 2.0f, t_dy2, 0.0f);
        this.p_ResetDraw();
        this.p_Alpha((float) this.m_CreditsIn / 30.0f);
        float t_dx3 = 1.5f * t_gw + t_cx - (float) (this.m_p * 6);
        float t_dy3 = 1.5f * t_gh + t_cy - (float) (this.m_p * 3);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Oval(t_dx3, t_dy3, t_gz, t_gz);
        this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        this.p_Oval(t_dx3, t_dy3, t_gz - 3.0f, t_gz - 3.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        // Dials show device size and logic fps at top left, and virtual size and render fps at top
        // right.
        this.p_Text(t_dx3, t_dy3 - 16.0f, String.valueOf(bb_app.g_DeviceWidth()), 0.8f, 0.8f);
        this.p_Text(t_dx3, t_dy3, String.valueOf(bb_app.g_DeviceHeight()), 0.8f, 0.8f);
        this.p_Text(t_dx3, 16.0f + t_dy3, String.valueOf(this.m_fpsua), 0.8f, 0.8f);
        float t_dx4 = ((float) this.m_credx - 1.5f) * t_gw + t_cx + (float) (this.m_p * 6);
        float t_dy4 = 1.5f * t_gh + t_cy - (float) (this.m_p * 3);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Oval(t_dx4, t_dy4, t_gz, t_gz);
        this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        this.p_Oval(t_dx4, t_dy4, t_gz - 3.0f, t_gz - 3.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Text(t_dx4, t_dy4 - 16.0f, String.valueOf((int) Math.floor(bb_.g_jscrw)), 0.8f, 0.8f);
        this.p_Text(t_dx4, t_dy4, String.valueOf((int) Math.floor(bb_.g_jscrh)), 0.8f, 0.8f);
        this.p_Text(t_dx4, t_dy4 + 16.0f, String.valueOf(this.m_fpsra), 0.8f, 0.8f);
        float t_dx5 = 1.5f * t_gw + t_cx - (float) (this.m_p * 6);
        float t_dy5 = ((float) this.m_credy - 1.5f) * t_gh + t_cy + (float) (this.m_p * 3);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Oval(t_dx5, t_dy5, t_gz, t_gz);
        this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        this.p_Oval(t_dx5, t_dy5, t_gz - 3.0f, t_gz - 3.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_SetSize(1.0f, -3717.0f);
        this.p_DrawImg(95, t_dx5, t_dy5, 12.0f);
        float t_dx6 = ((float) this.m_credx - 1.5f) * t_gw + t_cx + (float) (this.m_p * 6);
        float t_dy6 = ((float) this.m_credy - 1.5f) * t_gh + t_cy + (float) (this.m_p * 3);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Oval(t_dx6, t_dy6, t_gz, t_gz);
        this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        this.p_Oval(t_dx6, t_dy6, t_gz - 3.0f, t_gz - 3.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_SetSize(0.3f, -3717.0f);
        this.p_DrawImg(93, t_dx6, t_dy6, 0.0f);
        // Any tap, or code 15, 10 or 11, closes the panel, each guarded by its latch.
        if (this.m_mdAll > 0 && this.m_mdis == 0) {
            this.m_mdis = 1;
            this.m_CreditsOn = 0;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_kdis == 0 && (this.p_PlayKeyAll(15, 1) != 0 || this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0)) {
            this.m_kdis = 1;
            this.m_CreditsOn = 0;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        return 0;
    }
    public final String p_BadgeID(int t_fn) {
        // Badge text is "name|detail"; only badge 0 has text.
        if (t_fn == 0) {
            return "Test Badge|This is a Test Badge which has no purpose.";
        }
        return "";
    }
    public final String p_BadgeName(int t_fn) {
        return bb_std_lang.split(this.p_BadgeID(t_fn), "|")[0];
    }
    public final String p_BadgeDetail(int t_fn) {
        return bb_std_lang.split(this.p_BadgeID(t_fn), "|")[1];
    }
    public final int p_BadgesBox() {
        // Scrolling: up and down move the aim 16 a tick, and a drag right of the panel edge moves
        // it 1.5 times the finger. The aim never goes above 0, and the view eases a sixth of the
        // way toward it, snapping within 6.
        this.p_ResetDraw();
        this.p_SetCol(255.0f, 125.0f, 0.0f, 0.8f);
        this.p_Rect((float) bb_.g_jscrw * 0.1f, -1.0f, (float) bb_.g_jscrw * 0.8f, (float) bb_.g_jscrh + 2.0f);
        this.p_SetCol(100.0f, 0.0f, 0.0f, 0.8f);
        this.p_Rect((float) bb_.g_jscrw * 0.12f, -1.0f, (float) bb_.g_jscrw * 0.76f, (float) bb_.g_jscrh + 2.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_y = (int) this.m_BadgesScr;
        this.m_q = -1;
        if (this.p_PlayKeyAll(8, 1) != 0) {
            this.m_BadgesAimScr -= 16.0f;
        }
        if (this.p_PlayKeyAll(0, 1) != 0) {
            this.m_BadgesAimScr += 16.0f;
        }
        if (this.m_BadgesAimScr > 0.0f) {
            this.m_BadgesAimScr = 0.0f;
        }
        if (this.m_md > 0 && this.m_mx > (float) bb_.g_jscrw * 0.12f) {
            this.m_d = this.m_mwy - this.m_my;
            this.m_BadgesAimScr -= (float) this.m_d * 1.5f;
        }
        this.m_BadgesScr -= (this.m_BadgesScr - this.m_BadgesAimScr) / 6.0f;
        if (bb_math.g_Abs2(this.m_BadgesScr - this.m_BadgesAimScr) < 6.0f) {
            this.m_BadgesScr = this.m_BadgesAimScr;
        }
        this.m_b = 0;
        while (this.m_b <= -1) {
            if (this.m_y > -72 && (float) this.m_y < (float) bb_.g_jscrh + 72.0f) {
                this.p_SetSize(2.0f, -3717.0f);
                this.p_Alpha(0.5f);
                if (this.m_Badge[this.m_b]) {
                    this.p_Alpha(1.0f);
                }
                this.p_Text(0.18f * (float) bb_.g_jscrw, (float) (this.m_y + 16), this.p_BadgeName(this.m_b), 0.0f, 0.0f);
                if (this.m_Badge[this.m_b]) {
                    this.p_SetSize(1.0f, -3717.0f);
                    if (this.p_Button(80, (float) bb_.g_jscrw * 0.8f, (float) (this.m_y + 32), this.m_b) != 0) {
                        this.m_q = this.m_b;
                    }
                }
            }
            this.m_y += 72;
            this.m_b++;
        }
        if (this.m_q > -1) {
            this.p_SetCol(0.0f, 40.0f, 80.0f, 0.7f);
            this.p_Rect(-1.0f, (float) bb_.g_jscrh * 0.5f - 120.0f, (float) bb_.g_jscrw + 2.0f, 320.0f);
            this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            this.p_SetSize(3.0f, -3717.0f);
            this.p_DrawImg(80, (float) bb_.g_jscrw * 0.5f, (float) bb_.g_jscrh * 0.5f, this.m_q);
            this.p_SetSize(1.5f, -3717.0f);
            this.p_Text(0.15f * (float) bb_.g_jscrw, (float) bb_.g_jscrh * 0.5f + 120.0f, this.p_BadgeDetail(this.m_q), 0.0f, 0.0f);
        }
        return 0;
    }
    public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh) {
        // Draws the box and returns 1 if any active touch lies inside it, with 6 extra to the top
        // and left and 12 to the bottom and right.
        int t_fo = 0;
        this.p_Rect(t_fx, t_fy, t_fw, t_fh);
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            if (this.m_td[t_fn] != 0 && (float) this.m_tx[t_fn] > t_fx - 6.0f && (float) this.m_ty[t_fn] > t_fy - 6.0f && (float) this.m_tx[t_fn] < t_fx + t_fw + 12.0f && (float) this.m_ty[t_fn] < t_fy + t_fh + 12.0f) {
                t_fo = 1;
            }
        }
        return t_fo;
    }
	/**
	 * One logic tick: gather input into the shared fields, release latches when nothing is held,
	 * and run the current screen and its overlays unless a load is pending; then the loader,
	 * letter buttons, on-screen pad, accelerometer and badges. Since later queued draws appear on
	 * top, the pad and badge notices sit over the screen.
	 */
	@Override
	public final int p_OnUpdate()
	{
		//stuff to detect mode active
		if (bb_.g_isOuya == 0) {
			// m_but[19] holds this tick's back press, from key code 416, or from pad 0 button 14
			// with g_isOuya.
			m_but[19] = bb_input.g_KeyHit(416);
		}
		if (bb_.g_isOuya == 1) {
			m_but[19] = 0;
			if (bb_input.g_JoyHit(14, 0) > 0) {
				m_but[19] = 1;
			}
		}
		//Debug mode and screenshot mode for testing
		if (bb_input.g_KeyHit(112) != 0) {
			bb_.g_DebugMode = 1 - bb_.g_DebugMode;
		}
		if (bb_input.g_KeyHit(113) != 0) {
			m_ScreenshotMode = 1 - m_ScreenshotMode;
		}
		if (bb_input.g_KeyHit(122) != 0) {
			//full screen flip
			p_FullscreenFlip();
		}
		if (bb_input.g_KeyHit(432) != 0) {
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		//pause/resume music
		if (bb_.g_HasMusicStream == 1) {
			if (m_Paused != 0) {
				if (m_J_MusicPlaying == 1) {
					bb_audio.g_PauseMusic();
				}
			}
			if (m_Paused == 0) {
				if (m_J_MusicPlaying == 1) {
					bb_audio.g_ResumeMusic();
				}
			}
		}
		//logic updates independant of fps
		if (bb_app.g_Millisecs() - m_lmsu > 0) {
			m_fpsu = 1000 / (bb_app.g_Millisecs() - m_lmsu);
		}
		m_fpsua = (m_fpsua * 9 + m_fpsu) / 10;
		m_lmsu = bb_app.g_Millisecs();
		//precision mouse
		m_mwx = m_mx;
		m_mwy = m_my;
		float t_o2 = bb_.g_overscan * ((float)bb_app.g_DeviceHeight() / (float)bb_app.g_DeviceWidth());
		m_mx = (int)((bb_input.g_MouseX() - bb_.g_overscan) / m_scaleX);
		m_my = (int)((bb_input.g_MouseY() - t_o2) / m_scaleY);
		if (m_md == 0 && bb_input.g_MouseDown(0) != 0) {
			m_mwx = m_mx;
			m_mwy = m_my;
		}
		m_mdAll = bb_input.g_MouseDown(0);
		m_mdAll2 = bb_input.g_MouseHit(0);
		//check if touchscreen (up to 10)
		for (m_n = 0; m_n <= 9; m_n = m_n + 1) {
			m_td[m_n] = 0;
			m_tx[m_n] = -3717;
			m_ty[m_n] = -3717;
			if (bb_input.g_TouchDown(m_n) != 0) {
				m_td[m_n] = 1;
				m_tx[m_n] = (int)((bb_input.g_TouchX(m_n) - bb_.g_overscan) / m_scaleX);
				m_ty[m_n] = (int)((bb_input.g_TouchY(m_n) - t_o2) / m_scaleY);
				m_mdAll = 1;
			}
		}
		m_md = bb_input.g_MouseDown(0);
		// The tap latch is released when nothing is pressed.
		if (m_mdAll == 0) {
			m_mdis = 0;
		}
		//count down mouse disable
		if (m_mdel > 0) {
			m_mdel -= 1;
		}
		// With g_isOuya, touch and mouse are cut off every tick and pad mode is forced.
		if (bb_.g_isOuya == 1) {
			//no touch
			m_mdAll = 0;
			m_mdel = 0;
			m_mdis = 0;
			m_md = 0;
			m_KeyPadMouse = 1;
		}
		//keypad disable
		if (!(p_PlayKeyAll(0, 1) != 0) && !(p_PlayKeyAll(3, 1) != 0) && !(p_PlayKeyAll(5, 1) != 0) && !(p_PlayKeyAll(8, 1) != 0) && !(p_PlayKeyAll(10, 1) != 0) && !(p_PlayKeyAll(11, 1) != 0) && !(p_PlayKeyAll(12, 1) != 0) && !(p_PlayKeyAll(13, 1) != 0) && !(p_PlayKeyAll(14, 1) != 0) && !(p_PlayKeyAll(15, 1) != 0) && !(p_PlayKeyAll(16, 1) != 0) && !(p_PlayKeyAll(17, 1) != 0) && !(p_PlayKeyAll(99, 1) != 0)) {
			m_kdis = 0;
		}
		//special thing on menu
		if (m_kdis == 0 && m_mdis == 0 && p_PlayKeyAll(99, 1) != 0 && m_GameMode == 1) {
			if (m_CreditsOn == 1 || m_OptionsOn == 1 || m_BadgesOn == 1) {
				m_CreditsOn = 0;
				m_BadgesOn = 0;
				m_kdis = 1;
				m_mdis = 1;
			}
		}
		//menu over
		if (m_OptionsOn == 1) {
			// While options are open, the rest of the app sees both latches set and so ignores
			// input.
			m_kdis = 1;
			m_mdis = 1;
		}
		//load/init scene
		if (m_J_Loader == 0) {
			// Screens run only when no load is pending.
			switch (m_GameMode) {
				//main menu
				case 1:
					p_Menu();
					break;
				//load menu
				case 2:
					// Records the finished game's score once, plays the jingle and returns to the
					// menu, all in the same tick.
					p_LoadMenu();
					p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
					m_GameMode = 1;
					break;
				//exit game
				case 4:
					p_OuyaQuit();
					break;
				//wait for input
				case 5:
					p_WaitStart(0);
					break;
				case 10:
					//game screen
					p_Game();
					p_InGame();
					break;
				//load game
				case 11:
					p_LoadGame();
					break;
			}

			//game over
			if (m_GameMode == 10 && m_EndofGame > 0) {
				p_GameOver();
			}
			if (m_GameMode == 1 || m_GameMode == 2) {
				p_GameOver();
			}
			//show credits
			if (m_GameMode == 1) {
				if (m_CreditsOn == 1 || m_CreditsIn > 0) {
					p_CreditBox();
				}
			}
			// Credits and options slide counters move one a tick between 0 and 30, and each box
			// keeps drawing until its counter is back at 0.
			if (m_CreditsOn == 0 && m_CreditsIn > 0) {
				m_CreditsIn -= 1;
			}
			if (m_CreditsOn == 1 && m_CreditsIn < 30) {
				m_CreditsIn += 1;
			}
			//show badges
			if (m_GameMode == 1) {
				if (m_BadgesOn == 1) {
					p_BadgesBox();
				}
			}
			//show options menu
			if (m_OptionsOn == 1 || m_OptionsIn > 0) {
				p_OptionBox();
			}
			if (m_OptionsOn == 0 && m_OptionsIn > 0) {
				m_OptionsIn -= 1;
			}
			if (m_OptionsOn == 1 && m_OptionsIn < 30) {
				m_OptionsIn += 1;
			}
		}
		//loader screen
		if (m_J_Loader > 0) {
			p_Loader();
		}
		//iCade control
		if (bb_.g_iCadeControls == 1) {
			// Letters come in press/release pairs: a press stores 2, which stays until its release
			// letter. Example: "w" then "e" holds and then releases code 0.
			do {
				m_a = bb_input.g_GetChar();
				//direct to keys in arena
				if (m_a > 0) {
					String t_key = String.valueOf((char)(m_a));
					if (t_key.compareTo("W") == 0 || t_key.compareTo("w") == 0) {
						m_but[0] = 2;
					} else if (t_key.compareTo("E") == 0 || t_key.compareTo("e") == 0) {
						m_but[0] = 0;
					} else if (t_key.compareTo("X") == 0 || t_key.compareTo("x") == 0) {
						m_but[8] = 2;
					} else if (t_key.compareTo("Z") == 0 || t_key.compareTo("z") == 0) {
						m_but[8] = 0;
					} else if (t_key.compareTo("A") == 0 || t_key.compareTo("a") == 0) {
						m_but[3] = 2;
					} else if (t_key.compareTo("Q") == 0 || t_key.compareTo("q") == 0) {
						m_but[3] = 0;
					} else if (t_key.compareTo("D") == 0 || t_key.compareTo("d") == 0) {
						m_but[5] = 2;
					} else if (t_key.compareTo("C") == 0 || t_key.compareTo("c") == 0) {
						m_but[5] = 0;
					} else if (t_key.compareTo("Y") == 0 || t_key.compareTo("y") == 0) {
						m_but[13] = 2;
					} else if (t_key.compareTo("T") == 0 || t_key.compareTo("t") == 0) {
						m_but[13] = 0;
					} else if (t_key.compareTo("U") == 0 || t_key.compareTo("u") == 0) {
						m_but[14] = 2;
					} else if (t_key.compareTo("F") == 0 || t_key.compareTo("f") == 0) {
						m_but[14] = 0;
					} else if (t_key.compareTo("I") == 0 || t_key.compareTo("i") == 0) {
						m_but[15] = 2;
					} else if (t_key.compareTo("M") == 0 || t_key.compareTo("m") == 0) {
						m_but[15] = 0;
					} else if (t_key.compareTo("O") == 0 || t_key.compareTo("o") == 0) {
						m_but[16] = 2;
					} else if (t_key.compareTo("G") == 0 || t_key.compareTo("g") == 0) {
						m_but[16] = 0;
					} else if (t_key.compareTo("H") == 0 || t_key.compareTo("h") == 0) {
						m_but[10] = 2;
					} else if (t_key.compareTo("R") == 0 || t_key.compareTo("r") == 0) {
						m_but[10] = 0;
					} else if (t_key.compareTo("J") == 0 || t_key.compareTo("j") == 0) {
						m_but[11] = 2;
					} else if (t_key.compareTo("N") == 0 || t_key.compareTo("n") == 0) {
						m_but[11] = 0;
					} else if (t_key.compareTo("K") == 0 || t_key.compareTo("k") == 0) {
						m_but[12] = 2;
					} else if (t_key.compareTo("P") == 0 || t_key.compareTo("p") == 0) {
						m_but[12] = 0;
					} else if (t_key.compareTo("L") == 0 || t_key.compareTo("l") == 0) {
						m_but[17] = 2;
					} else if (t_key.compareTo("V") == 0 || t_key.compareTo("v") == 0) {
						m_but[17] = 0;
					}
				}
			} while(!(m_a == 0));
		}
		//clear one-frame presses
		for (m_n = 0; m_n <= 18; m_n = m_n + 1) {
			// Values of 1 come from the on-screen pad and last one tick; a 2 from the letter
			// stream survives.
			if (m_but[m_n] == 1) {
				m_but[m_n] = 0;
			}
		}
		if (bb_.g_OnScreenControls == 1) {
			// On-screen pad during play (modes above 5) without letter buttons. Position settings
			// are kept 32 inside each edge, and size to 0.8..2.5.
			if (m_GameMode > 5 && bb_.g_iCadeControls == 0) {
				//always on in game
				if (m_Set[10] < 32) {
					m_Set[10] = 32;
				}
				if (m_Set[10] > (float)bb_.g_jscrw - 32.0f) {
					m_Set[10] = (int)((float)bb_.g_jscrw - 32.0f);
				}
				if (m_Set[11] < 32) {
					m_Set[11] = 32;
				}
				if (m_Set[11] > (float)bb_.g_jscrh - 32.0f) {
					m_Set[11] = (int)((float)bb_.g_jscrh - 32.0f);
				}
				if (m_Set[12] < 8) {
					m_Set[12] = 8;
				}
				if (m_Set[12] > 25) {
					m_Set[12] = 25;
				}
				// Pad y is stored from the bottom, so Set[11] 64 on a 320-high screen puts the
				// centre at 256. The arrows sit 32 times the size from the centre.
				m_DPadX = m_Set[10];
				m_DPadY = (int)((float)bb_.g_jscrh - (float)m_Set[11]);
				m_DPadZ = ((float)m_Set[12] / 10.0f);
				p_ResetDraw();
				p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
				p_SetSize(m_DPadZ, -3717.0f);
				if (p_Button(94, (float)m_DPadX - 32.0f * m_DPadZ, (float)m_DPadY, 4) != 0) {
					//disable at pause
					if (m_Paused == 0) {
						m_but[3] = 1;
					}
				}
				if (p_Button(94, (float)m_DPadX, (float)m_DPadY - 32.0f * m_DPadZ, 1) != 0) {
					if (m_Paused == 0) {
						m_but[0] = 1;
					}
				}
				if (p_Button(94, (float)m_DPadX, (float)m_DPadY + 32.0f * m_DPadZ, 9) != 0) {
					if (m_Paused == 0) {
						m_but[8] = 1;
					}
				}
				if (p_Button(94, (float)m_DPadX + 32.0f * m_DPadZ, (float)m_DPadY, 6) != 0) {
					if (m_Paused == 0) {
						m_but[5] = 1;
					}
				}
				p_DrawImg(94, (float)m_DPadX, (float)m_DPadY, 5.0f);
				//when paused touch therefore resizeble
				if (m_Paused > 0) {
					p_SetSize(3.0f, -3717.0f);
					// While paused, one finger dragging on the enlarged pad moves it.
					if (p_Button0(94, (float)m_DPadX, (float)m_DPadY, 0) != 0) {
						if (m_td[1] == 0) {
							m_Set[10] = m_tx[0];
							m_Set[11] = ((int)((float)bb_.g_jscrh - m_ty[0]));
						}
					}
					//zoom touch (pinch)
					if (m_td[1] == 0) {
						m_e = 0;
						m_f = 0;
					}
					// Two-finger pinch: m_d is minus the finger gap over 16, m_e marks that a
					// previous gap exists, and the size setting moves by the change. Example:
					// spreading from 160 to 192 takes m_d from -10 to -12, so Set[12] grows by 2.
					if (m_td[0] != 0 && m_td[1] != 0) {
						m_d = m_tx[0] - m_tx[1];
						if (m_tx[1] < m_tx[0]) {
							m_d = m_tx[1] - m_tx[0];
						}
						m_d /= 16;
						if (m_e == 1) {
							m_Set[12] -= (m_d - m_f);
						}
						m_f = m_d;
						m_e = 1;
					}
				}
				//action buttons
				p_SetSize(1.5f * m_DPadZ, -3717.0f);
				// Two action buttons mirror the pad across the screen, 24 times the size off its
				// centre, for codes 10 and 11.
				if (p_Button(94, (float)bb_.g_jscrw - ((float)m_DPadX - 24.0f * m_DPadZ), (float)m_DPadY - 24.0f * m_DPadZ, 0) != 0) {
					m_but[10] = 1;
				}
				if (p_Button(94, (float)bb_.g_jscrw - ((float)m_DPadX + 24.0f * m_DPadZ), (float)m_DPadY + 24.0f * m_DPadZ, 0) != 0) {
					m_but[11] = 1;
				}
			}
		}
		//accelerometer controls
		if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
			p_ResetDraw();
			p_SetSize(1.5f, -3717.0f);
			p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
			// Tilt is measured relative to the calibrated level, smoothed by a quarter each tick
			// and snapped within 0.005. The button at bottom left recalibrates to the current
			// tilt.
			m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
			m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
			m_J_AXU -= (m_J_AXU - m_J_AX) / 4.0f;
			m_J_AYU -= (m_J_AYU - m_J_AY) / 4.0f;
			if (bb_math.g_Abs2(m_J_AXU - m_J_AX) < 0.005f) {
				m_J_AXU = m_J_AX;
			}
			if (bb_math.g_Abs2(m_J_AYU - m_J_AY) < 0.005f) {
				m_J_AYU = m_J_AY;
			}
			//recalibrate
			if (p_Button(97, 24.0f, (float)bb_.g_jscrh - 24.0f, 7) != 0) {
				m_J_AX_Level = bb_input.g_AccelX();
				m_J_AY_Level = bb_input.g_AccelY();
			}
			p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
			p_SetSize(1.0f, -3717.0f);
			p_Oval(24.0f + m_J_AXU * 20.0f, (float)bb_.g_jscrh - 24.0f + m_J_AYU * 20.0f, 4.0f, 4.0f);
		}
		//no analogue movement with iCade
		if (bb_.g_iCadeControls == 1) {
			m_J_AX = 0.0f;
			m_J_AXU = 0.0f;
			m_J_AY = 0.0f;
			m_J_AYU = 0.0f;
		}
		if (bb_.g_DebugMode == 1 && m_GameMode != 5) {
			p_ResetDraw();
			if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
				p_Text(16.0f, 0.5f * (float)bb_.g_jscrh, String.valueOf(m_fpsra) + ":" + String.valueOf(m_scaleX) + "," + String.valueOf(m_scaleY), 0.0f, 0.0f);
			}
			if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
				p_Text(16.0f, (float)bb_.g_jscrh - 16.0f, String.valueOf(m_fpsra) + ":" + String.valueOf(m_scaleX) + "," + String.valueOf(m_scaleY), 0.0f, 0.0f);
			}
		}
		//displays badges
		p_ShowBadges();
		return 0;
	}
    /**
     * The loading screen. m_J_Loader counts up a frame at a time; at m_ToSprites the art is loaded
     * for the retina of the current device size, and the sounds with it. The first load plays the
     * jingle and leaves the game on "Click to Start".
     */
    public final int p_Loader(){
        p_WaitStart(1);
        // Ticks count toward m_ToSprites (50 from p_OnCreate) while the spinner shows.
        m_J_Loader=m_J_Loader+1;
        if(m_J_Loader>=m_ToSprites){
            // p_Reload picks m_J_Retina from the device size and loads the logo and the font.
            p_Reload();
            p_LoadImg(1,"gfx/ship",64,64,32,1);
            p_LoadImg(2,"gfx/baddies",48,48,128,1);
            p_LoadImg(5,"gfx/blast",64,64,16,1);
            p_LoadImg(80,"gfx/badges",64,64,256,1);
            p_LoadImg(91,"gfx/picture",256,256,1,1);
            p_LoadImg(94,"gfx/dpad",64,64,10,1);
            p_LoadImg(95,"gfx/menubuttons",64,64,13,1);
            p_LoadImg(96,"gfx/stars",16,16,256,1);
            p_LoadImg(97,"gfx/buttons",32,32,8,1);
            p_LoadImg(98,"gfx/title",256,128,1,1);
            // Sounds 2 to 10 are the game's, 96, 98 and 99 the menu's.
            m_n=2;
            while(m_n<=99){
                if(m_n<=10 || m_n==96 || m_n>97){
                    m_sfx[m_n]=bb_audio.g_LoadSound("sfx/"+String.valueOf(m_n)+".ogg");
                }
                m_n=m_n+1;
            }
            // Clearing the loader lets p_OnUpdate run screens again; p_OnRender sets it back to 1
            // on a resize.
            m_J_Loader=0;
            if(m_FirstLoad_Jingle==0){
                m_FirstLoad_Jingle=1;
                p_PlaySFX(96,1.0f,1.0f,0.0f);
                m_GameMode=5;
            }
        }
        return 0;
    }
    /**
     * The options box, sliding in and out with m_OptionsIn. Rows: sound mode, iCade, badges (menu
     * only) and done, by touch or by up, down and fire; Back closes it. p_OnUpdate holds m_kdis and
     * m_mdis while it is open, so it keeps its own latches m_Okdis and m_Omdis.
     */
    public final int p_OptionBox(){
        // The press that opened the box is held back until it is released.
        if(m_OptionsIn==0){
            m_Okdis=1;
            m_Omdis=1;
        }
        if(m_mdAll==0){
            m_Omdis=0;
        }
        // This latch frees only when up, down, fire and back are all released.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(99,1)==0){
            m_Okdis=0;
        }
        int t_rows=3;
        if(m_GameMode==1){
            t_rows=4;
        }
        if(m_OptionsOn==1 && m_Okdis==0){
            if(p_PlayKeyAll(0,1)!=0 && m_OptionsSelect>0){
                m_Okdis=1;
                m_OptionsSelect=m_OptionsSelect-1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(p_PlayKeyAll(8,1)!=0 && m_OptionsSelect<t_rows-1){
                m_Okdis=1;
                m_OptionsSelect=m_OptionsSelect+1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(p_PlayKeyAll(99,1)!=0){
                m_Okdis=1;
                m_OptionsOn=0;
                p_Save();
            }
        }
        p_ResetDraw();
        p_SetCol(0.0f,0.0f,0.0f,(float)(m_OptionsIn)/40.0f);
        p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
        float t_x=bb_.g_jscrw/2.0f;
        // The box slides in from 480 above its place as m_OptionsIn climbs to 30; rows are 56
        // apart.
        float t_y=bb_.g_jscrh/2.0f-100.0f-(float)((30-m_OptionsIn)*16);
        String t_sound="Sound: Off";
        if(m_Set[5]==1){
            t_sound="Sound: All";
        }
        if(m_Set[5]==2){
            t_sound="Sound: Effects";
        }
        if(m_Set[5]==3){
            t_sound="Sound: Music";
        }
        String t_icade="iCade: Off";
        if(bb_.g_iCadeControls==1){
            t_icade="iCade: On";
        }
        String[] t_text={t_sound,t_icade,"Badges","Done"};
        for(int t_row=0;t_row<t_rows;t_row++){
            // The last row is always Done; Badges is shown in the menu only.
            int t_job=t_row;
            if(t_row==t_rows-1){
                t_job=3;
            }
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,150.0f,10.0f,0.7f);
            if(m_OptionsSelect==t_row){
                p_SetCol(255.0f,255.0f,100.0f,0.9f);
            }
            int t_hit=p_Touch(t_x-140.0f,t_y+(float)(t_row*56),280.0f,44.0f);
            p_SetSize(2.0f,-3717.0f);
            p_SetCol(50.0f,50.0f,250.0f,1.0f);
            p_Text(t_x,t_y+(float)(t_row*56)+22.0f,t_text[t_job],1.0f,1.0f);
            // A row acts on a fresh touch, or on fire while it has key focus. Both latches are
            // then set, so it acts once per press.
            if(m_OptionsOn==1 && (t_hit!=0 && m_Omdis==0 || m_OptionsSelect==t_row && p_PlayKeyAll(10,1)!=0 && m_Okdis==0)){
                m_Omdis=1;
                m_Okdis=1;
                m_OptionsSelect=t_row;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(t_job==0){
                    // 1 all, 2 sound effects only, 3 music only, 0 off; a game's music follows at once.
                    m_Set[5]=(m_Set[5]+1)%4;
                    if(m_GameMode==10 && bb_.g_HasMusicStream==1){
                        p_PlayTune("Evolved",1);
                    }
                }
                if(t_job==1){
                    // Flips the letter-button mode; turning it off also clears held buttons.
                    p_iCade(1-bb_.g_iCadeControls);
                }
                if(t_job>1){
                    if(t_job==2){
                        m_BadgesOn=1;
                    }
                    m_OptionsOn=0;
                    p_Save();
                }
            }
        }
        p_ResetDraw();
        return 0;
    }
    // Shows each badge just earned, image 80 with the badge's frame and its name, while its tick counts down.
    public final int p_ShowBadges(){
        float t_y=40.0f;
        for(int t_fn=0;t_fn<=14;t_fn++){
            if(m_BadgeTick[t_fn]>0){
                p_ResetDraw();
                // Each notice sits 72 below the previous one and shows for m_BadgeTick ticks.
                p_DrawImg(80,40.0f,t_y,(float)(m_BadgeGet[t_fn]));
                p_SetSize(1.5f,-3717.0f);
                p_Text(80.0f,t_y,p_BadgeName(m_BadgeGet[t_fn]),0.0f,1.0f);
                m_BadgeTick[t_fn]=m_BadgeTick[t_fn]-1;
                t_y=t_y+72.0f;
            }
        }
        return 0;
    }
}
