package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.action.IEverydayBonusInfo;

public final class BonusTimerState extends EverydayBonusListenerStub implements Runnable {
  public final ShellActivity activity;
  public boolean pending;
  public IEverydayBonusInfo bonusInfo;

  public BonusTimerState(ShellActivity activity) {
    this.activity = activity;
  }

  /**
   * Both callbacks hand the info to the UI thread instead of acting on the calling thread.
   */
  public final void onBonusInfoChanged(IEverydayBonusInfo info) {
    MultiTaskRunnable task = new MultiTaskRunnable(this, info, false, 6);
    activity.runOnUiThread(task);
  }

  public final void onBonusInfoReceived(IEverydayBonusInfo info) {
    MultiTaskRunnable task = new MultiTaskRunnable(this, info, false, 6);
    activity.runOnUiThread(task);
  }

  /**
   * Removes any pending posts of this runnable from the activity's handler; the service calls
   * it when the listener is unsubscribed.
   */
  public final void onBonusStateUpdated() {
    activity.handler.removeCallbacks(this);
  }

  public final void run() {
    activity.updateBonusHint();
  }
}
