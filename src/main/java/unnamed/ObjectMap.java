/*
 * Hash map with open addressing and linear probing. A key's home slot comes from multiplying its
 * hashCode by a 64-bit constant and keeping the top bits. Keys sit in a keys array and values in a
 * parallel values array at the same index. Keys must be non-null, values may be null, and there is
 * no removal. put grows the table by doubling once size reaches threshold. Iteration hands out one
 * of two reusable EntryIterator instances in turn.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectMap implements Iterable {
   /**
    * Sentinel that equals compares against, so a missing key is never confused with a key stored
    * with a null value.
    */
   public static final Object NULL_VALUE = new Object();
   public final float loadFactor;
   public Object[] keys;
   public Object[] values;
   public int size;
   public int mask;
   public int threshold;
   /**
    * Shift that hashIndex applies so the product keeps only as many top bits as mask covers.
    */
   public int shift;
   /**
    * The two fields hold interchangeable EntryIterator instances over this map. resetIterator
    * alternates between them.
    */
   public transient EntryIterator keyIterator;
   public transient EntryIterator valueIterator;
   public transient KeyCollection keySet;
   public transient KeyCollection valueCollection;

   public ObjectMap() {
      // Defaults are an initial capacity of 51 and a load factor of 0.8.
      this(51, 0.8F);
   }

   public ObjectMap(int initialCapacity, float loadFactor) {
      // The load factor must lie strictly between 0 and 1. This keeps threshold below the table
      // length, so at least one slot stays empty and probe loops stop.
      if (!(loadFactor <= 0.0F) && !(loadFactor >= 1.0F)) {
         this.loadFactor = loadFactor;
         int tableSize = CapacityHelper.tableSize(loadFactor, initialCapacity);
         this.threshold = (int)(tableSize * loadFactor);
         // Example: a 64-slot table gives mask 63, and Long.numberOfLeadingZeros(63) is 58.
         this.shift = Long.numberOfLeadingZeros(this.mask = tableSize - 1);
         this.keys = new Object[tableSize];
         this.values = new Object[tableSize];
      } else {
         throw new IllegalArgumentException("loadFactor must be > 0 and < 1: " + loadFactor);
      }
   }

   public int hashIndex(Object key) {
      // Multiplying spreads the hashCode across the high bits, and the unsigned shift keeps the
      // top ones. With shift 58, the result is the top 6 bits of the product, from 0 to 63.
      return (int)((long)key.hashCode() * -7046029254386353131L >>> this.shift);
   }

   public Object get(Object key) {
      int index = this.indexOf(key);
      // Returns null both for a missing key and for a key stored with a null value.
      return index < 0 ? null : this.values[index];
   }

   public void put(Object key, Object value) {
      // indexOf throws IllegalArgumentException for a null key before anything is written.
      int index = this.indexOf(key);
      if (index >= 0) {
         Object[] v = this.values;
         v[index] = value;
      } else {
         // Decodes indexOf's miss encoding back to the empty slot where probing stopped. For
         // example, -1 becomes slot 0 and -6 becomes slot 5.
         index = -(index + 1);
         this.keys[index] = key;
         this.values[index] = value;
         // The table grows after the insert, once the new size reaches threshold. Example: a
         // 64-slot table with load factor 0.8 has threshold 51, so the 51st key doubles it to 128
         // slots with a new threshold of 102.
         if (++this.size >= this.threshold) {
            Object[] oldKeys = this.keys;
            int oldEnd = oldKeys.length;
            int newSize = oldEnd << 1;
            this.threshold = (int)((float)newSize * this.loadFactor);
            this.shift = Long.numberOfLeadingZeros(this.mask = newSize - 1);
            Object[] oldValues = this.values;
            this.keys = new Object[newSize];
            this.values = new Object[newSize];
            if (this.size > 0) {
               for (int i = 0; i < oldEnd; ++i) {
                  Object key2 = oldKeys[i];
                  if (key2 != null) {
                     Object value2 = oldValues[i];
                     int index2 = this.hashIndex(key2);
                     Object[] keyTable = this.keys;

                     // Re-insertion skips equals checks because the old keys are already distinct.
                     // It only probes forward, wrapping through mask, until it finds a free slot.
                     while (keyTable[index2] != null) {
                        ++index2;
                        index2 &= this.mask;
                     }

                     keyTable[index2] = key2;
                     this.values[index2] = value2;
                  }
               }
            }
         }
      }
   }

   /**
    * Returns the key's slot when found. Otherwise it returns -(emptySlot + 1), which is always
    * negative, so slot 0 is still distinguishable. Equality uses equals, starting from hashIndex
    * and probing forward.
    */
   public int indexOf(Object key) {
      if (key == null) {
         throw new IllegalArgumentException("key cannot be null.");
      } else {
         int index = this.hashIndex(key);
         Object[] keyTable = this.keys;

         // The loop ends because the load factor keeps at least one empty slot in the table.
         while (true) {
            Object other = keyTable[index];
            if (other == null) {
               return -(index + 1);
            }

            if (other.equals(key)) {
               return index;
            }

            ++index;
            index &= this.mask;
         }
      }
   }

   @Override
   public Iterator iterator() {
      return this.resetIterator();
   }

   /**
    * Two iterators alternate so that an iteration nested inside another gets the instance not
    * currently marked first. Whichever instance is returned has lastReturned and index reset to -1
    * and findNext called, then is marked first while the other is cleared.
    */
   public EntryIterator resetIterator() {
      if (this.keyIterator == null) {
         this.keyIterator = new EntryIterator(this);
         this.valueIterator = new EntryIterator(this);
      }

      EntryIterator entries1;
      if (!this.keyIterator.first) {
         entries1 = this.keyIterator;
         entries1.lastReturned = -1;
         entries1.index = -1;
         entries1.findNext();
         entries1 = this.keyIterator;
         entries1.first = true;
         this.valueIterator.first = false;
         return entries1;
      } else {
         entries1 = this.valueIterator;
         entries1.lastReturned = -1;
         entries1.index = -1;
         entries1.findNext();
         entries1 = this.valueIterator;
         entries1.first = true;
         this.keyIterator.first = false;
         return entries1;
      }
   }

   @Override
   public String toString() {
      // Entries print in reverse slot order, not insertion order. An entry whose key or value is
      // this map prints "(this)" instead of recursing.
      if (this.size == 0) {
         return "{}";
      } else {
         StringBuilder buffer = new StringBuilder(32);
         buffer.append('{');
         Object[] keys = this.keys;
         Object[] values = this.values;
         int i = keys.length;

         // The first loop appends the first entry found without a separator and breaks. The second
         // loop continues from the same i and prefixes ", ".
         while (--i >= 0) {
            Object key = keys[i];
            if (key != null) {
               buffer.append(key == this ? "(this)" : key);
               buffer.append('=');
               Object value = values[i];
               buffer.append(value == this ? "(this)" : value);
               break;
            }
         }

         while (--i >= 0) {
            Object key = keys[i];
            if (key != null) {
               buffer.append(", ");
               buffer.append(key == this ? "(this)" : key);
               buffer.append('=');
               Object value = values[i];
               buffer.append(value == this ? "(this)" : value);
            }
         }

         buffer.append('}');
         return buffer.toString();
      }
   }

   @Override
   public int hashCode() {
      // The hash starts at size and adds every key's hashCode and every non-null value's hashCode.
      // Addition does not depend on order, so equal maps with different table lengths or slot
      // layouts hash the same.
      int h = this.size;
      Object[] keys = this.keys;
      Object[] values = this.values;
      int i = keys.length;

      while (true) {
         do {
            // Skips empty slots and returns once the scan passes index 0.
            while (--i < 0) {
               return h;
            }
         } while (keys[i] == null);

         h += keys[i].hashCode();
         Object value = values[i];
         if (value != null) {
            h += value.hashCode();
         }
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         if (!(obj instanceof ObjectMap map)) {
            return false;
         }

         // Equal sizes plus every entry of this map being matched in the other proves equality,
         // because keys are unique.
         if (map.size != this.size) {
            return false;
         }

         Object[] keys = this.keys;
         Object[] values = this.values;
         int length = keys.length;

         for (int i = 0; i < length; i++) {
            Object key = keys[i];
            if (key != null) {
               Object value = values[i];
               if (value == null) {
                  int otherIndex = map.indexOf(key);
                  // For a null value, the other map must hold the key with a null value too. If
                  // the key is missing there, NULL_VALUE is compared, which is not null, so the
                  // maps are unequal.
                  if ((otherIndex < 0 ? NULL_VALUE : map.values[otherIndex]) != null) {
                     return false;
                  }
               } else if (!value.equals(map.get(key))) {
                  return false;
               }
            }
         }

         return true;
      }
   }
}
