// Stand-in for androidx.core's R: the ids of the resources this app's code reads through it.
// The ids take the values that the app's R gives the same names.
package androidx.core;

public final class R {
    public static final class attr {
        public static int alpha = 0x7f040034;
        public static int lStar = 0x7f04019b;
    }

    public static final class id {
        public static int tag_unhandled_key_listeners = 0x7f0b05c8;
    }

    public static final class styleable {
        // Each array holds attribute ids in ascending order, framework ones first; each index
        // constant is the position of its attribute in that array, as TypedArray reads it.
        /** android:color, android:alpha, android:lStar (0x0101063a, API 31), alpha, lStar. */
        public static int[] ColorStateListItem = new int[] { 0x010101a5, 0x0101031f, 0x0101063a, 0x7f040034, 0x7f04019b };
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
    }
}
