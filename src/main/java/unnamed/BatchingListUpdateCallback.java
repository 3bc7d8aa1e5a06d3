/*
 * Merges runs of insert, remove and change notifications into one pending range and forwards them
 * to the wrapped listener. It forwards a batch only when a call cannot be merged with it or when
 * dispatchLastEvent is called. Callers must therefore call dispatchLastEvent after their last
 * update, or the final batch is never delivered. A move first flushes the pending batch and is
 * then passed through unchanged.
 */
package unnamed;

public final class BatchingListUpdateCallback implements ListChangeListener
{
	public final ListChangeListener callback;

	/**
	 * 0 means nothing pending, 1 an insert, 2 a remove, 3 a change.
	 */
	public int batchType;
	public Object batchPayload;
	public int batchCount;
	public int batchPosition;

	public BatchingListUpdateCallback(ListChangeListener listUpdateCallback)
	{
		batchType = 0;
		batchPosition = -1;
		batchCount = -1;
		batchPayload = null;
		callback = listUpdateCallback;
	}

	public final void dispatchLastEvent()
	{
		int i = batchType;
		if (i == 0) {
			return;
		}
		ListChangeListener listupdatecallback = callback;
		switch (i) {
		case 3:
			listupdatecallback.onChanged(batchPosition, batchCount, batchPayload);
			break;
		case 2:
			listupdatecallback.onRemoved(batchPosition, batchCount);
			break;
		case 1:
			listupdatecallback.onInserted(batchPosition, batchCount);
			break;
		default:
			break;
		}
		// Only the type and payload are reset; position and count are overwritten by the next
		// batch that starts.
		batchPayload = null;
		batchType = 0;
	}

	@Override
	public final void onChanged(int position, int count, Object payload)
	{
		int i = batchType;
		// A change merges only if the pending batch is a change, the ranges touch or overlap, and
		// the payload is the identical object. Example: pending (5,3) spans 5..8; onChanged(7,4)
		// gives position 5 and count max(11,8)-5=6.
		if (i != 3 || position > batchPosition + batchCount ||
				position + count < batchPosition
				|| batchPayload != payload) {
			dispatchLastEvent();
			batchPosition = position;
			batchCount = count;
			batchPayload = payload;
			batchType = 3;
			return;
		}
		int oldPosition = batchPosition;
		int min = Math.min(position, oldPosition);
		batchPosition = min;
		batchCount = Math.max(position + count, oldPosition + batchCount) - min;
	}

	@Override
	public final void onMoved(int fromPosition, int toPosition)
	{
		dispatchLastEvent();
		callback.onMoved(fromPosition, toPosition);
	}

	@Override
	public final void onInserted(int position, int count)
	{
		int i = batchType;
		// An insert merges when it lands inside or at either end of the pending range. Example:
		// pending (2,3) with onInserted(4,2) becomes (2,5).
		if (i != 1 || (position < batchPosition || position > batchPosition + batchCount)) {
			dispatchLastEvent();
			batchPosition = position;
			batchCount = count;
			batchType = 1;
			return;
		}
		batchCount += count;
		batchPosition = Math.min(position, batchPosition);
	}

	@Override
	public final void onRemoved(int position, int count)
	{
		int i = batchType;
		// A remove merges when the pending start lies within the new removal range. Example:
		// pending (5,2) with onRemoved(3,2) becomes (3,4), because 5 lies within 3..5.
		if (i != 2 || batchPosition < position || batchPosition > position + count) {
			dispatchLastEvent();
			batchPosition = position;
			batchCount = count;
			batchType = 2;
			return;
		}
		batchCount += count;
		batchPosition = position;
	}
}
