package unnamed;

import android.util.SparseBooleanArray;

/**
 * Incremental Set builder specialized for integers.
 *
 * <p>The sets created via this builder are internally backed by an Android
 * {@link SparseBooleanArray}, which maps integers to boolean values.
 *
 * @see SparseBooleanArray
 * @see BoolSet
 */
public final class SparseBoolSetBuilder {
  /**
   * This becomes true after the first build or buildCompat call, and from then on add and both
   * build methods fail their state check.
   */
  public boolean built;
  // Selects which precondition helper guards add().
  public final int kind;
  public final SparseBooleanArray bits;

  /**
   * Both branches create an identical empty array; kind only changes which check helper add()
   * uses.
   */
  public SparseBoolSetBuilder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        bits = new SparseBooleanArray();
        return;
      default:
        bits = new SparseBooleanArray();
        return;
    }
  }

  /** Adds a new integer to this builder. */
  public final void add(int value) {
    switch (kind) {
      case 0:
        Checks.checkState(!built);
        // append is cheapest when keys arrive in ascending order, and a repeated value only sets
        // the same key to true again.
        bits.append(value, true);
        return;
      default:
        Preconditions2.checkState(!built);
        bits.append(value, true);
        return;
    }
  }

  /**
   * Returns a new {@link BoolSet} from this builder.
   */
  public BoolSet build() {
    // build and buildCompat share the built flag, so only one of them can ever succeed on a given
    // builder.
    Checks.checkState(!built);
    built = true;
    return new BoolSet(bits);
  }

  /**
   * Returns a new {@link BoolSetCompat} from this builder.
   */
  public BoolSetCompat buildCompat() {
    Preconditions2.checkState(!built);
    built = true;
    return new BoolSetCompat(bits);
  }
}
