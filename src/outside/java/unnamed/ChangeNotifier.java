package unnamed;

/**
 * Forwards every markDirty call unchanged to the owner's onChanged.
 */
public final class ChangeNotifier implements com.explorestack.protobuf.g3 {
	public final com.explorestack.protobuf.f3 owner;

	public ChangeNotifier(final com.explorestack.protobuf.f3 owner) {
		this.owner = owner;
	}

	@Override
	public void markDirty() {
		this.owner.onChanged();
	}
}
