package unnamed;

import android.text.SpannableStringBuilder;

import com.renlano.client.android.services.messaging.IMessage;

/**
 * Message item class
 */
public final class MessageItem {

    /**
     * Set by the user of this class; it plays no part in equality.
     */
    public String sortKey;

    /**
     * The wrapped message
     */
    public final IMessage message;

    public SpannableStringBuilder text;

    /**
     * Creates an item for the given message
     * @param message IMessage object
     */
    public MessageItem(final IMessage message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two items are equal when their messages are equal, whatever their text or sort key.
        // Other types use identity, and hashCode is not overridden to match.
        if (obj instanceof MessageItem) {
            return (AppUtils.objectsEqual(this.message, ((MessageItem) obj).message));
        }
        return super.equals(obj);
    }
}
