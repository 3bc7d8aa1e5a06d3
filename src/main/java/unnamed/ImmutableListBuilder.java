/*
 * Appends elements through add, which returns the builder for chaining; build sets forceCopy and
 * then passes the current size and backing array to ImmutableList.asImmutableList.
 */
package unnamed;

public final class ImmutableListBuilder extends ImmutableListBuilderBase {
    @Override
    public final ImmutableListBuilderBase add(Object element) {
        append(element);
        return this;
    }

    public final RegularImmutableList build() {
        this.forceCopy = true;
        return ImmutableList.asImmutableList(this.size, this.contents);
    }

    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
