/*
 * Binds a contact row. The shared item binding runs first, then an optional status TextView gets a
 * presence label and a style chosen by online state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

public final class ContactStatusBinder extends StatusBinderBase {
    /**
     * One queue shared by every binder instance, since the field is static.
     */
    public static final DelayedTaskQueue taskQueue = new DelayedTaskQueue(4);

    public ContactStatusBinder(Context context, int layout, long id, ItemClickListener callback) {
        super(context, layout, id, callback);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        ContactItem contact = (ContactItem) item;
        bindItem(view, contact, position);
        TextView textView = (TextView) view.findViewById(R.id.status);
        if (textView != null) {
            Context context = contact.owner.context;
            // An online contact shows in-game or lobby text. An offline contact shows a fixed
            // label when userId is 0, and the offline string otherwise.
            ViewUtilities.setTextOrHide(textView, contact.online ? contact.isInGame() ? context.getText(R.string.friend_status_in_game) : context.getText(R.string.friend_status_in_lobby) : contact.userId == 0 ? "Facebook" : context.getText(R.string.friend_status_offline));
            // Style depends on online alone, so in-game and lobby share the online look.
            textView.setTextAppearance(this.context, contact.online ? R.style.Contact_Status_Online : R.style.Contact_Status_Offline);
        }
    }
}
