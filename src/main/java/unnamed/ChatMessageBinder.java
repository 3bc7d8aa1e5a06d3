/*
 * Turns chat messages into display text for list rows and binds that text into row views.
 * formatMessage runs once per MessageItem: it builds a spannable text with links and smiley
 * images, formats the timestamp as a time string, and stores both on the item, so later binds skip
 * the work. On first use it builds a prefix tree of upper-cased smiley codes and keeps it, with
 * the shortest and longest code lengths, in static fields of CoroutineLauncher. Every instance and
 * every later message shares that tree. bindView formats the item first and then copies the cached
 * text and time into the row's TextViews.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public abstract class ChatMessageBinder extends ThreadSafeListAdapter {

    /**
     * One shared LinkMovementMethod instance is given to every bound message view so that clicks
     * on link spans are handled.
     */
    public final MovementMethod movementMethod;
    public final ActivityHolder smileyHelper;
    public final DateFormat timeFormat;
    /**
     * A single Date that formatMessage mutates on every call instead of allocating a new one.
     */
    public final Date date;

    public ChatMessageBinder(Activity activity, int resourceId) {
        super(activity, resourceId);
        this.movementMethod = LinkMovementMethod.getInstance();
        this.smileyHelper = new ActivityHolder(activity);
        // The time pattern comes from the activity's context, so it follows the device's
        // 12/24-hour setting.
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
        android.text.format.DateFormat.getDateFormat(activity);
        this.date = new Date();
    }

    /**
     * Either TextView may be missing from the row layout, and a missing one is skipped.
     * formatMessage runs regardless and caches its result on the item.
     */
    public void bindView(View view, MessageItem messageItem) {
        TextView messageView = (TextView) view.findViewById(R.id.message);
        TextView timeView = (TextView) view.findViewById(R.id.time);
        formatMessage(messageItem);
        if (messageView != null) {
            // A zero mask turns off TextView auto-linking, so the only links are the spans built
            // by formatMessage.
            messageView.setAutoLinkMask(0);
            messageView.setMovementMethod(this.movementMethod);
            // The SPANNABLE buffer type keeps the link and image spans attached to the shown text.
            messageView.setText(messageItem.text, TextView.BufferType.SPANNABLE);
        }
        if (timeView != null) {
            // sortKey holds the formatted time string built in formatMessage.
            timeView.setText(messageItem.sortKey);
        }
    }

    /**
     * Returns false and does nothing when the item already has text. Otherwise it sets text and
     * sortKey and returns true. System messages are copied verbatim, with no links and no smileys.
     */
    public boolean formatMessage(MessageItem messageItem) {
        PrefixTreeNode prefixTreeNode;
        if (messageItem.text != null) {
            return false;
        }
        // Each SMILEYS entry is a String array: index 0 is the image name and the rest are the
        // text codes that map to that image.
        Object[] smileys = CoroutineLauncher.SMILEYS;
        IMessage iMessage = messageItem.message;
        if (iMessage.status == MessageType.SYSTEM) {
            messageItem.text = new SpannableStringBuilder(iMessage.body);
        } else {
            SpannableStringBuilder builder = CornerProperties.linkify(iMessage.body);
            // Builds a prefix tree of the upper-cased smiley codes on first use.
            if (CoroutineLauncher.trieRoot == null) {
                // A minimum of 0 means unset, so the first code's length always replaces it.
                CoroutineLauncher.minKeyLength = 0;
                CoroutineLauncher.maxKeyLength = 0;
                ArrayList keys = new ArrayList();
                ArrayList keyIndices = new ArrayList();
                // Only entries 0 to 24 are indexed. The smiley id stored for each code is that
                // entry's index i.
                for (int i = 0; i < 25; i++) {
                    String[] aliases = (String[]) smileys[i];
                    // j starts at 1 to skip the image name in slot 0.
                    for (int j = 1; j < aliases.length; j++) {
                        String upperCase = aliases[j].toUpperCase();
                        int iLength = upperCase.length();
                        if (CoroutineLauncher.maxKeyLength < iLength) {
                            CoroutineLauncher.maxKeyLength = iLength;
                        }
                        int minLength = CoroutineLauncher.minKeyLength;
                        if (minLength > iLength || minLength == 0) {
                            CoroutineLauncher.minKeyLength = iLength;
                        }
                        keys.add(upperCase);
                        keyIndices.add(Integer.valueOf(i));
                    }
                }
                // Each code is inserted one character at a time. A missing child grows the
                // children array by exactly one slot. The node for the final character gets the
                // code and its smiley index, so a duplicate code keeps the index of its last
                // occurrence.
                PrefixTreeNode root = new PrefixTreeNode();
                int keyIndex = 0;
                while (keyIndex < keys.size()) {
                    String key = (String) keys.get(keyIndex);
                    int smileyIndex = ((Integer) keyIndices.get(keyIndex)).intValue();
                    int charIndex = 0;
                    PrefixTreeNode current = root;
                    PrefixTreeNode last = null;
                    while (charIndex < key.length()) {
                        char cCharAt = key.charAt(charIndex);
                        int length = current.children.length;
                        int childIndex = 0;
                        while (true) {
                            if (childIndex >= length) {
                                prefixTreeNode = null;
                                break;
                            }
                            prefixTreeNode = current.children[childIndex];
                            if (prefixTreeNode.nodeCharacter == cCharAt) {
                                break;
                            }
                            childIndex++;
                        }
                        if (prefixTreeNode == null) {
                            prefixTreeNode = new PrefixTreeNode();
                            prefixTreeNode.nodeCharacter = cCharAt;
                            int newLength = length + 1;
                            PrefixTreeNode[] prefixTreeNodeArr = new PrefixTreeNode[newLength];
                            System.arraycopy(current.children, 0, prefixTreeNodeArr, 0, length);
                            prefixTreeNodeArr[current.children.length] = prefixTreeNode;
                            current.children = prefixTreeNodeArr;
                        }
                        charIndex++;
                        current = prefixTreeNode;
                        last = current;
                    }
                    if (last != null) {
                        last.value = key;
                        last.id = smileyIndex;
                    }
                    keyIndex++;
                }
                // Runs once, after every code has been inserted and before the tree is published.
                root.computeMaxEnd(0);
                // The root is published only after it is fully built, so any non-null trieRoot is
                // a finished tree.
                CoroutineLauncher.trieRoot = root;
            }
            // Replaces the longest smiley code at each position with a private-use character carrying an image span.
            int position = 0;
            // At each position, lengths are tried from the longest possible down to minKeyLength,
            // so the longest code wins. Example: with minKeyLength 2 and maxKeyLength 3, the text
            // ":-) hi" is tested at position 0 with length 3 first.
            while (position < builder.length()) {
                int iMin = Math.min(CoroutineLauncher.maxKeyLength, builder.length() - position);
                boolean replaced = false;
                while (iMin >= CoroutineLauncher.minKeyLength) {
                    PrefixTreeNode trieRoot = CoroutineLauncher.trieRoot;
                    // findNode reads the text through static fields, and textLength caps any match
                    // at position + iMin. text is cleared right after the lookup so the builder is
                    // not kept alive.
                    PrefixTreeNode.text = builder;
                    PrefixTreeNode.textLength = position + iMin;
                    PrefixTreeNode match = trieRoot.findNode(position);
                    PrefixTreeNode.text = null;
                    if (match != null && match.value != null) {
                        String code = match.value;
                        // The smiley index is encoded as the code point 61472 + index. For
                        // example, index 3 gives 61475.
                        char c = (char) (match.id + 61472);
                        String replacement = " " + c + " ";
                        // The code is always replaced by three characters (space, marker, space).
                        // The builder's length therefore changes by 3 minus the code length, and
                        // position moves past all three.
                        builder.replace(position, code.length() + position, replacement);
                        // Subtracting 61472 recovers the smiley index, which selects that entry's
                        // image name.
                        String imageName = ((String[]) smileys[c - 61472])[0];
                        int drawableId = (Integer) ((HashMap) this.smileyHelper.drawableIds).get(imageName);
                        // The image span covers all three replacement characters, and flag 33
                        // makes it exclusive at both ends.
                        builder.setSpan(new DrawableSpan((Context) this.smileyHelper.activity, drawableId, 1), position, replacement.length() + position, 33);
                        position += replacement.length();
                        replaced = true;
                        break;
                    }
                    iMin--;
                }
                // When no length matched, move on by one character.
                if (!replaced) {
                    position++;
                }
            }
            messageItem.text = builder;
        }
        long timestamp = iMessage.timestamp;
        this.date.setTime(timestamp);
        messageItem.sortKey = this.timeFormat.format(this.date);
        return true;
    }
}
