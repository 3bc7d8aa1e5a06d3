package com.calsatix.client.android.addon.spine;

/**
 * Resource ids of this package, one nested class per resource kind.
 */
public final class R {
    public static final class styleable {
        // Each array holds attribute ids in ascending order, framework ones first; each index
        // constant is the position of its attribute in that array, as TypedArray reads it.
        public static int[] SpineTextureView = new int[] { 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f };
        public static int SpineTextureView_spineAnimationName = 0;
        public static int SpineTextureView_spineAnimationTimeScale = 1;
        public static int SpineTextureView_spineSkeletonAdapterClass = 2;
        public static int SpineTextureView_spineSkeletonAtlas = 3;
        public static int SpineTextureView_spineSkeletonJson = 4;
        public static int SpineTextureView_spineSkeletonJsonScale = 5;
        public static int SpineTextureView_spineWorldHeight = 6;
        public static int SpineTextureView_spineWorldWidth = 7;
    }
}
