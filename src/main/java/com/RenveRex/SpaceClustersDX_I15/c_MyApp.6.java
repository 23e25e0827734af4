package com.RenveRex.SpaceClustersDX_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType=0;
    int m_Paused=0;
    int m_n=0;
    int[] m_High=new int[150];
    int m_c=0;
    int m_b=0;
    int m_a=0;
    int m_ScreenshotMode=0;
    int m_KeyPadMouse=0;
    int m_s=0;
    int m_m=0;
    int m_y=0;
    int m_x=0;
    int m_k=0;
    int m_d=0;
    int m_PrimaryController=0;
    int m_Score=0;
    float m_scrx=.0f;
    float m_aimx=.0f;
    float m_scry=.0f;
    float m_aimy=.0f;
    float m_ControlX=.0f;
    float[] m_plr=new float[512];
    float m_GameSpeed=.0f;
    float m_GameSpeedAim=.0f;
    float m_LifeIn=.0f;
    int m_q=0;
    int m_z=0;
    float[] m_bad=new float[2560];
    int m_Lives=0;
    float m_Fire=.0f;
    int m_FireRate=0;
    int m_f=0;
    float[] m_bul=new float[1024];
    int m_WaitLaunch=0;
    int m_LevelComplete=0;
    String m_Claim1="";
    float m_ClaimA1=.0f;
    float m_ClaimA2=.0f;
    String m_Claim2="";
    int m_EndofGame=0;
    int m_ShowScore=0;
    /**
     * Returns "1st" to "10th" for 1..10, and an empty string for any other value.
     */
    public final String p_Nth(int t_fn){
        //Local
        String t_fout="";
        int nth=t_fn;
        if(nth==1){
            t_fout="1st";
        }else{
            if(nth==2){
                t_fout="2nd";
            }else{
                if(nth==3){
                    t_fout="3rd";
                }else{
                    if(nth==4){
                        t_fout="4th";
                    }else{
                        if(nth==5){
                            t_fout="5th";
                        }else{
                            if(nth==6){
                                t_fout="6th";
                            }else{
                                if(nth==7){
                                    t_fout="7th";
                                }else{
                                    if(nth==8){
                                        t_fout="8th";
                                    }else{
                                        if(nth==9){
                                            t_fout="9th";
                                        }else{
                                            if(nth==10){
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
        // Holding a fire key slows time. It drains the meter in m_plr[10] by 0.5 per frame, and
        // only while the meter has charge and the player is not respawning.
        if((p_PlayKey(10,m_PrimaryController,0)!=0 || p_PlayKey(11,m_PrimaryController,0)!=0 || p_PlayKey(12,m_PrimaryController,0)!=0) && m_plr[10]>0.0f && m_LifeIn<1.0f){
            m_GameSpeedAim=0.1f;
            m_plr[10]-=0.5f;
        }
        //Hold on death
        if(m_LifeIn>0.0f){
            m_GameSpeedAim=1.0f;
        }
        if(m_LifeIn>115.0f){
            m_GameSpeedAim=0.05f;
        }
        if(m_LifeIn>110.0f){
            m_GameSpeedAim=0.1f;
        }
        if(m_LifeIn>100.0f){
            m_GameSpeedAim=0.25f;
        }
        // GameSpeed closes 1/12 of the gap to its aim each frame. Going from 1 toward 0.1, the
        // first step gives 1-0.9/12=0.925.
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
                // Each baddie owns 10 floats, and rows are 16 columns apart though only columns
                // 0..9 are used. Slot 0 is the state: positive means in formation, negative means
                // falling, zero means empty. The largest index is (4*16+9)*10+9=739, which stays
                // inside m_bad.
                t_ID=(m_y*16+m_x)*10;
                //Falling baddie
                if(m_bad[t_ID]<0.0f){
                    m_z+=1;
                    //Baddie in screen coordinates
                    t_dx=(float)(m_x*48)+m_plr[51]+m_bad[t_ID+1]+(float)Math.sin((double)(m_bad[t_ID+5]*2.0f*bb_std_lang.D2R))*4.0f;
                    t_dy=(float)(m_y*26)+8.0f+m_plr[52]+m_bad[t_ID+2]-(float)Math.cos((double)(m_bad[t_ID+5]*6.0f*bb_std_lang.D2R))*3.0f;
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
                    // Java's % keeps the sign of a negative time, so the result is brought back
                    // into 0..3.
                    if(m_s<0){
                        m_s+=4;
                    }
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
                            // LifeIn=128 starts the respawn. Both death checks require LifeIn<1,
                            // so no second life is lost meanwhile.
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
                    t_dx=(float)(m_x*48)+m_plr[51]+m_bad[t_ID+1]+(float)Math.sin((double)(m_bad[t_ID+5]*2.0f*bb_std_lang.D2R))*4.0f;
                    t_dy=(float)(m_y*26)+8.0f+m_plr[52]+m_bad[t_ID+2]-(float)Math.cos((double)(m_bad[t_ID+5]*6.0f*bb_std_lang.D2R))*3.0f;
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
                        // Baddie bullets use only slots 21..99, and player bullets use 0..20. The
                        // loop keeps the last free slot it finds, and -1 means there is no room,
                        // so the shot is dropped.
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
                        // A negative row offset rises back up to 0 and is clamped there.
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
                    // Only player bullet slots 0..20 are tested, so baddie bullets pass through
                    // the formation.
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
                        // Flipping the sign moves the baddie from formation to falling while
                        // keeping its type, since the falling branch recovers the same frame as
                        // -(v+1). For v=3, formation gives 2 and falling gives -(-3+1)=2.
                        m_bad[t_ID]=-m_bad[t_ID];
                        //Explosion
                        m_n=1;
                        while(m_n<=7){
                            //Throw it
                            p_ThrowParticle(t_dx,t_dy,3,9,(m_n*45)+180,bb_random.g_Rnd2(0.18f,0.24f));
                            m_n+=1;
                        }
                        // The truncation picks a sound id from 6 to 10.
                        t_sfx=(int)(bb_random.g_Rnd2(6.0f,10.99f));
                        p_PlaySFX(t_sfx,bb_random.g_Rnd2(-0.15f,0.15f)+t_SFXSpeed,1.0f,0.0f);
                        m_bad[t_ID+9]=10000.0f;
                        // The fall starts from rest and gains 0.075 per frame, scaled by
                        // GameSpeed.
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
            m_Claim2=new StringBuilder().append("Life Bonus : ").append(String.valueOf(m_b)).toString();
            m_Score+=m_b;
        }
        //Player and bullets...
        t_UseSpeed=m_GameSpeed*3.0f;
        if(t_UseSpeed>1.0f){
            t_UseSpeed=1.0f;
        }
        //Move player
        if(bb_math.g_Abs2(m_ControlX)>0.2f && m_Paused==0){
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
        // Covers every bullet slot up to ID 1009, which is inside m_bul.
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
                // The image frame is 15 plus the timer, so player and baddie bullets draw
                // differently.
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
                            m_n=0;
                            while(m_n<=16){
                                //throw it
                                p_ThrowParticle(m_plr[1],m_plr[2],(int)bb_random.g_Rnd2(1.0f,2.9f),9,bb_random.g_Rnd2(-75.0f,75.0f),bb_random.g_Rnd2(3.0f,12.0f));
                                m_n+=1;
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
                // The meter bar grows upward from 128 px below the screen centre and is at most
                // 256 px tall.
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
            p_Text(bb_.g_jscrw/2.0f,28.0f,new StringBuilder().append(p_rstr(m_ShowScore,8,"0")).append("   ").append(String.valueOf(m_Lives)).toString(),1.0f,1.0f);
            //Lives
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(1,bb_.g_jscrw/2.0f+56.0f,28.0f,0.0f);
            //Yellow Top
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,100.0f,0.8f);
            //get record
            m_a=10;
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
            p_Text(bb_.g_jscrw/2.0f,10.0f,new StringBuilder().append(p_Nth(m_a+1)).append(" ").append(p_rstr(m_b,8,"0")).toString(),1.0f,1.0f);
        }
        //Claim points
        if(m_Paused==0){
            // The alpha fades by 0.02 per frame. Starting at 2, the text holds at full alpha for
            // 50 frames, then fades over 50 more. Text size is capped at 2 until ClaimA drops
            // below about 0.67.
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
}
