package com.RenveRex.SpaceClustersDX_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode = 0;
	int m_GameType = 0;
	int m_n = 0;
	int m_c = 0;
	int m_r = 0;
	int m_J_MusicPlaying = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mdAll = 0;
	int m_mdAll2 = 0;
	int m_mdis = 0;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	int m_J_Blend = 0;
	int m_y = 0;
	int m_x = 0;
	int m_d = 0;
	int m_PrimaryController = 0;
	int m_u = 0;
	int m_wr = 0;
	float m_scrx = 0.0f;
	float m_scry = 0.0f;
	float m_ControlX = 0.0f;
	float m_ControlY = 0.0f;
	int m_mcx = 0;
	int m_mcy = 0;
	float m_ControlY2 = 0.0f;
	float m_ControlX2 = 0.0f;
	float m_plr[] = new float[512];
	float m_GameSpeed = 0.0f;
	float m_bad[] = new float[2560];
	int m_MostParticles = 250;
	float m_Part[] = new float[5100];
	float m_Fire = 0.0f;
	int m_FireRate = 0;
	int m_LevelComplete = 0;
	int m_Level = 0;
	String m_Claim1 = "";
	float m_ClaimA1 = 0.0f;
	int m_grid[] = new int[256];
	/**
	 * Draws the title or waiting screen. With t_fn 1, two rings of 11 fading dots spin 180 degrees
	 * apart; with t_fn 0, a click inside the central half of the screen starts the game.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the smaller screen side, so the circle and ring fit in either orientation.
		m_u = (int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u = (int)(bb_.g_jscrh);
		}
		// The rings advance 16 degrees per frame, the same as the spacing between dots.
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
		// The press must fall inside the middle 25%–75% box on both axes; presses near the edges
		// are ignored.
		if(t_fn==0 && (m_mdAll2>0 || m_mdAll>0) && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
			m_mdis = 1;
			m_GameMode = 1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Builds ControlX/ControlY in -1..1 from a touch joystick, then the stick, then keys; each
	 * later source overrides the earlier ones.
	 */
	public final int p_AnalogueControl(){
		m_ControlX = 0.0f;
		m_ControlY = 0.0f;
		if(m_mdAll==0){
			// An m_mcx of -1 means there is no anchor, so the next press sets a new one where it
			// lands.
			m_mcx = -1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// Full deflection is 72 px from the anchor. For example, 36 px right gives 0.5,
				// and anything past 72 px is clamped to 1 below.
				m_ControlX = (float)(m_mx-m_mcx)/72.0f;
				m_ControlY = (float)(m_my-m_mcy)/72.0f;
				// Dead zone: offsets under 0.1 (about 7 px) on both axes count as no input.
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX = 0.0f;
					m_ControlY = 0.0f;
				}
				// If the finger is more than 64 px away, the anchor is dragged 4 px per frame
				// toward it.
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
			if(m_mcx<0){
				m_mcx = m_mx;
				m_mcy = m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// The stick only takes over when it is past 0.2 on either axis.
		if(bb_math.g_Abs2(p_StickX(0,m_PrimaryController))>0.2f || bb_math.g_Abs2(p_StickY(0,m_PrimaryController))>0.2f){
			m_ControlX = p_StickX(0,m_PrimaryController);
			m_ControlY = p_StickY(0,m_PrimaryController);
		}
		// Held keys ramp the value by 0.15 per frame and, once released, ease it back toward 0 by
		// 0.2 per frame. The X keys use 0.08 and 0.12.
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
		// The ramp values are clamped too, so holding a key cannot build past ±1.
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
	/**
	 * Returns the offset of the highest free 10-float slot, or -1 if all 251 slots
	 * (0..m_MostParticles inclusive) are in use. A type of 0 marks a slot free.
	 */
	public final int p_FreeParticle(){
		int t_fc = -1;
		for(int t_fn = 0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc = t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * A direction or power of -3717 means pick one at random. Direction 0 points up. For example,
	 * direction 90 and power 5 give vx 5, vy 0.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		int t_ff = 0;
		if(t_fdirection==-3717.0f){
			t_fdirection = bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower = bb_random.g_Rnd2(3.0f,8.0f);
		}
		t_ff = p_FreeParticle();
		// When no slot is free, the particle is dropped.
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
			// Types 90–92 stay in place, draw white (ink 9), use field 9 as a frame 0..15, spin
			// 4..12 either way, and start with life 2.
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
	/**
	 * The cell at (fx,fy) uses slot (fy*16+fx)*10, so fx must be below 16 and fy below 16 to stay
	 * inside m_bad. A colour of -1 picks a random one in 1..32.
	 */
	public final int p_AddBad(int t_fx,int t_fy,int t_fc,int t_fh){
		m_bad[(t_fy*16+t_fx)*10] = (float)(t_fc);
		if(t_fc==-1){
			m_bad[(t_fy*16+t_fx)*10] = (float)(bb_random.g_Rnd2(1.0f,32.99f));
		}
		m_bad[(t_fy*16+t_fx)*10+1] = 0.0f;
		// Each one starts between one and two screen heights above the top.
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
		// The seed comes from the level and game type, so the same layout repeats for a given
		// level and type.
		bb_random.g_Seed = m_Level+m_GameType*12345;
		m_Claim1 = "Level "+String.valueOf(m_Level);
		m_ClaimA1 = 2.0f;
		m_FireRate = (3-m_GameType)*30-m_Level*4;
		m_Fire = (float)(m_FireRate);
		if(m_FireRate<15){
			m_FireRate = 15;
		}
		m_n = 0;
		// These 11 draws only advance the generator before the layout is drawn.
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
			// Only columns 0..4 are drawn and each is mirrored to 9-x, so the formation is
			// symmetric left to right.
			m_grid[m_y*10+m_x] = m_c;
			m_grid[m_y*10+(9-m_x)] = m_c;
			m_n += 1;
		}
		// This gives a colour in 1..32. For example, level 1 with type 0 gives 7%32+1 = 8.
		m_c = (m_Level+m_GameType*5)*7%32+1;
		// The offset of 9..13 modulo 32 keeps m_d different from m_c.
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
	/**
	 * Picks a palette colour for index 1..9 (anything else is grey) and scales it by t_fd. For
	 * example, index 2 with t_fd 1 gives 255, 127.5, 25.5. Channels are clamped to 0..255.
	 */
	public final int p_Ink(int t_fn,int t_fd){
		float t_fr = 0.0f;
		float t_fg = 0.0f;
		float t_fb = 0.0f;
		int t_6 = t_fn;
		if(t_6==1){
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.1f;
		}else if(t_6==2){
			t_fr = 1.0f;
			t_fg = 0.5f;
			t_fb = 0.1f;
		}else if(t_6==3){
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		}else if(t_6==4){
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		}else if(t_6==5){
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		}else if(t_6==6){
			t_fr = 0.1f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		}else if(t_6==7){
			t_fr = 0.5f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		}else if(t_6==8){
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.5f;
		}else if(t_6==9){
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
		int t_ID2 = 0;
		p_ResetDraw();
		for(int t_apart = 0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			t_ID2 = t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1] = m_Part[t_ID2+1]+m_Part[t_ID2+3]*m_GameSpeed;
				m_Part[t_ID2+2] = m_Part[t_ID2+2]+m_Part[t_ID2+4]*m_GameSpeed;
				m_Part[t_ID2+5] = m_Part[t_ID2+5]+m_Part[t_ID2+6]*m_GameSpeed;
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3] = m_Part[t_ID2+3]*0.95f;
					m_Part[t_ID2+4] = m_Part[t_ID2+4]+0.2f;
				}
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3] = m_Part[t_ID2+3]*1.1f;
					m_Part[t_ID2+4] = m_Part[t_ID2+4]*1.1f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				// Life can start as high as 2, so alpha is capped at 1.
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(2.0f,-3717.0f);
				m_J_R = 255.0f;
				m_J_G = 255.0f;
				m_J_B = 255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==90.0f){
					// Blend 3 is used only for this draw; blend 1 is restored after it.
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
				// Every particle loses 0.01 per frame on top of any type-specific fade, and its
				// slot is freed once life goes below 0.
				m_Part[t_ID2+7] = m_Part[t_ID2+7]-0.01f*m_GameSpeed;
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2] = 0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
}
