/*
 * Forwards change events for display 0 to a DisplayMonitor owner; kind 0 routes them to
 * handleDisplayChanged and any other kind to handleDisplayUpdated. Added and removed events do
 * nothing.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
   public final int kind;
   public final Object owner;
   public final DisplayManager displayManager;

   public DisplayChangeListener(Object owner, DisplayManager displayManager, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.displayManager = displayManager;
   }

   private final void notifyAdded(int displayId) {
   }

   private final void notifyChanged(int displayId) {
   }

   private final void notifyRemoved(int displayId) {
   }

   private final void notifyStateChanged(int displayId) {
   }

   public final void onDisplayAdded(int displayId) {
      int currentKind = this.kind;
   }

   public final void onDisplayChanged(int displayId) {
      // The owner is cast to DisplayMonitor in both branches, so another owner type throws
      // ClassCastException on the first change to display 0.
      switch(this.kind) {
      case 0:
         // Changes to other display ids are ignored.
         if (displayId == 0) {
            DisplayMonitor.handleDisplayChanged((DisplayMonitor)this.owner, this.displayManager.getDisplay(0));
         }

         return;
      default:
         if (displayId == 0) {
            DisplayMonitor.handleDisplayUpdated((DisplayMonitor)this.owner, this.displayManager.getDisplay(0));
         }

      }
   }

   public final void onDisplayRemoved(int displayId) {
      displayId = this.kind;
   }
}
