/*
 * Static helpers that set a popup window's enter or exit transition through direct calls on the
 * PopupWindow setters.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitionCompat {

   public static void setEnterTransitionCompat(PopupWindow window, Transition transition) {
      window.setEnterTransition(transition);
   }

   public static void setExitTransitionCompat(PopupWindow window, Transition transition) {
      window.setExitTransition(transition);
   }
}
