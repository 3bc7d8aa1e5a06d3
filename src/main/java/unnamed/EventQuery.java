/*
 * Immutable value holding event store limits: load batch size, timeout for entering a critical
 * section, per-row blob cap, total storage cap and the age after which events are cleaned up.
 * Equality, hashing and the text form all cover the same five fields.
 */
package unnamed;

public final class EventQuery {
   /**
    * In constructor order this is batch 200, timeout 10000 ms, blob cap 81920 bytes (80 KiB),
    * storage 10485760 bytes (10 MiB) and clean-up age 604800000 ms, which is 7 days.
    */
   public static final EventQuery DEFAULT = new EventQuery(200, 10000, 81920, 10485760L, 604800000L);
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   /**
    * Parameter order differs from field order, with both long values last, so positional arguments
    * must follow the order listed here.
    */
   public EventQuery(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long maxStorageSizeInBytes, long eventCleanUpAge) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(other instanceof EventQuery) {
            EventQuery that = (EventQuery)other;
            if(this.maxStorageSizeInBytes == that.maxStorageSizeInBytes && this.loadBatchSize == that.loadBatchSize && this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == that.eventCleanUpAge && this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      long storageSize = this.maxStorageSizeInBytes;
      // Longs are folded to int by XOR of their high and low halves.
      int storageHash = (int)(storageSize ^ storageSize >>> 32);
      int batchSize = this.loadBatchSize;
      int timeoutMs = this.criticalSectionEnterTimeoutMs;
      long cleanUpAge = this.eventCleanUpAge;
      int cleanUpHash = (int)(cleanUpAge ^ cleanUpAge >>> 32);
      int maxBlobSize = this.maxBlobByteSizePerRow;
      // Each field is mixed in by multiplying the running value by 1000003 and XORing, so field
      // order affects the result while equal objects always hash alike.
      return ((((storageHash ^ 1000003) * 1000003 ^ batchSize) * 1000003 ^ timeoutMs) * 1000003 ^ cleanUpHash) * 1000003 ^ maxBlobSize;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
      String storageSize = String.valueOf(this.maxStorageSizeInBytes);
      StringBuilder afterStorage = builder.append(storageSize).append(", loadBatchSize=");
      int batchSize = this.loadBatchSize;
      StringBuilder afterBatch = afterStorage.append(batchSize).append(", criticalSectionEnterTimeoutMs=");
      int timeoutMs = this.criticalSectionEnterTimeoutMs;
      StringBuilder afterTimeout = afterBatch.append(timeoutMs).append(", eventCleanUpAge=");
      long cleanUpAge = this.eventCleanUpAge;
      StringBuilder afterCleanUp = afterTimeout.append(cleanUpAge).append(", maxBlobByteSizePerRow=");
      int maxBlobSize = this.maxBlobByteSizePerRow;
      // The last value and the closing brace go to StringBuilderUtils.appendWithSuffix, whose
      // String result is returned.
      return StringBuilderUtils.appendWithSuffix(maxBlobSize, "}", afterCleanUp);
   }
}
