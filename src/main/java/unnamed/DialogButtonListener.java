/*
 * A button listener whose kind is fixed by the constructor used. The fragment constructor takes
 * the kind from its caller and is used for 0 or 1. The task constructor always makes kind 2 and
 * keeps the password field. onClick casts owner to the type that its kind expects.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

/**
 * Button of a dialog, kind picking what it does:
 * 0 the gift dialog's invite button: opens the invite-friends screen;
 * 1 the gift dialog's OK button: closes the dialog;
 * 2 the table password dialog's OK button: hands the entered password to the thread waiting
 * for it (the task's target, a one-element String array) and wakes it.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final EditText passwordInput;

    /**
     * No password field is kept, so passing 2 here would make onClick dereference a null
     * passwordInput.
     */
    public DialogButtonListener(BuyJagMoneyFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.passwordInput = null;
    }

    public DialogButtonListener(TablesListedTask task, EditText passwordInput) {
        this.kind = 2;
        this.owner = task;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Activity activity = ((BuyJagMoneyFragment) owner).getActivity();
                // A fragment no longer attached to an activity has none, and the click then does
                // nothing.
                if (activity != null) {
                    activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS_INVITE"));
                }
                break;
            }
            case 2: {
                // The holder is the monitor the waiting thread sleeps on, so the write and the
                // notify must happen inside synchronized(holder).
                String[] holder = (String[]) ((TablesListedTask) owner).getTarget();
                // The waiting thread reads the holder once it is notified under the same lock.
                synchronized (holder) {
                    // The text is read at click time and stored before notify, so the woken thread
                    // finds it in holder[0].
                    holder[0] = passwordInput.getText().toString();
                    holder.notify();
                }
                break;
            }
            // Kind 1, and any kind other than 0 and 2, only dismisses the dialog.
            default:
                dialog.dismiss();
                break;
        }
    }
}
