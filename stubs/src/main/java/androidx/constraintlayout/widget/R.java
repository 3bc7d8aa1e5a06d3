// Stand-in for androidx.constraintlayout's R: the ids of the resources this app's code reads through it.
// The attribute ids take the values that the app's R gives the same names.
package androidx.constraintlayout.widget;

public final class R {
    public static final class styleable {
        // Each array holds attribute ids in ascending order, framework ones first; each index
        // constant is the position of its attribute in that array, as TypedArray reads it.
        /**
         * android:id, autoTransition, constraintSetEnd, constraintSetStart, duration,
         * layoutDuringTransition, motionInterpolator, pathMotionArc, staggered, transitionDisable,
         * transitionFlags.
         */
        public static int[] Transition = new int[] { 0x010100d0, 0x7f040049, 0x7f0400c2, 0x7f0400c3, 0x7f040124, 0x7f0401a3, 0x7f040250, 0x7f040276, 0x7f04031b, 0x7f04039b, 0x7f04039d };
        public static int Transition_android_id = 0;
        public static int Transition_autoTransition = 1;
        public static int Transition_constraintSetEnd = 2;
        public static int Transition_constraintSetStart = 3;
        public static int Transition_duration = 4;
        public static int Transition_layoutDuringTransition = 5;
        public static int Transition_motionInterpolator = 6;
        public static int Transition_pathMotionArc = 7;
        public static int Transition_staggered = 8;
        public static int Transition_transitionDisable = 9;
        public static int Transition_transitionFlags = 10;
        /** constraints, region_heightLessThan, region_heightMoreThan, region_widthLessThan, region_widthMoreThan. */
        public static int[] Variant = new int[] { 0x7f0400c6, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7 };
        public static int Variant_constraints = 0;
        public static int Variant_region_heightLessThan = 1;
        public static int Variant_region_heightMoreThan = 2;
        public static int Variant_region_widthLessThan = 3;
        public static int Variant_region_widthMoreThan = 4;
    }
}
