// Stand-in for androidx.transition's resource ids: the view tag keys, with the ids that the app's R
// gives the same names.
package androidx.transition;

/**
 * Resource ids of this package; each id is the one the app's R gives the same name.
 */
public final class R {
  /**
   * View tag keys of the transition framework.
   */
  public static final class id {
    public static int parent_matrix = 0x7f0b048e;

    public static int save_overlay_view = 0x7f0b051a;

    public static int transition_clip = 0x7f0b0609;

    public static int transition_current_scene = 0x7f0b060a;

    public static int transition_image_transform = 0x7f0b060b;

    public static int transition_scene_layoutid_cache = 0x7f0b060f;

    public static int transition_transform = 0x7f0b0610;
  }
}
