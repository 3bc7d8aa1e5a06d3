// Stand-in for BidMachine's media player UI (a renamed media3): its resource ids, the same numbers as the app's R.
package io.bidmachine.media3.ui;

public final class R {

    private R() {
    }

    // Not in any of the app's R classes: the next free dimen ids.
    public static final class dimen {
        public static int exo_styled_bottom_bar_height = 0x7f070237;
        public static int exo_styled_progress_bar_height = 0x7f070238;
        public static int exo_styled_progress_margin_bottom = 0x7f070239;
    }

    public static final class id {
        public static int exo_basic_controls = 0x7f0b0236;
        public static int exo_bottom_bar = 0x7f0b0237;
        public static int exo_center_controls = 0x7f0b0239;
        public static int exo_check = 0x7f0b023a;
        public static int exo_controls_background = 0x7f0b023e;
        public static int exo_extra_controls = 0x7f0b0241;
        public static int exo_extra_controls_scroll_view = 0x7f0b0242;
        public static int exo_ffwd = 0x7f0b0243;
        public static int exo_ffwd_with_amount = 0x7f0b0244;
        public static int exo_minimal_controls = 0x7f0b0249;
        public static int exo_next = 0x7f0b024b;
        public static int exo_overflow_hide = 0x7f0b024c;
        public static int exo_overflow_show = 0x7f0b024d;
        public static int exo_prev = 0x7f0b0254;
        public static int exo_progress = 0x7f0b0255;
        public static int exo_rew = 0x7f0b0258;
        public static int exo_rew_with_amount = 0x7f0b0259;
        public static int exo_text = 0x7f0b0261;
        public static int exo_time = 0x7f0b0262;
    }

    public static final class layout {
        public static int bm_exo_styled_sub_settings_list_item = 0x7f0e0031;
    }

    public static final class string {
        public static int exo_item_list = 0x7f120242;
        public static int exo_track_bitrate = 0x7f120243;
        public static int exo_track_mono = 0x7f120244;
        public static int exo_track_resolution = 0x7f120245;
        public static int exo_track_role_alternate = 0x7f120246;
        public static int exo_track_role_closed_captions = 0x7f120247;
        public static int exo_track_role_commentary = 0x7f120248;
        public static int exo_track_role_supplementary = 0x7f120249;
        public static int exo_track_selection_auto = 0x7f12024a;
        public static int exo_track_stereo = 0x7f12024d;
        public static int exo_track_surround = 0x7f12024e;
        public static int exo_track_surround_5_point_1 = 0x7f12024f;
        public static int exo_track_surround_7_point_1 = 0x7f120250;
        public static int exo_track_unknown = 0x7f120251;
        public static int exo_track_unknown_name = 0x7f120252;
    }
}
