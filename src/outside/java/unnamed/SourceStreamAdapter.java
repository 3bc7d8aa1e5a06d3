/*
 * Holds a SourceStream for use through the StreamAdapterBase type and adds no behavior.
 */
package unnamed;

public final class SourceStreamAdapter extends StreamAdapterBase {

    public final SourceStream stream;

    public SourceStreamAdapter(SourceStream stream) {
        this.stream = stream;
    }
}
