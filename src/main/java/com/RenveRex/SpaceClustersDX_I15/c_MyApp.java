package com.RenveRex.SpaceClustersDX_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_J_Fullscreen;
    int m_FirstLoad_Jingle;
    int m_MostStars;
    float[] m_Star=new float[5100];
    int m_GameMode;
    int m_J_WW;
    int m_J_WH;
    float m_J_AX_Level;
    float m_J_AY_Level;
    float m_J_CLS_R;
    float m_J_CLS_G;
    float m_J_CLS_B;
    float m_J_CLS_A;
    int m_J_Retina;
    float m_J_RetinaD;
    c_Image[] m_img=new c_Image[100];
    int[] m_imgd=new int[300];
    int m_J_Font;
    int m_J_Loader;
    int m_GameType;
    int m_MenuIn;
    int m_ToSprites;
    int m_Paused;
    int m_PausedMove;
    int m_PausedIn;
    int m_n;
    int[] m_BadgeGet=new int[15];
    int[] m_BadgeTick=new int[15];
    boolean[] m_Badge=new boolean[256];
    int[] m_but=new int[20];
    int[] m_Set=new int[25];
    int[] m_High=new int[150];
    int m_c;
    int m_v;
    int m_w;
    int m_b;
    int m_g;
    int m_h;
    int[] m_chan=new int[33];
    int m_lmsr;
    int m_fpsr;
    int m_fpsra;
    float m_scaleX;
    float m_scaleY;
    int m_r;
    int m_Orientation;
    int m_sprtup;
    float[] m_sprt=new float[37500];
    int m_a;
    int m_ScreenshotMode;
    int m_J_MusicPlaying;
    int m_lmsu;
    int m_fpsu;
    int m_fpsua;
    int m_mx;
    int m_mwx;
    int m_my;
    int m_mwy;
    int m_md;
    int m_mdAll;
    int m_mdAll2;
    int[] m_td=new int[10];
    int[] m_tx=new int[10];
    int[] m_ty=new int[10];
    int m_mdis;
    int m_mdel;
    int m_KeyPadMouse;
    int m_kdis;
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
    int m_d;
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
    float[] m_plr=new float[512];
    float m_GameSpeed;
    float m_GameSpeedAim;
    float m_LifeIn;
    int m_q;
    int m_z;
    float[] m_bad=new float[2560];
    int m_Lives;
    int m_MostParticles;
    float[] m_Part=new float[5100];
    float m_Fire;
    int m_FireRate;
    int m_f;
    float[] m_bul=new float[1024];
    int m_WaitLaunch;
    int m_LevelComplete;
    int m_Level;
    String m_Claim1;
    float m_ClaimA1;
    int[] m_grid=new int[256];
    float m_ClaimA2;
    String m_Claim2;
    int m_EndofGame;
    int m_ShowScore;
    int m_PausedMenu;
    int m_Ending;
    int m_CreditsIn;
    int m_credx;
    int m_credy;
    int m_p;
    int m_e;
    float m_credscrA;
    int m_credscrB;
    int m_OptionsIn;
    int m_Okdis;
    int m_Omdis;
    int m_DPadX;
    int m_DPadY;
    float m_DPadZ;
    float m_J_AX;
    float m_J_AY;
    float m_J_AXU;
    float m_J_AYU;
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
        return (int)Math.floor((float)(bb_random.g_Rnd2(t_fa,t_fb+0.99f)));
    }
    /**
     * Only counts from 1 to 499 replace m_MostStars. The loop runs to m_MostStars inclusive, so
     * 100 gives 101 stars. Each star uses 10 floats, and 500 stars fill indices up to 4996 of
     * 5100.
     */
    public final int p_ResetStars(int t_newfigure){
        if(t_newfigure>0 && t_newfigure<500){
            m_MostStars=t_newfigure;
        }
        int t_astar=0;
        while(t_astar<=m_MostStars){
            m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
            // Stars are spread 8 units past every screen edge.
            m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
            m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
            m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
            m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
            t_astar=t_astar+1;
        }
        return 0;
    }
    /**
     * Art is loaded at m_J_Retina times its logical size. m_imgd keeps three ints per slot (width,
     * height, frames), so slots must stay below 100.
     */
    public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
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
    /**
     * A font is loaded as 128 frames of 16x16 cells, scaled by m_J_Retina. m_imgd keeps the glyph
     * advance t_fw by t_fh rather than the cell size, and this slot becomes the current font.
     */
    public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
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
        m_J_CLS_R=0.0f;
        m_J_CLS_G=0.0f;
        m_J_CLS_B=0.0f;
        m_J_CLS_A=1.0f;
        m_J_Retina=1;
        m_J_RetinaD=1.0f;
        // Either dimension over the limit is enough. The 1230 check runs second and overrides the
        // 630 one: an 800x480 screen gets 2, a 1280x720 screen gets 4. m_J_RetinaD is always
        // 1/m_J_Retina.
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
        String[] t_bits=bb_std_lang.split(t_out,"|");
        m_c=0;
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_out);
        }
        if(bb_std_lang.length(t_bits)>24){
            m_n=0;
            do{
                m_Set[m_n]=(int)(Integer.parseInt(t_bits[m_n].trim()));
                // The settings checksum weights each value by its index, so m_Set[0] never affects
                // it. Example: m_Set[5]=1 and m_Set[12]=10 give 5+120=125.
                t_sum=t_sum+m_Set[m_n]*m_n;
                m_n=m_n+1;
            }while(!(m_n>24));
            m_c+=25;
            m_v=(int)(Integer.parseInt(t_bits[m_c].trim()));
            m_c=m_c+1;
            if(t_sum==m_v){
                bb_std_lang.print("Settings Loaded");
            }
            if(t_sum!=m_v){
                bb_std_lang.print("Settings Checksum Invalid");
                m_n=0;
                do{
                    m_Set[m_n]=0;
                    m_n=m_n+1;
                }while(!(m_n>24));
                // A failed settings block falls back to the same defaults p_OnCreate sets: all
                // zero except m_Set[5]=1.
                m_Set[5]=1;
            }
            m_v=0;
        }
        // These floors run even when no save data was found, so fresh defaults are raised here
        // too. Note that m_Set[12] below 8 becomes 10, not 8.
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
        // On anything other than the isOuya platform, m_Set[14] is forced to 1 and overscan is
        // dropped to zero.
        if(bb_.g_isOuya==0){
            m_Set[14]=1;
            bb_.g_overscan=0.0f;
        }
        // Eight 32-bit words hold the 256 badge flags, with bit b of word w being badge w*32+b.
        // The checksum is the plain sum of the words.
        if(bb_std_lang.length(t_bits)>m_c+8){
            t_sum=0;
            m_w=0;
            do{
                m_v=(int)(Integer.parseInt(t_bits[m_c+m_w].trim()));
                m_b=0;
                do{
                    // A word with bit 31 set is stored as a negative number. Both the sum here and
                    // the one in p_Save wrap the same way, so the checksums still match.
                    m_Badge[m_b+m_w*32]=(m_v>>m_b&1)!=0;
                    m_b=m_b+1;
                }while(!(m_b>31));
                t_sum=t_sum+m_v;
                m_w=m_w+1;
            }while(!(m_w>7));
            m_c+=8;
            m_v=(int)(Integer.parseInt(t_bits[m_c].trim()));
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
            // Each highscore table takes 20 fields: 10 pairs, stored in m_High[g*10+h] and
            // m_High[g*10+h+30]. The pair weights are (h+4) and (g+h+3), so table 1, entry 2
            // weighs both values by 6.
            if(bb_std_lang.length(t_bits)>m_c+20){
                t_sum=0;
                m_h=0;
                do{
                    m_High[m_g*10+m_h]=(int)(Integer.parseInt(t_bits[m_c+m_h*2].trim()));
                    t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
                    m_High[m_g*10+m_h+30]=(int)(Integer.parseInt(t_bits[m_c+m_h*2+1].trim()));
                    t_sum=t_sum+m_High[m_g*10+m_h+30]*(m_g+m_h+3);
                    m_h=m_h+1;
                }while(!(m_h>9));
                m_c+=20;
                m_v=(int)(Integer.parseInt(t_bits[m_c].trim()));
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
        // p_Reload must run before the menu state is set, since it picks m_J_Retina, which every
        // later image load depends on.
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
        // These defaults only hold when p_Load finds no save data or finds a bad settings
        // checksum.
        m_Set[5]=1;
        m_n=0;
        do{
            m_High[m_n]=0;
            m_n=m_n+1;
        }while(!(m_n>30));
        p_Load();
        m_n=0;
        do{
            m_chan[m_n]=m_n;
            m_n=m_n+1;
        }while(!(m_n>32));
        return 0;
    }
    @Override
    public final int p_OnRender(){
        // The frame rate is skipped when no millisecond has passed, to avoid dividing by zero.
        // m_fpsra is an integer running average that weights the old value 9 to 1.
        if(bb_app.g_Millisecs()-m_lmsr>0){
            m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
        }
        m_fpsra=(m_fpsra*9+m_fpsr)/10;
        m_lmsr=bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // The clear rectangle overshoots the device by one pixel on every side, so no edge is left
        // unfilled.
        bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
            // A change in device size raises m_J_Loader again.
            m_J_Loader=1;
            m_J_WW=bb_app.g_DeviceWidth();
            m_J_WH=bb_app.g_DeviceHeight();
        }
        if(m_J_WW==1920 && m_J_WH!=1080){
        }
        // The overscan border is removed from both sides before scaling.
        m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
        m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
        float t_rscaleX=bb_app.g_DeviceWidth()/bb_.g_rawscrw;
        float t_rscaleY=bb_app.g_DeviceHeight()/bb_.g_rawscrh;
        m_r=1;
        if((float)(bb_math.g_Abs2(m_scaleY-1.0f))<(float)(bb_math.g_Abs2(m_scaleX-1.0f))){
            m_r=2;
        }
        // The larger axis scale is used for both axes. That axis maps exactly onto the raw screen
        // size, and g_jscrw or g_jscrh gets the visible extent of the other. Example: a 1024x768
        // device with a 320x480 raw screen gives scaleX 3.2 and scaleY 1.6, so 3.2 is used and the
        // visible area is 320x240.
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
        m_Orientation=1;
        if(bb_.g_jscrh>bb_.g_jscrw){
            m_Orientation=0;
        }
        // The vertical overscan offset is scaled by the device's aspect ratio, height over width.
        float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
        // Each sprite entry takes 15 floats; the first is an image index or a shape code (-3717 rect, -3716 ellipse, -3715 line).
        if(m_sprtup>0){
            m_n=0;
            // m_sprtup counts floats, not entries, and a trailing group shorter than 15 is not
            // drawn. The 37500-float buffer holds 2500 entries.
            while(m_n<=m_sprtup-15){
                // Fields 7 and 10-12 hold alpha and RGB. Fields 4 and 5 are a size for rect and
                // ellipse, an end point for line, and scale factors for images.
                bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
                bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
                float t_5=m_sprt[m_n];
                if(t_5==-3717.0f){
                    bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                }else{
                    if(t_5==-3716.0f){
                        bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                    }else{
                        if(t_5==-3715.0f){
                            bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
                        }else{
                            // Negative codes other than the shape codes, and empty image slots,
                            // are skipped.
                            if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
                                // Image scale is multiplied by m_J_RetinaD, which cancels the
                                // larger hi-res art. Field 3 is the rotation and field 6 is the
                                // frame.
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
                // Only the first 19 entries of m_but are cleared, the same range p_OnCreate
                // resets.
                m_but[m_n]=0;
                m_n=m_n+1;
            }while(!(m_n>18));
        }
        return 0;
    }
    /**
     * The order and checksum weights must match p_Load exactly, or saved data will fail its
     * checksum on the next load.
     */
    public final int p_Save(){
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
        // A game mode of 10 or above is treated as in play: it comes back paused with the panel at
        // half screen height. Lower modes come back unpaused.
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
        // The update rate drops to 5 while suspended and goes back to 60 in p_OnResume. Input is
        // switched off before the state is saved.
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }
    @Override
    public final int p_OnResume(){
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
}
