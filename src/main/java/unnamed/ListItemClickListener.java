/*
 * Routes a list item click either to an alert dialog or to an activity, depending on which
 * constructor built the listener. A non-null params selects the dialog path. Otherwise kind picks
 * what the clicked row opens, through an intent started from target.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener of two kinds of lists. An alert dialog's list (built with its params and
 * controller) hands the clicked position to the dialog's item listener and, unless the list is
 * single choice, closes the dialog. The tournament screen's lists open what a row names: kind 0
 * (players) the player's profile, kind 1 (tables) the table.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final DialogParams params;
    public final DialogController controller;

    public ListItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.params = null;
        this.controller = null;
    }

    public ListItemClickListener(DialogParams params, DialogController controller) {
        // kind -1 is never read, because the dialog path returns before the switch.
        this.kind = -1;
        this.target = null;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (params != null) {
            params.itemClickListener.onClick(controller.dialogInterface, position);
            // A single-choice list leaves the dialog open after the listener runs; any other list
            // closes it.
            if (!params.isSingleChoice) {
                controller.dialogInterface.dismiss();
            }
            return;
        }
        Object item = parent.getItemAtPosition(position);
        // In list mode target must be an Activity, or this cast throws.
        Activity activity = (Activity) target;
        switch (kind) {
            case 0: {
                // Any row that is not a MemberRowItem gets id 0 and opens nothing.
                long userId = item instanceof MemberRowItem ? ((MemberRowItem) item).member.id : 0L;
                // Rows of free seats have no player.
                if (userId > 0) {
                    Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
                    intent.putExtra("userId", userId);
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                // Only MemberItem rows open a table; the tableId extra is the row's id.
                if (item instanceof MemberItem) {
                    Intent intent = ApiCompatKt.createPackageIntent("ACTION_JOIN_GAME");
                    intent.putExtra("tableId", ((MemberItem) item).id);
                    activity.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }
}
