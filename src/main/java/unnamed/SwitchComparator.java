/*
 * One Comparator class serving many orderings. The kind fixed at construction picks which type
 * both arguments are cast to and which key is compared. Price orderings negate the comparison so
 * the highest price comes first. Index, value, position and timestamp orderings are ascending. The
 * last kinds delegate to static helpers. Passing arguments of the wrong type for the kind throws
 * ClassCastException.
 */
package unnamed;

import io.bidmachine.protobuf.Waterfall;

import java.util.Comparator;
import java.util.List;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class SwitchComparator implements Comparator {
  /**
   * Values 0 to 28 select a named case; any other value, including negatives, takes the default
   * branch.
   */
  public final int kind;

  public SwitchComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object first, Object second) {
    switch(this.kind) {
      case 0: {
        AdInstance left = (AdInstance)first;
        AdInstance right = (AdInstance)second;
        // Negation reverses the order. For prices 2.0 and 1.0, Double.compare gives 1, negated to
        // -1, so 2.0 sorts first.
        return - Double.compare(left.adUnit.getPrice(), right.adUnit.getPrice());
      }
      case 1: {
        ExpirableAd left = (ExpirableAd)first;
        ExpirableAd right = (ExpirableAd)second;
        return - Float.compare(left.price, right.price);
      }
      case 2: {
        PricedEntry left = (PricedEntry)first;
        PricedEntry right = (PricedEntry)second;
        return - Float.compare(left.price, right.price);
      }
      case 3: {
        CachedFileEntry left = (CachedFileEntry)first;
        CachedFileEntry right = (CachedFileEntry)second;
        long leftCapacity = left.capacity;
        long rightCapacity = right.capacity;
        // Smaller capacity first, for example 5 before 9, which gives -1. Equal capacities fall
        // back to compareEntries.
        return leftCapacity - rightCapacity == 0L ? left.compareEntries(right) : (leftCapacity < rightCapacity ? -1 : 1);
      }
      case 4: {
        String left = (String)first;
        String right = (String)second;
        // Natural String order. A null argument throws NullPointerException.
        return left.compareTo(right);
      }
      case 5: {
        Sortable left = (Sortable)first;
        Sortable right = (Sortable)second;
        // Both arguments are further cast to SortableItem, so a Sortable of another type fails
        // here.
        return ((SortableItem) left).sortKey.compareTo(((SortableItem) right).sortKey);
      }
      case 6: {
        WeightedSample left = (WeightedSample)first;
        WeightedSample right = (WeightedSample)second;
        // Smaller index first. The result is the raw difference, not just -1, 0 or 1.
        return left.index - right.index;
      }
      case 7: {
        IndexedSample left = (IndexedSample)first;
        IndexedSample right = (IndexedSample)second;
        return left.index - right.index;
      }
      case 8: {
        WeightedSample left = (WeightedSample)first;
        WeightedSample right = (WeightedSample)second;
        // Float.compare puts NaN after every other value and -0.0 before 0.0.
        return Float.compare(left.value, right.value);
      }
      case 9: {
        IndexedSample left = (IndexedSample)first;
        IndexedSample right = (IndexedSample)second;
        return Float.compare(left.value, right.value);
      }
      case 10: {
        RankedOption left = (RankedOption)first;
        RankedOption right = (RankedOption)second;
        // Operands are swapped, so the higher score comes first. Scores 5 and 3 give
        // Integer.compare(3, 5) = -1, so the 5 leads. Ties fall back to primaryKey, then
        // secondaryKey, both ascending.
        int ret = Integer.compare(right.score, left.score);
        if (ret == 0) {
          ret = left.primaryKey.compareTo(right.primaryKey);
          if (ret == 0) {
            ret = left.secondaryKey.compareTo(right.secondaryKey);
          }
        }

        return ret;
      }
      case 11: {
        RankedOption left = (RankedOption)first;
        RankedOption right = (RankedOption)second;
        // Here every level is reversed: rank, primaryKey and secondaryKey are all descending.
        int ret = Integer.compare(right.rank, left.rank);
        if (ret == 0) {
          ret = right.primaryKey.compareTo(left.primaryKey);
          if (ret == 0) {
            ret = right.secondaryKey.compareTo(left.secondaryKey);
          }
        }

        return ret;
      }
      case 12: {
        Ranked left = (Ranked)first;
        Ranked right = (Ranked)second;
        return ((RankedValue) left).key.compareTo(((RankedValue) right).key);
      }
      case 13: {
        RankedEntry left = (RankedEntry)first;
        RankedEntry right = (RankedEntry)second;
        return left.key.compareTo(right.key);
      }
      case 14: {
        Waterfall.Configuration.AdUnit left = (Waterfall.Configuration.AdUnit)first;
        Waterfall.Configuration.AdUnit right = (Waterfall.Configuration.AdUnit)second;
        // Same highest-price-first order as kind 0, but on bare AdUnit objects.
        return - Double.compare(left.getPrice(), right.getPrice());
      }
      case 15: {
        SlotValue left = (SlotValue) first;
        SlotValue right = (SlotValue) second;
        // Lower table position first.
        return Integer.compare(left.table.position, right.table.position);
      }
      case 16: {
        SlotKey left = (SlotKey) first;
        SlotKey right = (SlotKey) second;
        return Integer.compare(left.table.position, right.table.position);
      }
      case 17: {
        TimedEvent left = (TimedEvent) first;
        TimedEvent right = (TimedEvent) second;
        // Earliest timestamp first.
        return Long.compare(left.timestamp, right.timestamp);
      }
      case 18: {
        TimedRecord left = (TimedRecord) first;
        TimedRecord right = (TimedRecord) second;
        return Long.compare(left.timestamp, right.timestamp);
      }
      case 19: {
        com.applovin.impl.f8 left = (com.applovin.impl.f8) first;
        com.applovin.impl.f8 right = (com.applovin.impl.f8) second;
        // The remaining kinds take their order wholly from these static helpers.
        return com.applovin.impl.e8.b(left, right);
      }
      case 20: {
        yads.zr left = (yads.zr) first;
        yads.zr right = (yads.zr) second;
        return yads.ef1.a(left, right);
      }
      case 21: {
        yads.e23 left = (yads.e23) first;
        yads.e23 right = (yads.e23) second;
        return yads.f23.a(left, right);
      }
      case 22: {
        yads.e23 left = (yads.e23) first;
        yads.e23 right = (yads.e23) second;
        return yads.f23.b(left, right);
      }
      case 23: {
        yads.hf0 left = (yads.hf0) first;
        yads.hf0 right = (yads.hf0) second;
        return yads.hf0.a(left, right);
      }
      case 24: {
        yads.hf0 left = (yads.hf0) first;
        yads.hf0 right = (yads.hf0) second;
        return yads.hf0.b(left, right);
      }
      case 25: {
        List left = (List) first;
        List right = (List) second;
        return yads.xe0.a(left, right);
      }
      case 26: {
        List left = (List) first;
        List right = (List) second;
        return yads.hf0.a(left, right);
      }
      case 27: {
        List left = (List) first;
        List right = (List) second;
        return yads.ef0.a(left, right);
      }

      case 28: {
        Integer left = (Integer) first;
        Integer right = (Integer) second;
        return yads.if0.a(left, right);
      }

      // Covers kind 29 and every value not listed above.
      default: {
        Integer left = (Integer) first;
        Integer right = (Integer) second;
        return yads.if0.b(left, right);
      }
    }
  }
}
