/*
 * Splits a character sequence lazily into pieces at characters the tokenizer's separator accepts,
 * trimming from each piece's ends any characters the delimiters filter accepts. A limit caps the
 * count: the piece taken when the limit is 1 runs to the end of the input. hasNext computes and
 * caches one piece, next hands it out and marks the cache empty, so pieces are produced one call
 * at a time. For example " a , b " split on ',' with space trimming yields "a" then "b".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over delimited strings. */
public final class DelimitedStringIterator implements Iterator {
  public final CharFilter delimiters;
  public final CharSequence input;
  public final VastPresenter tokenizer;
  /**
   * Index where the next separator search starts, or -1 once the whole input has been consumed.
   */
  public int finder;
  /**
   * With limit 2 on "a,b,c" the pieces are "a" and then "b,c", since the second piece is taken
   * when limit has dropped to 1.
   */
  public int limit;
  // 1: next is ready, 2: not computed yet, 3: no more pieces, 4: failed while computing
  public int offset;
  public String next;

  public DelimitedStringIterator(VastPresenter tokenizer, RenderConfig config, CharSequence input) {
    this.tokenizer = tokenizer;
    offset = 2;
    finder = 0;
    this.delimiters = (CharFilter) config.delimiters;
    this.limit = config.limit;
    this.input = input;
  }

  @Override
  public boolean hasNext() {
    int state = offset;
    if (state == 4) {
      throw new IllegalStateException();
    }
    switch (EnumUtil.stateOrdinal(state)) {
      case 0:
        return true;
      case 2:
        return false;
      default:
        break;
    }
    // State 4 is set before scanning, so an exception thrown mid-scan leaves the iterator throwing
    // IllegalStateException on every later hasNext.
    offset = 4;
    int sepStart = finder;
    String result;
    while (true) {
      int sepEnd = finder;
      if (sepEnd == -1) {
        offset = 3;
        result = null;
        break;
      }
      SeparatorFilter separator = (SeparatorFilter) tokenizer.separator;
      int length = input.length();
      Checks.checkPositionIndex(sepEnd, length);
      // Look for the next separator from the current position on.
      while (true) {
        if (sepEnd >= length) {
          sepEnd = -1;
          break;
        }
        if (separator.accepts(input.charAt(sepEnd))) {
          break;
        }
        sepEnd++;
      }
      if (sepEnd == -1) {
        // No separator remains: the piece runs to the end and finder -1 makes the following call
        // report no more pieces.
        sepEnd = input.length();
        finder = -1;
      } else {
        finder = sepEnd + 1;
      }
      if (finder == sepStart) {
        // Advance one character.
        finder++;
        if (finder > input.length()) {
          finder = -1;
        }
        continue;
      }
      // Trimming both ends may empty a piece entirely; an all-delimiter piece is returned as an
      // empty string, not skipped.
      while (sepStart < sepEnd && delimiters.accepts(input.charAt(sepStart))) {
        sepStart++;
      }
      while (sepEnd > sepStart && delimiters.accepts(input.charAt(sepEnd - 1))) {
        sepEnd--;
      }
      if (limit == 1) {
        sepEnd = input.length();
        finder = -1;
        // sepStart is kept, so only the trailing characters get trimmed again.
        while (sepEnd > sepStart && delimiters.accepts(input.charAt(sepEnd - 1))) {
          sepEnd--;
        }
      } else {
        limit--;
      }

      result = input.subSequence(sepStart, sepEnd).toString();
      break;
    }

    next = result;
    if (offset == 3) {
      return false;
    }
    offset = 1;
    return true;
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Resetting to state 2 makes the next hasNext compute a fresh piece instead of reusing this
    // one.
    offset = 2;
    String result = next;
    next = null;
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
