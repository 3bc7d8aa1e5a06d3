/*
 * Holds total and available byte counts, with the free and used fractions computed once in the
 * constructor; equality and hashing use only the two counts.
 */
package unnamed;

public final class StorageSpaceStat {
	public final long totalBytes;
	public final long availableBytes;
	public final double availableRatio;
	public final double usedRatio;

	public StorageSpaceStat(long totalBytes, long availableBytes) {
		this.totalBytes = totalBytes;
		this.availableBytes = availableBytes;
		// A zero total gives an available ratio of 0 and therefore a used ratio of 1. For 200
		// total and 50 available, the ratios are 0.25 and 0.75.
		this.availableRatio = this.totalBytes == 0L ? 0.0 : (double) this.availableBytes / (double) this.totalBytes;
		this.usedRatio = 1.0 - this.availableRatio;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof StorageSpaceStat)) {
			return false;
		} else {
			StorageSpaceStat other = (StorageSpaceStat) o;
			if (this.totalBytes != other.totalBytes) {
				return false;
			} else {
				return this.availableBytes == other.availableBytes;
			}
		}
	}

	@Override
	public int hashCode() {
		long bytes = this.totalBytes;
		// Folds the high 32 bits into the low ones, the same mix Long.hashCode uses, and then
		// combines the two counts with 31.
		int hash = (int) (bytes ^ bytes >>> 32);
		bytes = this.availableBytes;
		return hash * 31 + (int) (bytes ^ bytes >>> 32);
	}

	@Override
	public String toString() {
		return StringHelper.appendAndClose(new StringBuilder("StorageSpaceStat(totalBytes=").append(this.totalBytes).append(", availableBytes="), this.availableBytes, ')');
	}
}
