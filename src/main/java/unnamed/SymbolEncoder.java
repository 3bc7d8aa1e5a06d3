/*
 * Takes its input from the shared state and writes its output there; encode returns nothing
 * itself.
 */
package unnamed;

/**
 * One encodation mode of the Data Matrix encoder: it encodes characters of the state's message
 * from the current position into codewords and sets newEncoding when another mode should go on.
 */
public interface SymbolEncoder {
    void encode(SymbolEncodingState context);
}
