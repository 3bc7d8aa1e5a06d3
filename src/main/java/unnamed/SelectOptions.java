/*
 * Keeps a copy of the options array, so changing the caller's array afterwards does not change the
 * choices; get indexes that copy.
 */
package unnamed;

/**
 * The byte strings a source's select chooses among; select returns the index of the one the
 * source's next bytes start with.
 */
public final class SelectOptions {
    private final ImmutableBytes[] options;

    public SelectOptions(ImmutableBytes... options) {
        this.options = options.clone();
    }

    public int size() {
        return options.length;
    }

    public ImmutableBytes get(int index) {
        return options[index];
    }
}
