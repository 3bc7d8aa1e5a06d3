package unnamed;

public final class ParserHolder {
    public final ImmutableList parser;
    public final int[] values;

    /**
     * Every mode value takes the same path: the list goes through ImmutableList.copyOf and values is
     * stored as given, without a copy.
     */
    public ParserHolder(RegularImmutableList list, int[] values, int mode) {
        switch (mode) {
            case 1:
                this.parser = ImmutableList.copyOf(list);
                this.values = values;
                return;
            case 2:
                this.parser = ImmutableList.copyOf(list);
                this.values = values;
                return;
            default:
                this.parser = ImmutableList.copyOf(list);
                this.values = values;
                return;
        }
    }
}
