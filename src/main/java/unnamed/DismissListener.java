/*
 * Routes a dialog dismissal to one of five actions picked by the kind code fixed at construction,
 * with owner cast to a different type per kind. Kind 2 wakes all threads waiting on a task's
 * target builder, kind 1 wakes one waiter on a task's string array, kind 0 hands off to a
 * fragment, and kind 3 or any other code finishes an activity. An owner of the wrong type for its
 * kind throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final Object owner;
  public final int kind;

  public DismissListener(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  private void notifyWaiters(DialogInterface dialog) {
    synchronized ((AlertBuilder) ((DispatchTask)this.owner).target) {
      ((AlertBuilder)((DispatchTask)this.owner).target).notifyAll();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    switch (this.kind) {
      case 2:
        notifyWaiters(dialog);
        return;
      default:
        ((QuickGameJoinResultStub) this.owner).activity.finish();
        return;
      case 3:
        ((PairGameJoinListenerBinder) this.owner).activity.finish();
        return;
      case 0:
        DialogFragment fragment = (DialogFragment) this.owner;
        Dialog dialogCopy = fragment.mDialog;
        // The fragment's own dialog is passed on, not the one given to this method, and the call
        // is skipped when the fragment holds no dialog.
        if (dialogCopy != null) fragment.onDismiss(fragment.mDialog);
        return;
      case 1:
        // notify wakes a single waiter, unlike the notifyAll used for kind 2.
        synchronized ((String[]) ((TablesListedTask)this.owner).getTarget()) {
          ((String[]) ((TablesListedTask)this.owner).getTarget()).notify();
        }
    }
  }
}
