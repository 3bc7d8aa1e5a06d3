/*
 * Kotlin Sequence with two extra methods, each returning a further Sequence from an int.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ChunkedSequence extends Sequence {
    Sequence tailFrom(int i);
    Sequence chunkedFrom(int size);
}
