package unnamed;

import android.text.SpannableStringBuilder;

public final class PrefixTreeNode {
    public String value;
    public int id;
    public PrefixTreeNode[] children = new PrefixTreeNode[0];
    public char nodeCharacter;
    public int maxEnd = 0;
    public static SpannableStringBuilder text;
    public static int textLength;

    /**
     * Matches the text from index start to the end, going one node per upper-cased character; a
     * remainder longer than maxEnd cannot match below this node and is cut off early.
     */
    public final PrefixTreeNode findNode(int start) {
        int remaining = textLength - start;
        if (remaining == 0) {
            return this;
        } else if (remaining < 0 || remaining > maxEnd) {
            return null;
        }

        char c = Character.toUpperCase(text.charAt(start));
        for (int i = 0; i < children.length; i++) {
            if (children[i].nodeCharacter == c) {
                return children[i].findNode(start + 1);
            }
        }
        return null;
    }

    /**
     * Stores in maxEnd the largest of end, the node's value length and all values below it; call
     * this once the tree is built, before findNode.
     */
    public final int computeMaxEnd(int end) {
        if (value != null) {
            end = Math.max(end, value.length());
        }
        for (int i = 0; i < children.length; i++) {
            end = Math.max(end, children[i].computeMaxEnd(end));
        }
        maxEnd = end;
        return end;
    }

    @Override
    public final String toString() {
        return super.toString() + " value=" + value + " id=" + id + " childrenCount=" + children.length + " nodeCharacter=" + this.nodeCharacter;
    }
}
