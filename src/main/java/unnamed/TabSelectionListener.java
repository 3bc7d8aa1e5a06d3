/*
 * On each data change of the watched adapter, reaches the chat fragment through the owner and
 * queues message 0 on the fragment's handler unless one is already waiting.
 */
package unnamed;

/**
 * Listener of the chat strip's adapter (kind 4): when the strip's chats change, the chat screen
 * of the owning PostWordRunnable is asked, once, to refresh the selected chat.
 */
public final class TabSelectionListener implements AdapterChangeListener {
    public final Object owner;
    public final int kind;

    public TabSelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDataChanged() {
        // owner must be a PostWordRunnable whose first is a ChatListFragment; any other type fails
        // here with a ClassCastException.
        ChatListFragment fragment = (ChatListFragment) ((PostWordRunnable) owner).first;
        TypedMessageHandler handler = fragment.handler;
        // One pending refresh is enough however often the list changes.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }
}
