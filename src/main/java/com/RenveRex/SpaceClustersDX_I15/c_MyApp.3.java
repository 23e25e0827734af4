package com.RenveRex.SpaceClustersDX_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_KeyPadMouse=0;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	int m_LChan=0;
	c_Sound[] m_sfx=new c_Sound[100];
	
	
	/**
	 * Plays only when m_Set[5] is 1 or 2; otherwise the call does nothing and returns 0.
	 */
	public final int p_PlaySFX(int t_n,float t_rate,float t_vol,float t_pan){
		if(m_Set[5]==1 || m_Set[5]==2){
			// Channel slots rotate through 0 to 23, so the 25th call reuses slot 0.
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			// Stops whatever still plays in the reused slot before starting the new sound.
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
			// Code 140 consumes the following character as one wider glyph, matching the drawing
			// loop below.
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
			// Width is truncated to int after each glyph, so fractional scaled advances are
			// dropped.
			t_l=(int)(t_l+(m_imgd[m_J_Font*3]+t_g)*m_J_Scale_X);
		}
		float t_aws=t_ys-1.0f;
		// Starts half the measured width back along the rotated baseline and about half a glyph
		// height across, centring the text on (t_x, t_y).
		float t_a=t_x+(float)Math.sin(((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_l)*(t_xs/2.0f);
		float t_a2=t_y-(float)Math.cos(((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_l)*(t_xs/2.0f);
		float t_i2=t_a+(float)Math.sin(((-m_J_Rot)*bb_std_lang.D2R))*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_aws/2.0f);
		float t_i3=t_a2-(float)Math.cos(((-m_J_Rot)*bb_std_lang.D2R))*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_aws/2.0f);
		float t_x2=t_i2;
		float t_y2=t_i3;
		float t_i2_2=t_i2;
		float t_i3_2=t_i3;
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
				// Escaped glyphs use indices 16 higher unless KeyPadMouse or isOuya is set.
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
			if((t_s2.charAt(t_s3))=='\\' && (t_s2.charAt(t_s3+1))=='n'){
				t_s3+=1;
				// -32 suppresses both drawing and advance; each new line restarts from the origin,
				// shifted by t_n line heights.
				t_c=-32;
				t_n+=1;
				t_x2=t_i2_2+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_g)*m_J_Scale_Y*(float)(t_n));
				t_y2=t_i3_2-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_g)*m_J_Scale_Y*(float)(t_n));
			}
			// Space (0) advances without drawing.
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
	
	/**
	 * Left-pads t_s with t_z to the last t_n2 characters, e.g. (42,5,"0") gives "00042" and
	 * (12345,3,"0") gives "345". Overwrites m_n.
	 */
	public final String p_rstr(int t_s,int t_n2,String t_z){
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
		// Stored negated; p_Text negates it back.
		m_J_Rot=-t_r;
		return 0;
	}
	
	
}
