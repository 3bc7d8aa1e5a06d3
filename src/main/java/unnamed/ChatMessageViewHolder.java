/*
 * Styles chat message rows after the base binder has formatted them. If the message text starts
 * with "/me ", it becomes an action line that starts with "***" and the sender name. Otherwise the
 * text gets a "name:" prefix. The sender part, or the whole action line, is styled by the message
 * status. Binding attaches the shared clickListener to each row. onViewCreated reads
 * antiAliasDisabled when a row view is created, so set the flag before rows are created for it to
 * affect them.
 */
package unnamed;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

public final class ChatMessageViewHolder extends ChatMessageBinder {
    public ChatClickListener clickListener;
    public boolean antiAliasDisabled;

    public ChatMessageViewHolder(Activity context, int layout) {
        super(context, layout);
    }

    @Override
    public void bindView(View view, int position, Object item) {
        MessageItem msgItem = (MessageItem) item;
        super.bindView(view, msgItem);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void onViewCreated(View view) {
        // The flag is read only here, so changing it later leaves already created rows as they
        // are.
        if (antiAliasDisabled) {
            // Anti-aliasing is turned off on every view that findViewsOfType returns for TextView,
            // including nested ones if the utility searches the hierarchy.
            ArrayList<View> views = ViewUtilities.findViewsOfType(view, TextView.class);
            for (View textView : views) {
                ((TextView) textView).getPaint().setAntiAlias(false);
            }
        }
    }

    @Override
    public boolean formatMessage(MessageItem item) {
        boolean res = super.formatMessage(item);
        IMessage message = item.message;
        // Styling happens only when the base formatter reports success; otherwise item.text is
        // left as the base left it.
        if (res) {
            // If the status ordinal is not 0, 1 or 2, styleId stays 0 and that 0 is still passed
            // to TextAppearanceSpan.
            int styleId = 0;
            switch (message.status.ordinal()) {
            case 0:
                styleId = R.style.Gameplay_Chat_TextAppearance_From_Mine;
                break;
            case 1:
                styleId = R.style.Gameplay_Chat_TextAppearance_From_NotMine;
                break;
            case 2:
                styleId = R.style.Gameplay_Chat_TextAppearance_From_System;
                break;
            }
            TextAppearanceSpan appearance = new TextAppearanceSpan(context, styleId);
            SpannableStringBuilder text = new SpannableStringBuilder(item.text);
            boolean action = text.toString().startsWith("/me ");
            String fromName = StringUtils.extractName(message.jid);
            // Example: text "/me waves" from a jid whose extracted name is "bob" becomes "*** bob
            // waves", and the whole line gets the status style.
            if (action) {
                // replaces "/me" and keeps the following space
                text.replace(0, 3, fromName != null ? "*** " + fromName : "***");
                text.setSpan(appearance, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (fromName != null) {
                String prefix = fromName + ":";
                if (prefix != null && prefix.length() > 0) {
                    if (text.length() > 0) {
                        text.insert(0, " ");
                    }
                    text.insert(0, prefix);
                }
                text.setSpan(appearance, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            item.text = text;
        }
        return res;
    }
}
