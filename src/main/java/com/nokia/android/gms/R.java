package com.nokia.android.gms;

/**
 * Resource ids of this package, one nested class per resource kind.
 */
public final class R {
    public static final class color {
        public static int ref_v2_venue_button_background = 0x7f060174;
    }

    public static final class dimen {
        public static int ref_v2_overlay_button_margin = 0x7f070234;
        public static int ref_v2_zoom_button_divider_height = 0x7f070235;
        public static int ref_v2_zoom_button_height = 0x7f070236;
    }

    public static final class drawable {
        public static int ref_v2_compass_indicator_states = 0x7f0806d0;
        public static int ref_v2_down = 0x7f0806d1;
        public static int ref_v2_my_location_button_states = 0x7f0806d2;
        public static int ref_v2_up = 0x7f0806d3;
        public static int ref_v2_zoom_in_button_states = 0x7f0806d4;
        public static int ref_v2_zoom_minus = 0x7f0806d5;
        public static int ref_v2_zoom_out_button_states = 0x7f0806d6;
        public static int ref_v2_zoom_plus = 0x7f0806d7;
    }

    public static final class styleable {
        // Kept in declaration order, not sorted: GoogleMapOptions reads the values by the literal
        // indexes 0 to 13 of this order.
        public static int[] mapAttrs_Nokia = new int[] { 0x7f040212, 0x7f040071, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077, 0x7f0403a3, 0x7f0403a5, 0x7f0403a6, 0x7f0403a8, 0x7f0403a9, 0x7f0403aa, 0x7f0403af, 0x7f0403d3 };
    }
}
