/*
 * Transforms each value before it reaches downstream, with mode choosing how. Mode 0 unwraps a
 * CacheState: DataState emits its value, ReadErrorState rethrows its error, and any other state
 * throws. Mode 1 drops nulls. Mode 2, set by the PreferenceStore constructor, and any other mode
 * read the string under StoredKeys.valueKey from a PreferenceSnapshot and emit it wrapped in
 * StoredText.
 */
package unnamed

class SwitchingFlowCollector : FlowCollector {
    @JvmField
    val mode: Int

    @JvmField
    val downstream: FlowCollector

    constructor(downstream: FlowCollector, mode: Int) {
        this.mode = mode
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector, store: PreferenceStore) {
        mode = 2
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                when (val state = value as CacheState?) {
                    is ReadErrorState -> throw state.error
                    is DataState -> {
                        downstream.emit(state.value)
                    }
                    is UninitializedState, is FinalState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoBranchMatchedException(0)
                }
            }

            1 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }

            else -> {
                val preferences = value as PreferenceSnapshot
                // A missing or non-string value makes the cast to String throw.
                downstream.emit(StoredText(preferences.get(StoredKeys.valueKey) as String))
            }
        }
    }
}
