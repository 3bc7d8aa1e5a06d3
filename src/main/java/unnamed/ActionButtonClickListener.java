/*
 * Click listener for one action button. It reads the controller's fragment at click time and, when
 * the fragment has the state the action needs, queues a RemoteCallTask on the application thread.
 * The mode comes from the actionType fixed at construction.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * The controller and action type are captured once and never change.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    public final ActionButtonsController fragmentHolder;
    public final int actionType;

    public ActionButtonClickListener(ActionButtonsController holder, int type) {
        this.actionType = type;
        this.fragmentHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The action type picks the RemoteCallTask mode. Type 0 sends mode 2 and needs only a
        // service. Type 1 sends mode 0 and any other type sends mode 1; both also need a current
        // game.
        switch (this.actionType) {
            case 0:
                ActionButtonsController holder = this.fragmentHolder;
                DurakGameFragment fragment = holder.fragment;
                // The service is read on every click, so a button made before the service was set
                // starts working once it is.
                GameModule service = fragment.tableService;
                // While the fragment has no service, the click does nothing.
                if (service != null) {
                    fragment.runOnApplicationThread(new RemoteCallTask(holder, service, 2));
                }
                break;
            case 1:
                ActionButtonsController holder2 = this.fragmentHolder;
                DurakGameFragment fragment2 = holder2.fragment;
                GameModule service2 = fragment2.tableService;
                // Without a service or tableInfo, the click is dropped silently.
                if (service2 != null && fragment2.tableInfo != null) {
                    fragment2.runOnApplicationThread(new RemoteCallTask(holder2, service2, 0));
                    break;
                }
                break;
            // Every type other than 0 and 1, such as 2 or -1, takes this branch.
            default:
                ActionButtonsController holder3 = this.fragmentHolder;
                DurakGameFragment fragment3 = holder3.fragment;
                GameModule service3 = fragment3.tableService;
                if (service3 != null && fragment3.tableInfo != null) {
                    fragment3.runOnApplicationThread(new RemoteCallTask(holder3, service3, 1));
                    break;
                }
                break;
        }
    }
}
