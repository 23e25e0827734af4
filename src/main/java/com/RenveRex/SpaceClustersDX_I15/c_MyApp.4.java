package com.RenveRex.SpaceClustersDX_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode=0;
    int[] m_imgd=new int[300];
    int m_J_Font=0;
    int m_GameType=0;
    int m_MenuIn=0;
    int m_n=0;
    int[] m_High=new int[150];
    int m_c=0;
    int m_b=0;
    int m_g=0;
    int m_Orientation=0;
    int m_sprtup=0;
    float[] m_sprt=new float[37500];
    int m_a=0;
    int m_mx=0;
    int m_mwx=0;
    int m_my=0;
    int m_mwy=0;
    int m_mdAll=0;
    int m_mdis=0;
    int m_KeyPadMouse=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_OptionsOn=0;
    int m_BadgesOn=0;
    float m_J_Scale_Y=.0f;
    float m_J_Rot=.0f;
    float m_J_R=.0f;
    float m_J_G=.0f;
    float m_J_B=.0f;
    float m_J_A=.0f;
    int m_J_Blend=0;
    float m_BarWide=.0f;
    int m_t=0;
    int m_s=0;
    int m_l=0;
    int m_m=0;
    int m_MenuSelect=0;
    float m_CogSpin=.0f;
    float m_MenuPush=.0f;
    float m_MenuScrollAim=.0f;
    float m_MenuAccel=.0f;
    float m_MenuScroll=.0f;
    int m_MenuOrientation=0;
    int m_y=0;
    int m_x=0;
    int m_j=0;
    int m_k=0;
    int m_d=0;
    int m_MenuFocus=0;
    int m_PrimaryController=0;
    int m_OptionsSelect=0;
    int m_u=0;
    int m_Score=0;
    
    public final int p_Menu(){
        p_CLS2D(0.0f,0.0f,20.0f,1.0f);
        p_ResetDraw();
        p_DoStars(0.0f,0.5f);
        if(m_MenuIn<0){
            // Casting truncates toward zero, so each frame m_MenuIn climbs by one until it reaches
            // 0. For example, -5 + .25 = -4.75 becomes -4.
            m_MenuIn=(int)(.0f+(float)m_MenuIn+.25f);
        }
        m_BarWide=140.0f;
        p_ResetDraw();
        p_SetSize(1.5f,-3717.0f);
        p_DrawImg(98,bb_.g_jscrw*.4f,(float)(m_MenuIn*12)+96.0f,0.0f);
        p_SetCol(0.0f,0.0f,0.0f,.4f);
        // While m_MenuIn is negative, the bar sits 4 px right of its resting place per unit, so it
        // slides in as m_MenuIn returns to 0.
        p_Rect(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4),0.0f,m_BarWide,bb_.g_jscrh);
        p_ResetDraw();
        int t_MenuExit=1;
        // On Ouya the menu gains item 0, the exit item. Everywhere else the first item is 1.
        if(bb_.g_isOuya==1){
            t_MenuExit=0;
        }
        m_BarWide=140.0f;
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
            if(bb_.g_isOuya==0){
                bb_std_lang.error("");
            }
        }
        // Key code 27 (Escape) and pad key 98 act here only on Ouya. Setting kdis and mdis stops
        // later checks in this frame from acting on the same press.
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
        // Each game type owns ten "Top" entries at (GameType-1)*10 and ten "Last" entries 30
        // further on. This is only read when m_GameType > 0, so the -10 it yields for type 0 is
        // never used.
        m_g=(m_GameType-1)*10;
        if(m_GameType>0){
            m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            // The division is on ints and m_t must be nonzero. For example, jscrh 720 gives s =
            // 720-90-360 = 270, and with t = 30 that makes l = 9.
            m_l=(int)(float)Math.floor((float)(m_s/m_t));
            if(m_l<1){
                m_l=1;
            }
            // The cap is 10 because each list holds ten entries.
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto="Top "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Highscore";
            }
            m_m=0;
            while(m_m<=m_l-1){
                // "\\n" in Java is the two characters backslash and n, not a newline character.
                t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<4 && m_MenuSelect>0){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f);
            }
            p_SetCol(200.0f,255.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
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
        // Keeps the selection within [t_MenuExit, 4]. Item 4 is the options cog.
        if(m_MenuSelect<t_MenuExit || m_MenuSelect>4){
            m_MenuSelect=t_MenuExit;
        }
        if(m_MenuSelect==4){
            m_CogSpin=m_CogSpin+.5f;
        }
        // From here on m_g is the spacing between menu items in pixels, no longer a score offset.
        m_g=88;
        if(m_MenuSelect<4 && m_MenuSelect>t_MenuExit){
            m_GameType=m_MenuSelect;
        }
        if(m_mdAll==0){
            m_MenuPush=0.0f;
        }
        m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
        // Each frame the scroll closes 1/8 of its gap to the aim. For example, scroll 0 with aim
        // -80 moves to -10.
        m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
        if(m_MenuAccel!=0.0f){
            // The fling decays fast. 50 becomes 10, then 2, and 2 is under 3, so it drops to 0.
            m_MenuAccel=m_MenuAccel*.2f;
        }
        if(bb_math.g_Abs2(m_MenuAccel)<3.0f){
            m_MenuAccel=0.0f;
        }
        m_MenuOrientation=1-m_Orientation;
        // When the exit item is shown, the start shifts back by one spacing so item 1 still lands
        // on the anchor at 60% of the screen.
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
        // Starts the nearest-item search at 1024, so an item farther than that from the anchor
        // (m_j,m_k) is never picked.
        m_d=1024;
        if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_n=t_MenuExit;
            while(m_n<=4){
                if(m_MenuOrientation==1){
                    // Rubber-band limits stop the first item scrolling past 75% and the last item
                    // scrolling before 45%. Each frame it pushes the aim back 8 px and selects
                    // that end item.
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
                // Items fade with distance from the anchor, clamped between alpha 1 and 0.5. For
                // example, 120 px gives 1 - 0.25 = 0.75.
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
                // Items 1 to 3 use button frame n-1. The cog uses frame 10.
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
                // A drag sets mdis to 2, which blocks this click path, so scrolling never also
                // selects.
                if(m_a!=0 && m_mdis==0 && m_kdis==0){
                    if(m_MenuSelect!=m_n){
                        m_MenuSelect=m_n;
                        // This aim brings item n onto the anchor. Item 0 gets +88.
                        m_MenuScrollAim=0-(m_n-1)*m_g;
                        m_MenuAccel=0.0f;
                        m_MenuPush=0.0f;
                        m_MenuFocus=m_n;
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                    }
                }
                // m_b lets only one play button be drawn per frame. Its press is added into m_a,
                // so it confirms the selected item.
                if(m_MenuSelect==m_n && m_n<4){
                    if(m_b==0){
                        m_b=m_b+1;
                        p_SetSize(3.0f,2.5f);
                        p_SetCol(100.0f,255.0f,100.0f,.3f);
                        m_a=m_a+p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-(float)(m_MenuIn*4),3);
                        p_SetSize(1.0f,-3717.0f);
                        p_SetCol(255.0f,255.0f,255.0f,1.0f);
                    }
                }
                // Selection happens in two steps. The first click only selects an item, and a
                // click on the item that is already selected (or on the play button) starts it.
                if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect==m_n){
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
            // Unless an explicit choice is still scrolling into place, the item nearest the anchor
            // becomes the selection as the list is dragged.
            if(m_c>-1 && m_c!=m_MenuSelect && m_MenuFocus==0){
                m_MenuSelect=m_c;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            // An explicit choice counts as settled once the scroll is within 32 px of its aim.
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32.0f && m_MenuFocus>0){
                m_MenuFocus=0;
            }
        }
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
        // && binds tighter than ||, so the Ouya test guards only key 13. The same holds in the
        // checks below.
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
                        // The checks run from controller 3 down to -1, and each one overwrites the
                        // last. A press reported for 0 or -1 wins, and -1 also resets
                        // m_KeyPadMouse to 0.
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
        if(m_mdis!=1){
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                if(m_mdAll>0){
                    if(m_MenuOrientation==1){
                        // A drag moves the list at 1.5 times the pointer distance, so a 10 px drag
                        // gives 15. Only pushes beyond ±2 count as a drag.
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
        // m_GameType must be 1 to 3. Type 0 would index m_High at -10 and throw.
        m_g=(m_GameType-1)*10;
        m_u=-1;
        m_n=0;
        while(m_n<=9){
            // The comparison is strictly greater, so a score equal to an existing entry goes below
            // it. A score that beats none of the ten changes nothing.
            if(m_Score>m_High[m_g+m_n] && m_u==-1){
                m_u=m_n;
            }
            m_n=m_n+1;
        }
        if(m_u>-1){
            // Shifts the entries below the insert point down one place, so the old tenth entry is
            // lost.
            m_n=9;
            while(m_n>=m_u+1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
                m_n=m_n-1;
            }
            m_High[m_g+m_u]=m_Score;
        }
        p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        // The "Last" list always takes the new score at its front, and its oldest entry falls off.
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
            // Pad key 10 sets m_GameMode to 1. Keys 11, 12 and 99 call bb_std_lang.error.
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
        // 37485 is 37500 minus 15, so a whole entry always fits. Once the buffer is full, further
        // ovals are dropped silently.
        if(m_sprtup<37485){
            m_sprt[m_sprtup]=-3716.0f;
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            // Slots 8, 9 and 14 of the entry are never written here, so they keep whatever an
            // earlier entry left.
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
}
