/*
 * Static wrapper that sets whether a PopupWindow is touch modal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat {

   public static void setTouchModal(PopupWindow window, boolean touchModal) {
      window.setTouchModal(touchModal);
   }
}
