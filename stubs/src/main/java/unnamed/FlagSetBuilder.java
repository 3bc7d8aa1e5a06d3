// Stand-in for the media player's flag set builder: collects int flags (player commands or events).
package unnamed;

import java.util.BitSet;

public final class FlagSetBuilder {
    public final BitSet flags;

    public FlagSetBuilder(int initialFlags) {
        // The argument is a size hint, not a flag.
        this.flags = new BitSet(Math.max(initialFlags, 1));
    }

    public FlagSetBuilder add(int flag) {
        flags.set(flag);
        return this;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
