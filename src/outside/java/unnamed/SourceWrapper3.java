/*
 * A DivSize subtype that only holds a SourceNode reference.
 */
package unnamed;

public final class SourceWrapper3 extends DivSize {

    public final SourceNode source;

    public SourceWrapper3(SourceNode source) {
        this.source = source;
    }
}
