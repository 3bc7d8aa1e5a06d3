/*
 * Holds the mutable progress that the encodation modes pass along while turning one message into
 * codewords, and keeps the symbol size in step with the codeword count.
 */
package unnamed;

/**
 * The state of Data Matrix encoding that the encodation modes share: the message and the position
 * reached in it, the codewords written so far, the mode to go on with (newEncoding, -1 while the
 * current one stays) and the symbol size chosen for the codewords so far.
 */
public final class SymbolEncodingState {
    public final String message;
    public final StringBuilder codewords;
    public int pos;
    /** Characters at the end of the message that a macro header already stands for. */
    public int skipAtEnd;
    public int newEncoding = -1;
    /** Null until updateSymbolInfo runs, or when a mode drops its choice. */
    public SymbolCapacity symbolInfo;

    public SymbolEncodingState(String message) {
        this.message = message;
        // Sized to the message length as a first guess; the builder grows beyond it as needed.
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        // Characters covered by skipAtEnd count as already consumed.
        return pos < message.length() - skipAtEnd;
    }

    public int currentChar() {
        // There is no bounds check: pos at or past the end throws StringIndexOutOfBoundsException.
        return message.charAt(pos);
    }

    /** Chooses the smallest symbol that holds len codewords, unless the chosen one holds them. */
    public void updateSymbolInfo(int len) {
        // The chosen symbol only grows. 12x12 (5) stays for len 4 and becomes 14x14 (8) for len 6,
        // and a count larger than any symbol holds throws from lookup.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolCapacity.lookup(len);
        }
    }
}
