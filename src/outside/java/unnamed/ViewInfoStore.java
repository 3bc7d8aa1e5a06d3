/*
 * Keeps per-holder info records in a map, alongside a list of changed holders. Records come from
 * and return to PoolEntry.pool. Flag bit 4 means a stored pre info in first and bit 8 a post info
 * in last, and a record is released once neither bit remains.
 */
package unnamed;

public final class ViewInfoStore {
	public final CompactArrayMap viewInfoMap    = new CompactArrayMap(0);
	public final StatusRecorder changedHolders = new StatusRecorder();

	public final void addPostInfo(androidx.recyclerview.widget.z holder, HolderInfo info) {
		CompactArrayMap infoMap = this.viewInfoMap;
		PoolEntry  infoRecord = (PoolEntry)infoMap.get(holder);
		if (infoRecord == null) {
			infoRecord = PoolEntry.obtain();
			infoMap.put(holder, infoRecord);
		}
		infoRecord.last = info;
		// Sets the post bit and keeps any pre bit already present.
		infoRecord.flags |= 8;
	}

	public final HolderInfo popInfo(androidx.recyclerview.widget.z holder, int flag) {
		CompactArrayMap map = this.viewInfoMap;
		int   index = map.indexOfKey(holder);
		if (index < 0) { return null; }
		PoolEntry  record = (PoolEntry)map.valueAt(index);
		if (record == null) { return null; }
		int flags = record.flags;
		// Example: with flags 12, popInfo with 4 returns first and leaves 8, so the record stays;
		// popInfo with 8 then returns last and releases the record. A flag that is not set returns
		// null.
		if ((flags & flag) != 0) {
			int  newFlags = flags & ~flag;
			record.flags = newFlags;
			HolderInfo info;
			if (flag == 4) {
				info = record.first;
			} else {
				if (flag != 8) {
					throw new IllegalArgumentException("Must provide flag PRE or POST");
				}
				info = record.last;
			}
			// no pre or post info left, so the record goes back to the pool
			if ((newFlags & 0xC) == 0) {
				map.removeAt(index);
				record.flags = 0;
				record.first = null;
				record.last = null;
				PoolEntry.pool.release(record);
			}
			return info;
		}
		return null;
	}

	public final void removeAppearFlag(androidx.recyclerview.widget.z holder) {
		PoolEntry            record = (PoolEntry)this.viewInfoMap.get(holder);
		if (record == null) {
			return;
		}
		// Clears only bit 1, leaving pre and post info in place.
		record.flags &= -2;
	}

	public final void removeViewHolder(androidx.recyclerview.widget.z holder) {
		StatusRecorder changedRecords = this.changedHolders;
		int          idx     = changedRecords.size() - 1;
		while (true) {
			if (idx < 0) {
				break;
			}
			if (holder == changedRecords.valueAt(idx)) {
				Object  removed      = changedRecords.values[idx];
				Object  sentinel     = BonusAnimator.DELETED;
				// The slot is marked with the DELETED sentinel instead of shifting the arrays, and
				// hasGarbage records that a marked slot now exists.
				if (removed != sentinel) {
					changedRecords.values[idx] = sentinel;
					changedRecords.hasGarbage    = true;
				}
				break;
			}
			idx--;
		}
		PoolEntry record = (PoolEntry)this.viewInfoMap.remove(holder);
		if (record != null) {
			record.flags = 0;
			record.first = null;
			record.last = null;
			PoolEntry.pool.release(record);
		}
	}
}
