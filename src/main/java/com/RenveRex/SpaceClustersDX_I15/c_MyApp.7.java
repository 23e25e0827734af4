package com.RenveRex.SpaceClustersDX_I15;

// Pause menu, in-game input, music playback, particle and player resets, game setup,
// the high-score rank text and the game-over screen.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_Orientation=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	int m_m=0;
	float m_CogSpin=.0f;
	int m_y=0;
	int m_x=0;
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float[] m_plr=new float[512];
	float m_LifeIn=.0f;
	float[] m_bad=new float[2560];
	int m_Lives=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	float[] m_bul=new float[1024];
	int m_WaitLaunch=0;
	int m_Level=0;
	float m_ClaimA1=.0f;
	float m_ClaimA2=.0f;
	int m_EndofGame=0;
	int m_PausedMenu=0;
	int m_Ending=0;
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// A touch exactly on an edge does not count, and any one of the ten touch points is
			// enough.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	public final int p_PauseMenu(){
		p_ResetDraw();
		// Overlay darkness follows the panel position. At mid-screen it is 0.5/0.8, or 0.625.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn=m_PausedIn+24;
		}
		if(m_PausedMove==-1 && (float)(m_PausedIn)>-64.0f){
			m_PausedIn=m_PausedIn-24;
		}
		// m_Paused is cleared only once the panel has slid past -32. Closing therefore takes a few
		// frames of -24 steps.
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
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn)-150.0f,"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn)-154.0f,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 96*2.67 is about 256, so the marker spans the whole bar.
			p_Rect((float)(bb_.g_jscrw)/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn)-158.0f,8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn)-158.0f,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// The order of these two checks matters. An overscan below 32 always ends at 96
				// and any other value ends at 1, so a touch toggles between the two ends.
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// A step from 1 gives -15, which the clamp below turns back into 1.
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
		// Resume only starts the slide out. m_Paused stays 1 until the panel leaves.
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
		// Quit clears m_Paused at once and parks the panel off-screen at -64.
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
		// The cog stops turning while options are open. Its two layers turn in opposite directions
		// at different rates.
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
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 99 pauses on every platform but key 13 pauses only when
		// g_isOuya is 1.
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
			// Latching m_mdis stops this touch from also pressing a pause-menu button in the same
			// frame.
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
		String t_f1=("sfx/"+t_fname)+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		// Music starts only when m_Set[5] is 1 or 3. Otherwise any playing tune stays stopped. For
		// example, "Evolved" plays sfx/Evolved.ogg.
		if(m_J_MusicPlaying==0){
			if(m_Set[5]==1 || m_Set[5]==3){
				bb_audio.g_PlayMusic(t_f1,t_floop);
				m_J_MusicPlaying=1;
			}
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		// A figure outside 1..499 keeps the previous particle count.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		// The bound is inclusive, so m_MostParticles+1 records of 10 floats are touched. Only the
		// first float of each record is zeroed. At 499 the last index is 4990, which is within the
		// 5100 array.
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// Only indices 0..499, 0..2000 and 0..1000 are cleared, and later entries keep their
		// values.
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
		// Must run before the player records below are filled, or it would zero them.
		p_ResetPlayers();
		m_n=1;
		while(m_n<=4){
			m_plr[m_n*100]=1.0f;
			m_plr[1+m_n*100]=128.0f;
			// Players 1 to 4 use 100-float records and are spaced down the screen. With jscrh 800
			// they sit at 160, 320, 480 and 640.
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
		// Game type 1 waits 320 before baddies launch, and every other type launches them
		// immediately.
		if(m_GameType==1){
			m_WaitLaunch=320;
		}
		if(m_GameType!=1){
			p_LaunchBaddies();
		}
		return 0;
	}
	/**
	 * Returns the rank text, or "" when unranked, and leaves the rank in m_n as a side effect that
	 * p_GameOver reads.
	 */
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Scans ranks top to bottom. The first slot whose stored score the current score meets
			// or ties gives the rank, so m_n ends as 1 to 10, or 0 if the score placed nowhere.
			// The table row is (m_GameType-1)*10, so m_GameType must be 1 to 15 to stay inside the
			// 150 entries.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		int t_3=m_n;
		if(t_3==1){
			t_fout="1st!";
		}else if(t_3==2){
			t_fout="2nd";
		}else if(t_3==3){
			t_fout="3rd";
		}else if(t_3==4){
			t_fout="4th";
		}else if(t_3==5){
			t_fout="5th";
		}else if(t_3==6){
			t_fout="6th";
		}else if(t_3==7){
			t_fout="7th";
		}else if(t_3==8){
			t_fout="8th";
		}else if(t_3==9){
			t_fout="9th";
		}else if(t_3==10){
			t_fout="10th";
		}
		return t_fout;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			// Alpha reaches the 0.7 cap at m_Ending 28.
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,(float)(bb_.g_jscrw)+2.0f,(float)(bb_.g_jscrh)+2.0f);
			// Bars and text slide 12 pixels per frame and stop at 45% of the screen height.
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
			// At frame 90 the count drops to 75 and then falls by 2 per call until it reaches 0.
			// The screen fades out instead of vanishing.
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
}
