package com.RenveRex.SpaceClustersDX_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    public final int p_CreditBox() {
        this.p_ResetDraw();
        this.m_credx = 9;
        this.m_credy = 9;
        float t_gw = bb_.g_jscrw / 12.0f;
        float t_gh = bb_.g_jscrh / 12.0f;
        // Cells are always square, sized from the larger of width/12 and height/12, so the longer
        // screen axis gets 12 cells. For example, 1200x800 gives 100 px cells, with credx=12 and
        // credy=8.
        if (t_gh > t_gw) {
            t_gw = t_gh;
        }
        if (t_gw > t_gh) {
            t_gh = t_gw;
        }
        this.m_credx = (int) ((float) bb_.g_jscrw / t_gw);
        this.m_credy = (int) ((float) bb_.g_jscrh / t_gh);
        // The grid is centred on screen. In the 1200x800 case, 600 - 12*100*0.5 = 0.
        float t_cx = (float) bb_.g_jscrw / 2.0f - (float) this.m_credx * t_gw * 0.5f;
        float t_cy = (float) bb_.g_jscrh / 2.0f - (float) this.m_credy * t_gh * 0.5f;
        // Spread of the grid while the box slides in
        this.m_p = 30 - this.m_CreditsIn;
        this.p_Alpha((float) this.m_CreditsIn / 30.0f);
        float t_gz = t_gw;
        // Tiles also shrink while CreditsIn is under 20. At CreditsIn=10 they are half size.
        if (this.m_CreditsIn < 20) {
            t_gz = t_gw * ((float) this.m_CreditsIn / 20.0f);
        }
        this.m_x = 0;
        while (this.m_x <= this.m_credx) {
            this.m_y = 0;
            while (this.m_y <= this.m_credy) {
                // Offsets at or below zero shift one further down, so no column gets zero push.
                // p*q*|q| then pushes tiles outward quadratically. With p=10, q=2 gives +40 and
                // q=-1 gives -10.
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
                        // Inner bottom-row tiles widen by 24 px and start 6 px left, so neighbours
                        // overlap into a single bar.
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
                    // Gradient ramps run twice as steep as the clamp, so each colour saturates
                    // halfway along. With credx=12, x=1 gives 0 and x=6 gives 256, clamped to 255.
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
                    // Later SetCol calls override earlier ones. On corners, the bottom-row and
                    // right-column colours win.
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
                    // m_e and m_c held gradient values until the colours above were set. Only now
                    // are they reused as insets and as the corner flag.
                    this.m_q = 8;
                    this.m_w = 8;
                    this.m_e = 16;
                    this.m_r = 16;
                    // Edge tiles keep full extent along the border, so their inner strips join
                    // into one continuous line.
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
        this.m_credscrA -= 0.3f;
        if (this.p_PlayKeyAll(8, 1) != 0 || this.p_PlayKeyAll(0, 1) != 0) {
            this.m_credscrA -= 1.5f;
        }
        // One text line is 16 px. Each time a full line scrolls past, the offset wraps and the
        // line index advances, so the text loops endlessly.
        if (this.m_credscrA < -16.0f) {
            this.m_credscrA += 16.0f;
            this.m_credscrB++;
        }
        // Indices wrap modulo length-1, so lines run from 0 to length-2.
        this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
        this.m_n = -3;
        while (this.m_n <= 4) {
            // Fade by distance from the scroll centre. Within 12 px a line is fully opaque (12/40
            // - 0.3 = 0), and from 52 px out it is invisible (52/40 - 0.3 = 1).
            float t_fp = bb_math.g_Abs2(((float) (this.m_n * 16) + this.m_credscrA) / 40.0f) - 0.3f;
            if (t_fp < 0.0f) {
                t_fp = 0.0f;
            }
            if (t_fp > 1.0f) {
                t_fp = 1.0f;
            }
            this.p_Alpha(1.0f - t_fp);
            this.m_m = (this.m_n + this.m_credscrB) % this.m_t;
            // Java's % keeps the sign of the dividend, so negative sums need this fold back into
            // range.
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
        // The four corner dials sit 1.5 cells in from each corner. They drift outward with the
        // same spread as the grid.
        float t_dx3 = 1.5f * t_gw + t_cx - (float) (this.m_p * 6);
        float t_dy3 = 1.5f * t_gh + t_cy - (float) (this.m_p * 3);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Oval(t_dx3, t_dy3, t_gz, t_gz);
        this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        this.p_Oval(t_dx3, t_dy3, t_gz - 3.0f, t_gz - 3.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Text(t_dx3, t_dy3 - 16.0f, String.valueOf((int) ((float) Math.floor((float) bb_app.g_DeviceWidth()))), 0.8f, 0.8f);
        this.p_Text(t_dx3, t_dy3, String.valueOf((int) ((float) Math.floor((float) bb_app.g_DeviceHeight()))), 0.8f, 0.8f);
        this.p_Text(t_dx3, 16.0f + t_dy3, String.valueOf((int) ((float) Math.floor((float) this.m_fpsua))), 0.8f, 0.8f);
        float t_dx4 = ((float) this.m_credx - 1.5f) * t_gw + t_cx + (float) (this.m_p * 6);
        float t_dy4 = 1.5f * t_gh + t_cy - (float) (this.m_p * 3);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Oval(t_dx4, t_dy4, t_gz, t_gz);
        this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        this.p_Oval(t_dx4, t_dy4, t_gz - 3.0f, t_gz - 3.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        this.p_Text(t_dx4, t_dy4 - 16.0f, String.valueOf((int) ((float) Math.floor(bb_.g_jscrw))), 0.8f, 0.8f);
        this.p_Text(t_dx4, t_dy4, String.valueOf((int) ((float) Math.floor(bb_.g_jscrh))), 0.8f, 0.8f);
        this.p_Text(t_dx4, t_dy4 + 16.0f, String.valueOf((int) ((float) Math.floor((float) this.m_fpsra))), 0.8f, 0.8f);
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
        // The mdis and kdis latches only fire while they are 0, so a held press closes the credits
        // and plays the sound once.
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

    /**
     * Entries are "name|detail". Only id 0 has one; every other id returns an empty string.
     */
    public final String p_BadgeID(int t_fn) {
        int t_1 = t_fn;
        if (t_1 == 0) {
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
        this.p_ResetDraw();
        this.p_SetCol(255.0f, 125.0f, 0.0f, 0.8f);
        this.p_Rect((float) bb_.g_jscrw * 0.1f, -1.0f, (float) bb_.g_jscrw * 0.8f, (float) bb_.g_jscrh + 2.0f);
        this.p_SetCol(100.0f, 0.0f, 0.0f, 0.8f);
        this.p_Rect((float) bb_.g_jscrw * 0.12f, -1.0f, (float) bb_.g_jscrw * 0.76f, (float) bb_.g_jscrh + 2.0f);
        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_y = (int) this.m_BadgesScr;
        // -1 means no badge is selected, so the detail popup below is skipped.
        this.m_q = -1;
        if (this.p_PlayKeyAll(8, 1) != 0) {
            this.m_BadgesAimScr -= 16.0f;
        }
        if (this.p_PlayKeyAll(0, 1) != 0) {
            this.m_BadgesAimScr += 16.0f;
        }
        // The scroll target never goes above 0, so the list can't be pulled down past its top.
        if (this.m_BadgesAimScr > 0.0f) {
            this.m_BadgesAimScr = 0.0f;
        }
        // Dragging only counts right of the panel's inner edge at 12% of width. The movement is
        // amplified 1.5x.
        if (this.m_md > 0 && this.m_mx > (float) bb_.g_jscrw * 0.12f) {
            this.m_d = this.m_mwy - this.m_my;
            this.m_BadgesAimScr -= (float) this.m_d * 1.5f;
        }
        // Scrolling eases one sixth of the remaining gap each frame, then snaps once within 6 px.
        // From 0 toward -60, the next frame is -10.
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

    int m_n = 0;
    boolean[] m_Badge = new boolean[256];
    int m_c = 0;
    int m_w = 0;
    int m_b = 0;
    int m_fpsra = 0;
    int m_r = 0;
    int m_Orientation = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    /**
     * Ten touch slots. p_Touch scans indices 0 to 9.
     */
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    float m_BadgesScr = 0.0f;
    float m_BadgesAimScr = 0.0f;
    int m_t = 0;
    int m_m = 0;
    public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh) {
        int t_fo = 0;
        // The touch area is drawn as well as tested, so callers get a visible button.
        this.p_Rect(t_fx, t_fy, t_fw, t_fh);
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            // The hit margin is lopsided: 6 px before the left and top edges, 12 px past the right
            // and bottom. For x=100 and w=50, touches with 94 < tx < 162 count.
            if (this.m_td[t_fn] != 0 && (float) this.m_tx[t_fn] > t_fx - 6.0f && (float) this.m_ty[t_fn] > t_fy - 6.0f && (float) this.m_tx[t_fn] < t_fx + t_fw + 12.0f && (float) this.m_ty[t_fn] < t_fy + t_fh + 12.0f) {
                t_fo = 1;
            }
        }
        return t_fo;
    }
    int m_y = 0;
    int m_x = 0;
    int m_d = 0;
    int m_q = 0;
    int m_z = 0;
    int m_f = 0;
    int m_CreditsIn = 0;
    int m_credx = 0;
    int m_credy = 0;
    int m_p = 0;
    int m_e = 0;
    float m_credscrA = 0.0f;
    int m_credscrB = 0;
}
