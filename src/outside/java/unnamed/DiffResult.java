/*
 * Turns the matching diagonal runs (snakes) between an old and a new list into per-item statuses,
 * then into list update events. The constructor pads the snake list with boundary snakes and marks
 * every item inside a snake as unchanged or changed. It then pairs leftover old and new items that
 * are the same item as moves. dispatchUpdatesTo walks the snakes from last to first, emitting
 * removals, insertions, moves and changes through a batching callback so that positions not yet
 * handled stay valid.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {
    public final DiffCallback2 callback;
    public final boolean checkMoves;
    public final int[] newItemStatuses;
    public final int newListSize;
    public final int[] oldItemStatuses;
    public final int oldListSize;
    /**
     * Ordered by position; the constructor adds a zero-length snake at the end and, when needed,
     * at the start.
     */
    public final ArrayList snakes;

    public DiffResult(DiffCallback2 callback, ArrayList snakes, int[] oldItemStatuses, int[] newItemStatuses) {
        this.snakes = snakes;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Both arrays are cleared because a zero status marks an item not yet matched, and the
        // move search relies on that.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        this.checkMoves = true;
        Snake firstSnake;
        if (snakes.isEmpty()) {
            firstSnake = null;
        } else {
            firstSnake = (Snake) snakes.get(0);
        }
        // A zero-size snake at (0,0) is added when needed, and one at (oldListSize,newListSize)
        // always, so every gap, including the one before the first run and the one after the last,
        // lies between two snakes.
        if (firstSnake == null || firstSnake.x != 0 || firstSnake.y != 0) {
            snakes.add(0, new Snake(0, 0, 0));
        }
        snakes.add(new Snake(this.oldListSize, this.newListSize, 0));
        // Each status holds the position in the other list shifted left by 4 and a flag in the low bits:
        // 1 unchanged, 2 changed, 4 moved and changed, 8 moved and unchanged.
        Iterator it = snakes.iterator();
        while (it.hasNext()) {
            Snake snake = (Snake) it.next();
            for (int offset = 0; offset < snake.size; offset++) {
                int oldPos = snake.x + offset;
                int newPos = snake.y + offset;
                int flag;
                if (callback.areContentsTheSame(oldPos, newPos)) {
                    flag = 1;
                } else {
                    flag = 2;
                }
                // Example: old 3 matched to new 5 and unchanged stores 5<<4|1 = 81 at old 3 and
                // 3<<4|1 = 49 at new 5.
                this.oldItemStatuses[oldPos] = (newPos << 4) | flag;
                this.newItemStatuses[newPos] = (oldPos << 4) | flag;
            }
        }
        if (this.checkMoves) {
            Iterator it2 = snakes.iterator();
            int oldPos = 0;
            while (it2.hasNext()) {
                Snake snake = (Snake) it2.next();
                int snakeStart;
                while (true) {
                    snakeStart = snake.x;
                    // Only old positions in the gap before this snake are checked; the jump after
                    // the loop skips positions inside the snake.
                    if (oldPos >= snakeStart) {
                        break;
                    }
                    if (this.oldItemStatuses[oldPos] == 0) {
                        int count = snakes.size();
                        int snakeIndex = 0;
                        int newPos = 0;
                        search:
                        while (snakeIndex < count) {
                            Snake candidate = (Snake) snakes.get(snakeIndex);
                            while (true) {
                                int candidateStart = candidate.y;
                                // New positions are scanned only in the gap before each snake,
                                // then newPos jumps past that snake, so no new item inside a snake
                                // is considered.
                                if (newPos >= candidateStart) {
                                    newPos = candidate.size + candidateStart;
                                    snakeIndex++;
                                    break;
                                }
                                // The first unmatched new item with the same identity becomes the
                                // move partner, and the labelled break ends the search for this
                                // old item.
                                if (this.newItemStatuses[newPos] == 0 && callback.areItemsTheSame(oldPos, newPos)) {
                                    int flag;
                                    if (callback.areContentsTheSame(oldPos, newPos)) {
                                        flag = 8;
                                    } else {
                                        flag = 4;
                                    }
                                    this.oldItemStatuses[oldPos] = (newPos << 4) | flag;
                                    this.newItemStatuses[newPos] = (oldPos << 4) | flag;
                                    break search;
                                }
                                newPos++;
                            }
                        }
                    }
                    oldPos++;
                }
                oldPos = snake.size + snakeStart;
            }
        }
    }

    /**
     * Removes the first queued update whose owner-list position and removal flag both match, or
     * returns null when none does. Entries queued after the match have currentPos shifted by one:
     * down when removal is true, up otherwise. When nothing matches, the iterator is already
     * exhausted, so no entry shifts.
     */
    public static PostponedUpdate findAndRemoveMatchingItem(ArrayDeque arrayDeque, int position, boolean removal) {
        PostponedUpdate postponedUpdate;
        Iterator it = arrayDeque.iterator();
        while (true) {
            if (!it.hasNext()) {
                postponedUpdate = null;
                break;
            }
            postponedUpdate = (PostponedUpdate) it.next();
            if (postponedUpdate.posInOwnerList == position && postponedUpdate.removal == removal) {
                break;
            }
        }
        if (postponedUpdate != null) {
            it.remove();
        }
        while (it.hasNext()) {
            PostponedUpdate remaining = (PostponedUpdate) it.next();
            if (removal) {
                remaining.currentPos--;
            } else {
                remaining.currentPos++;
            }
        }
        return postponedUpdate;
    }

    public final void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
        BatchingListUpdateCallback batchingListUpdateCallback;
        if (updateCallback instanceof BatchingListUpdateCallback) {
            batchingListUpdateCallback = (BatchingListUpdateCallback) updateCallback;
        } else {
            batchingListUpdateCallback = new BatchingListUpdateCallback(updateCallback);
        }
        // Holds moves whose partner has not been reached yet, each keeping its position counted
        // from the end of the current list.
        ArrayDeque arrayDeque = new ArrayDeque();
        ArrayList snakes = this.snakes;
        int currentListSize = this.oldListSize;
        int posInNew = this.newListSize;
        int posInOld = currentListSize;
        // Snakes are walked from last to first, so each event touches positions at or after those
        // still to be handled and leaves lower positions unchanged.
        for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
            Snake snake = (Snake) snakes.get(snakeIndex);
            int startX = snake.x;
            int length = snake.size;
            int endX = startX + length;
            int startY = snake.y;
            int endY = startY + length;
            while (posInOld > endX) {
                posInOld--;
                int status = this.oldItemStatuses[posInOld];
                // 12 tests both move flags, 4 and 8.
                if ((status & 12) != 0) {
                    int matchedNewPos = status >> 4;
                    PostponedUpdate postponedUpdate = findAndRemoveMatchingItem(arrayDeque, matchedNewPos, false);
                    if (postponedUpdate != null) {
                        // Queued positions are counted from the end, so size 10 with currentPos 2
                        // converts back to position 10 - 2 - 1 = 7.
                        int updatedPos = (currentListSize - postponedUpdate.currentPos) - 1;
                        batchingListUpdateCallback.onMoved(posInOld, updatedPos);
                        if ((status & 4) != 0) {
                            batchingListUpdateCallback.onChanged(updatedPos, 1, this.callback.getChangePayload(posInOld, matchedNewPos));
                        }
                    } else {
                        // The partner has not been seen yet, so the removal is queued with its
                        // distance from the end; position 7 in a list of 10 stores 2.
                        arrayDeque.add(new PostponedUpdate(posInOld, (currentListSize - posInOld) - 1, true));
                    }
                } else {
                    batchingListUpdateCallback.onRemoved(posInOld, 1);
                    currentListSize--;
                }
            }
            while (posInNew > endY) {
                posInNew--;
                int status = this.newItemStatuses[posInNew];
                if ((status & 12) != 0) {
                    int matchedOldPos = status >> 4;
                    PostponedUpdate postponedUpdate = findAndRemoveMatchingItem(arrayDeque, matchedOldPos, true);
                    if (postponedUpdate == null) {
                        // A move target with no queued removal is queued as a pending insertion at
                        // the current insertion point, measured from the end.
                        arrayDeque.add(new PostponedUpdate(posInNew, currentListSize - posInOld, false));
                    } else {
                        batchingListUpdateCallback.onMoved((currentListSize - postponedUpdate.currentPos) - 1, posInOld);
                        if ((status & 4) != 0) {
                            batchingListUpdateCallback.onChanged(posInOld, 1, this.callback.getChangePayload(matchedOldPos, posInNew));
                        }
                    }
                } else {
                    // A plain insertion lands at posInOld, just after the items before this gap,
                    // and grows the tracked list size.
                    batchingListUpdateCallback.onInserted(posInOld, 1);
                    currentListSize++;
                }
            }
            int newPos = startY;
            int oldPos = startX;
            for (int offset = 0; offset < length; offset++) {
                // Inside a snake only flag 2, same item with changed contents, emits a change;
                // flag 1 emits nothing.
                if ((this.oldItemStatuses[oldPos] & 15) == 2) {
                    batchingListUpdateCallback.onChanged(oldPos, 1, this.callback.getChangePayload(oldPos, newPos));
                }
                oldPos++;
                newPos++;
            }
            // The next, earlier snake's gaps end where this snake begins.
            posInNew = startY;
            posInOld = startX;
        }
        // Flushes the event the batching callback is still holding.
        batchingListUpdateCallback.dispatchLastEvent();
    }
}
