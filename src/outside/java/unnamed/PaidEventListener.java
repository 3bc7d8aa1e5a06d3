/*
 * Receives paid-ad events from Google Mobile Ads and turns each AdValue into a PaidEventTask,
 * tagged 13 and carrying this listener, which the stored EventDispatcher then dispatches.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
   public final EventDispatcher eventDispatcher;

   public PaidEventListener(EventDispatcher eventDispatcher) {
      this.eventDispatcher = eventDispatcher;
   }

   @Override
   public final void onPaidEvent(AdValue value) {
      PaidEventTask task = new PaidEventTask(13, this, value);
      EventDispatcher dispatcher = eventDispatcher;
      dispatcher.dispatch(task);
   }
}
