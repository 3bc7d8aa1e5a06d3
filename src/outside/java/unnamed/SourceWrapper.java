package unnamed;

/**
 * SourceState variant that wraps a single SourceItem, held in an immutable field.
 */
public final class SourceWrapper extends SourceState {
	public final SourceItem source;
	
	public SourceWrapper(SourceItem source) {
		this.source = source;
	}
}
