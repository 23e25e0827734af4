package com.RenveRex.SpaceClustersDX_I15;

//Main(ish) class for my game..

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode = 0;//what mode are we in, 1 = menu, 2 = load menu, 4 = quit, 5 = waiting for input screen, 10 = game, 11 = load game
	float m_J_AX_Level = 0.0f;//base level of accelerometer X
	float m_J_AY_Level = 0.0f;//base level of accelerometer Y
	int m_J_Loader = 0;//what happening with the loader screen
	int m_Paused = 0;//is the game paused
	int m_n = 0;//loop counter
	int[] m_but = new int[20];//button press buffer
	int[] m_Set = new int[25];//settings variable
	int m_fpsra = 0;
	float m_scaleX = 0.0f;//required scale x
	float m_scaleY = 0.0f;//required scale y
	int m_a = 0;//last character read
	int m_ScreenshotMode = 0;
	int m_J_MusicPlaying = 0;
	int m_lmsu = 0;//time last logic update was called
	int m_fpsu = 0;//frames per second of the logic
	int m_fpsua = 0;//average frames per second of the logic
	int m_mx = 0;//mouse x
	int m_mwx = 0;//previous mouse x
	int m_my = 0;//mouse y
	int m_mwy = 0;//previous mouse y
	int m_md = 0;//mouse down
	int m_mdAll = 0;//mouse down all
	int m_mdAll2 = 0;//mouse hit
	int[] m_td = new int[10];//touch down
	int[] m_tx = new int[10];//touch x
	int[] m_ty = new int[10];//touch y
	int m_mdis = 0;//mouse disabled
	int m_mdel = 0;//mouse delay
	int m_KeyPadMouse = 0;//does the virtual mouse cursor need to move from the d-pad
	int m_kdis = 0;//key disabled
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	int m_d = 0;//pinch distance
	int m_f = 0;//last pinch distance
	int m_EndofGame = 0;//end of game splash
	int m_CreditsIn = 0;//credits timer
	int m_e = 0;//pinch active
	int m_OptionsIn = 0;//options timer

	//dpad options
	int m_DPadX = 0;
	int m_DPadY = 0;
	float m_DPadZ = 0.0f;

	//analogue
	float m_J_AX = 0.0f;//accel x control
	float m_J_AY = 0.0f;
	float m_J_AXU = 0.0f;//accel x control (smoothed)
	float m_J_AYU = 0.0f;//accel y control (smoothed)

	@Override
	public final int p_OnUpdate()
	{
		//stuff to detect mode active
		if (bb_.g_isOuya == 0) {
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
			// Logic rate is 1000 divided by the milliseconds since the last update, so 20 ms gives
			// 50. If no time has passed, the previous value is kept, which avoids dividing by
			// zero.
			m_fpsu = 1000 / (bb_app.g_Millisecs() - m_lmsu);
		}
		// Running average weighted 9 to 1 with integer division. For example, an average of 60 and
		// a new reading of 50 gives (540 + 50) / 10 = 59.
		m_fpsua = (m_fpsua * 9 + m_fpsu) / 10;
		m_lmsu = bb_app.g_Millisecs();
		//precision mouse
		m_mwx = m_mx;
		m_mwy = m_my;
		// The vertical overscan margin is the horizontal margin scaled by the height/width ratio
		// of the device.
		float t_o2 = (float)bb_.g_overscan * ((float)bb_app.g_DeviceHeight() / (float)bb_app.g_DeviceWidth());
		m_mx = (int)(((float)bb_input.g_MouseX() - (float)bb_.g_overscan) / m_scaleX);
		m_my = (int)(((float)bb_input.g_MouseY() - t_o2) / m_scaleY);
		// On the first frame of a press, the previous position is set to the current one, so any
		// drag delta starts at zero instead of jumping from where the pointer last was.
		if (m_md == 0 && bb_input.g_MouseDown(0) != 0) {
			m_mwx = m_mx;
			m_mwy = m_my;
		}
		m_mdAll = bb_input.g_MouseDown(0);
		m_mdAll2 = bb_input.g_MouseHit(0);
		//check if touchscreen (up to 10)
		for (m_n = 0; m_n <= 9; m_n = m_n + 1) {
			m_td[m_n] = 0;
			// -3717 is left in the coordinates of every slot that is not touched, alongside m_td
			// being 0.
			m_tx[m_n] = -3717;
			m_ty[m_n] = -3717;
			if (bb_input.g_TouchDown(m_n) != 0) {
				m_td[m_n] = 1;
				m_tx[m_n] = (int)(((float)bb_input.g_TouchX(m_n) - (float)bb_.g_overscan) / m_scaleX);
				m_ty[m_n] = (int)(((float)bb_input.g_TouchY(m_n) - t_o2) / m_scaleY);
				// Any touch counts as the mouse being held, so releasing everything is needed to
				// clear m_mdis below.
				m_mdAll = 1;
			}
		}
		m_md = bb_input.g_MouseDown(0);
		if (m_mdAll == 0) {
			m_mdis = 0;
		}
		//count down mouse disable
		if (m_mdel > 0) {
			m_mdel -= 1;
		}
		// This runs after input has been read, so all pointer state from this frame is thrown away
		// when g_isOuya is 1.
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
			// The key lock is lifted only once none of these keys are held, so one held press
			// cannot fire again after a panel closes.
			m_kdis = 0;
		}
		//special thing on menu
		if (m_kdis == 0 && m_mdis == 0 && p_PlayKeyAll(99, 1) != 0 && m_GameMode == 1) {
			// Only the credits and badges panels are closed here. Both locks are set so the same
			// press does not also act on the menu.
			if (m_CreditsOn == 1 || m_OptionsOn == 1 || m_BadgesOn == 1) {
				m_CreditsOn = 0;
				m_BadgesOn = 0;
				m_kdis = 1;
				m_mdis = 1;
			}
		}
		//menu over
		if (m_OptionsOn == 1) {
			// While options are open, the locks are set again every frame.
			m_kdis = 1;
			m_mdis = 1;
		}
		//load/init scene
		if (m_J_Loader == 0) {
			switch (m_GameMode) {
				//main menu
				case 1:
					p_Menu();
					break;
				//load menu
				case 2:
					p_LoadMenu();
					p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
					// Switches straight to the menu so the load and its sound happen only once.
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
			// m_CreditsIn ramps between 0 and 30, and the box keeps drawing while it counts down
			// after closing.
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
			// Drains every queued character until g_GetChar returns 0. Letters set 2, which stays
			// held until the paired release letter sets 0.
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
			if (m_but[m_n] == 1) {
				m_but[m_n] = 0;
			}
		}
		if (bb_.g_OnScreenControls == 1) {
			// Modes above 5 are 10 and 11.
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
				m_DPadX = m_Set[10];
				// m_Set[11] holds the distance from the bottom of the screen.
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
					if (p_Button0(94, (float)m_DPadX, (float)m_DPadY, 0) != 0) {
						// The pad is moved only with one finger down, because two fingers are kept
						// for the pinch.
						if (m_td[1] == 0) {
							m_Set[10] = m_tx[0];
							m_Set[11] = ((int)((float)bb_.g_jscrh - m_ty[0]));
						}
					}
					//zoom touch (pinch)
					if (m_td[1] == 0) {
						// With the pinch reset, its first frame only records a baseline distance.
						m_e = 0;
						m_f = 0;
					}
					if (m_td[0] != 0 && m_td[1] != 0) {
						// m_d ends up as minus the finger gap divided by 16. For example, a gap of
						// 160 gives -10, and widening it to 192 gives -12, so m_Set[12] rises by
						// 2. The clamp above limits the size again on the next frame.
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
				// The action buttons mirror the pad's X across the screen width.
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
			// Tilt is measured relative to the calibrated base level.
			m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
			m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
			// Each frame moves the smoothed value a quarter of the way toward the reading. It
			// snaps to the reading once within 0.005, so it does not creep forever.
			m_J_AXU -= (m_J_AXU - m_J_AX) / 4.0f;
			m_J_AYU -= (m_J_AYU - m_J_AY) / 4.0f;
			if (bb_math.g_Abs2((float)(m_J_AXU - m_J_AX)) < 0.005f) {
				m_J_AXU = m_J_AX;
			}
			if (bb_math.g_Abs2((float)(m_J_AYU - m_J_AY)) < 0.005f) {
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
}
