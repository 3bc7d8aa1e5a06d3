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
     * Matches the text from index i to the end, going one node per upper-cased character; a
     * remainder longer than maxEnd cannot match below this node and is cut off early.
     */
    public final PrefixTreeNode findNode(int i) {
        int j = textLength - i;
        if (j == 0) {
            return this;
        } else if (j < 0 || j > maxEnd) {
            return null;
        }

        char c = Character.toUpperCase(text.charAt(i));
        for (int i2 = 0; i2 < children.length; i2++) {
            if (children[i2].nodeCharacter == c) {
                return children[i2].findNode(i + 1);
            }
        }
        return null;
    }

    /**
     * Stores in maxEnd the largest of i, the node's value length and all values below it; call
     * this once the tree is built, before findNode.
     */
    public final int computeMaxEnd(int i) {
        if (value != null) {
            i = Math.max(i, value.length());
        }
        for (int i2 = 0; i2 < children.length; i2++) {
            i = Math.max(i, children[i2].computeMaxEnd(i));
        }
        maxEnd = i;
        return i;
    }

    @Override
    public final String toString() {
        return super.toString() + " value=" + value + " id=" + id + " childrenCount=" + children.length + " nodeCharacter=" + this.nodeCharacter;
    }
}
