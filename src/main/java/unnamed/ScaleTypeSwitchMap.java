/*
 * Builds a table once at class load that maps each ImageView.ScaleType ordinal to a fixed case
 * number, CENTER 1 through FIT_XY 7. Each store has its own NoSuchFieldError guard, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import android.widget.ImageView;

// Ordinal lookup table for switching over ImageView.ScaleType values.
public abstract class ScaleTypeSwitchMap {
   public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

   static {
      // Sized from the runtime values() length so every ordinal indexes in bounds; unlisted
      // constants such as MATRIX keep 0.
      int[] map = new int[ImageView.ScaleType.values().length];
      try {
         map[ImageView.ScaleType.CENTER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[ImageView.ScaleType.FIT_END.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[ImageView.ScaleType.FIT_START.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$android$widget$ImageView$ScaleType = map;
   }
}
