/*
 * Mutable cursor over one message that the encoders advance together: they read characters at
 * position, append codewords to the buffer and ask for a symbol large enough for what has been
 * written.
 */
package unnamed;

/**
 * The state that the Data Matrix encodation modes share while they encode one message: the
 * message and the position reached in it, the codewords written so far (a StringBuilder), the
 * mode to go on with (newEncoding, -1 while the current one stays) and the symbol size chosen for
 * the codewords so far (a SymbolCapacity, null until updateSymbolInfo runs).
 */
public final class UpdateEvent {
    public final String message;
    public int position;
    public int newEncoding = -1;
    public final Object codewordBuffer;
    public Object symbolInfo;

    public UpdateEvent(String message) {
        this.message = message;
        // Sized to the message length up front; it still grows if more codewords are written.
        this.codewordBuffer = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        return position < message.length();
    }

    public char currentChar() {
        // Callers check hasMoreCharacters first, because past the end charAt throws
        // StringIndexOutOfBoundsException.
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        ((StringBuilder) codewordBuffer).append(codeword);
    }

    /** Chooses the smallest symbol that holds len codewords, unless the chosen one holds them. */
    public void updateSymbolInfo(int len) {
        // Only ever grows the symbol: with a symbol holding 8 codewords, len 5 keeps it and len 9
        // looks up a bigger one, and a smaller len never shrinks it.
        if (symbolInfo == null || len > ((SymbolCapacity) symbolInfo).dataCapacity) {
            symbolInfo = SymbolCapacity.lookup(len);
        }
    }
}
