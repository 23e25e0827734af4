package com.RenveRex.SpaceClustersDX_I15;

// Key and joystick queries, the draw state and sprite buffer, the star field,
// and button hit testing. p_Rand(float,float) is declared elsewhere in the class.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_MostStars = 100;
	/**
	 * Ten floats per star: [0] frame, [1] x, [2] y, [3] speed factor, which is also the alpha, and
	 * [5] advanced by [6] each call. 5100 floats hold stars 0 to 509, so m_MostStars must stay at
	 * 509 or below.
	 */
	float[] m_Star = new float[5100];
	float m_J_CLS_R = .0f;
	float m_J_CLS_G = .0f;
	float m_J_CLS_B = .0f;
	float m_J_CLS_A = .0f;
	float m_J_RetinaD = .0f;
	int[] m_imgd = new int[300];
	int[] m_but = new int[20];
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_ClipA = .0f;
	float m_J_ClipB = .0f;
	float m_J_ClipC = .0f;
	float m_J_ClipD = .0f;
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	float m_J_Rot = .0f;
	float m_J_R = .0f;
	float m_J_G = .0f;
	float m_J_B = .0f;
	float m_J_A = .0f;
	int m_J_Blend = 0;
	int m_o = 0;

	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		// With controller -1 no joystick is read and the stick counts as centred.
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
	/**
	 * Returns 1 when any key, joystick button, stick direction or on-screen button mapped to t_fn
	 * is held. A controller of 0 or above reads the keyboard and that joystick; -1 reads only the
	 * keyboard and m_but. An unlisted t_fn returns 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController > -1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					// && binds tighter than ||, so t_fAllowStick gates only the stick term. The
					// 0.4 threshold ignores small stick movement.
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
				// 98 exists only on this path. With controller -1 or iCade controls it falls
				// through and returns 0.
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
							// Under g_isOuya, 99 also accepts joystick button 7, where 98 does
							// not.
							if((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)){
								return 1;
							}
						}
					}
				}
			}
			// This mode reads fewer keys than the one above for the same functions.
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
							// This returns the raw m_but value, not 0 or 1, as do cases 13 to 15
							// below.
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
		int t_fout=0;
		int t_fstick=0;
		do{
			// This sums controllers 0 to 3. Each call also reads the keyboard and on-screen
			// buttons, so a held key returns 4, and callers must test for non-zero rather than 1.
			// Controller -1 is never polled here.
			t_fout=t_fout+p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick=t_fstick+1;
		}while(!(t_fstick>3));
		return t_fout;
	}
	public final int p_ResetDraw(){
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
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)bb_.g_jscrw;
		m_J_ClipD=(float)bb_.g_jscrh;
		// If the colour is omitted, the previous clear colour is kept; the clip still resets to
		// the full screen.
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		// Emptying the sprite buffer here means anything queued before this call is lost, so it
		// belongs at the start of a frame.
		m_sprtup=0;
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		// With the second argument omitted, both axes take the first value.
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
		// 37500 floats hold 2500 slots of 15. The strict test accepts starts up to 37470, so at
		// most 2499 sprites queue per frame and any beyond that are dropped without notice.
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
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		// The bound is inclusive, so m_MostStars of 100 moves and draws 101 stars.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar++){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			// Wrapping adds or subtracts the full span of screen plus 32 plus twice the overscan,
			// so the star lands just inside the opposite margin. With jscrw 640 and overscan 0, x
			// of -17 becomes 655, under the right limit of 656.
			if(m_Star[t_astar*10+1]<-((float)(16)+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+((float)(bb_.g_jscrw)+((float)(32)+bb_.g_overscan*2.0f));
				// A wrapped star gets a new cross position, speed and frame, so the field does not
				// repeat.
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrh+(float)(8));
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>(float)bb_.g_jscrw+((float)(16)+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-((float)(bb_.g_jscrw)+((float)(32)+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrh+(float)(8));
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]<-((float)(16)+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+((float)(bb_.g_jscrh)+((float)(32)+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrw+(float)(8));
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>(float)bb_.g_jscrh+((float)(16)+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-((float)(bb_.g_jscrh)+((float)(32)+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrw+(float)(8));
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			// Speed doubles as alpha, so faster stars also draw brighter.
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37500-15){
			// An image index of -3717 marks the entry as a rectangle, with width and height
			// carried in the scale slots.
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
	/**
	 * Draws the image centred at (t_fx, t_fy) and returns 1 if any of the 10 touch points lies
	 * strictly inside its scaled box while m_mdAll is above 0. The result also stays in m_o.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)t_ff);
		m_o=0;
		t_fn=0;
		do{
			// The half-extent is width × RetinaD × scale × 0.5. For width 64, RetinaD 1 and scale
			// 1, a hit needs t_fx - 32 < x < t_fx + 32. m_imgd holds 3 ints per image, so t_fi
			// must be below 100.
			if(m_tx[t_fn]>(float)(t_fx-(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+(float)t_fx && m_ty[t_fn]>(float)(t_fy-(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+(float)t_fy && m_mdAll>0){
				m_o=1;
			}
			t_fn=t_fn+1;
		}while(!(t_fn>9));
		return m_o;
	}
}
