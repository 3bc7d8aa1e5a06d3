/*
 * Gathers many unrelated interface implementations in one object. Most listener callbacks do
 * nothing, and the track-output and seek-map calls throw UnsupportedOperationException. The DRM
 * hooks for player and ad formats report crypto type 1, and hand back an already failed session,
 * only when the format's q or r field is set. encode reads characters from a SymbolEncodingState,
 * maps each to a 6-bit value and lets decodeChunk pack every four of them into three output
 * characters. The companion's deleteSpansAroundSelection stands apart and works only on an
 * Editable and its InputConnection.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import android.text.Editable
import android.text.Selection

class PoolDataSourceFactory(@JvmField val kind: Int) : LoadListener, CompletionCallback, ErrorListener,
    AdDrmSessions, PlayerDrmSessions, SymbolEncoder, LogListener, AdExtractorSink, TrackOutput,
    VideoTaskListener, ItemListener, ByteSourceFactory, SignalFlow {

    private fun skipStart() {}

    private fun skipStop() {}

    private fun skipPause() {}

    private fun skipResume() {}

    override fun onFailure(error: EventError) {}

    override fun invoke(listener: Any?, flags: FlagSet) {}

    /**
     * Ad-format counterpart of acquireSession. A format whose r is null gets null, meaning no
     * session. Any other format gets a FailedDrmSession that wraps an UnsupportedDrmFailure with
     * 6001, tagged 0 where the player path uses 1.
     */
    override fun acquireAdSession(
        dispatcher: AdDrmEventDispatcher?,
        format: io.bidmachine.media3.common.b
    ): FailedDrmSession? {
        if (format.r == null) {
            return null
        }
        return FailedDrmSession(DrmSessionFailure(UnsupportedDrmFailure(), 6001), 0)
    }

    override fun setAdPlayer(looper: Looper, playerToken: AdPlayerToken) {}

    /**
     * Emits PlaybackSignal.START once. If emit suspends, the COROUTINE_SUSPENDED marker is passed
     * back unchanged so the caller waits for resumption; otherwise the flow is done and returns
     * Unit.
     */
    override fun collect(collector: SignalCollector, continuation: SuspendContinuation): Any? {
        val result = collector.emit(PlaybackSignal.START, continuation)
        if (result === CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun createDataSource(): DataSource {
        return StreamByteSource(false)
    }

    override fun onItemMessage(item: Any?, message: String?) {}

    override fun acquireSession(
        dispatcher: PlayerDrmEventDispatcher?,
        format: androidx.media3.common.b
    ): FailedDrmSession? {
        // Same rule as the ad path but keyed on q: null needs no session, and non-null yields an
        // already failed session tagged 1.
        if (format.q == null) {
            return null
        }
        return FailedDrmSession(DrmSessionFailure(UnsupportedDrmFailure(), 6001), 1)
    }

    /**
     * endTracks, setSeekMap, adSeekMap, track and adTrack all throw, so this object cannot serve
     * as a working track output.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun preacquireAdSession(
        dispatcher: AdDrmEventDispatcher?,
        format: io.bidmachine.media3.common.b
    ): DrmSessionHandle {
        return DrmSessionHandle.AD_NONE
    }

    override fun setSeekMap(seekIndex: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun onException(e: Throwable) {}

    override fun onError(error: EventError) {}

    override fun onItemException(item: Any?, e: Throwable) {}

    /**
     * Answers 1 for exactly the formats acquireSession fails on and 0 for those it returns null
     * for, so the two calls agree.
     */
    override fun getCryptoType(format: androidx.media3.common.b): Int {
        if (format.q != null) {
            return 1
        }
        return 0
    }

    override fun onItemFailed(item: Any?, error: EventError) {}

    override fun getAdCryptoType(format: io.bidmachine.media3.common.b): Int {
        if (format.r != null) {
            return 1
        }
        return 0
    }

    override fun onTaskUpdated(task: VideoTask) {}

    override fun onUpdate(update: StatusUpdate) {}

    override fun preacquireSession(
        dispatcher: PlayerDrmEventDispatcher?,
        format: androidx.media3.common.b
    ): DrmSessionHandle {
        return DrmSessionHandle.PLAYER_NONE
    }

    override fun prepare() {}

    override fun onVideoSaved(task: VideoTask, videoFileUri: Uri) {}

    override fun release() {}

    override fun adSeekMap(seekIndex: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun adTrack(id: Int, type: Int): AdTrackSink {
        throw UnsupportedOperationException()
    }

    override fun onInfo(message: String) {}

    override fun onWarning(message: String) {}

    override fun onDebug(message: String) {}

    override fun onShowFailed(item: Any?, error: EventError) {}

    override fun onLoadFailed(item: Any?, error: EventError) {}

    /**
     * Consumes input from context.pos, buffering 6-bit values and appending three packed
     * characters to context.codewords, which must be a StringBuilder, for every full group of
     * four. It leaves the loop when input runs out or when SharedUtils.lookAheadTest stops
     * answering 4. It then either writes the leftover values with an unlatch value or rewinds pos
     * so another encoding re-reads them.
     */
    override fun encode(context: SymbolEncodingState) {
        val message = context.message
        val codewords = context.codewords as StringBuilder
        val buffer = StringBuilder()
        while (context.hasMoreCharacters()) {
            var c = context.currentChar()
            // Codes 32..63 already fit 6 bits and are kept; codes 64..94 are shifted down by 64,
            // so 'A' (65) becomes 1 and '^' (94) becomes 30.
            if (c >= 32 && c <= 63) {
                buffer.append(c.toChar())
            } else {
                // Anything below 32 or above 94 goes to SharedUtils.illegalCharacter and encoding
                // stops with an exception.
                if (c < 64 || c > 94) {
                    SharedUtils.illegalCharacter(c.toChar())
                    throw NullPointerException()
                }
                c -= 64
                buffer.append(c.toChar())
            }
            context.pos++
            if (buffer.length < 4) {
                continue
            }
            // Four 6-bit values make 24 bits, written as three characters, and the buffer is
            // emptied for the next group.
            codewords.append(decodeChunk(buffer))
            buffer.delete(0, 4)
            // The test runs only after a whole group has been written, so leaving here never
            // strands values in the buffer.
            if (SharedUtils.lookAheadTest(message, context.pos, 4) != 4) {
                context.newEncoding = 0
                break
            }
        }
        // Pad with the unlatch character and flush whatever is left
        var unlatch = true
        // Code 31 fits in 6 bits, so the unlatch value is packed like any other and is counted in
        // count.
        buffer.append('\u001f')
        try {
            val count = buffer.length
            if (count == 0) {
                return
            }
            // count 1 means only the unlatch value is buffered. The symbol is re-sized for the
            // codewords so far, and grown by one codeword if the remaining input would not fit.
            if (count == 1) {
                context.updateSymbolInfo(codewords.length)
                var available = (context.symbolInfo as SymbolCapacity).dataCapacity - codewords.length
                val remaining = message.length - context.skipAtEnd - context.pos
                if (remaining > available) {
                    context.updateSymbolInfo(codewords.length + 1)
                    available = (context.symbolInfo as SymbolCapacity).dataCapacity - codewords.length
                }
                // When the rest fits and at most two codewords are free, the unlatch is not
                // written and encoding just ends; e.g. remaining 1 and available 2 returns here.
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            // The loop flushes at four, so at most three data values plus the unlatch can remain.
            check(count <= 4) { "Count must not exceed 4" }
            val restChars = count - 1
            val encoded = decodeChunk(buffer)
            // If input is still ahead or three values are left over, the packed group is always
            // written rather than rewound; e.g. two leftovers give count 3 and restChars 2.
            if (context.hasMoreCharacters() || restChars > 2) {
                unlatch = false
            }
            // For one or two leftovers, the symbol is sized for them. If at least three codewords
            // are still free, it is resized for the packed output and the group is written.
            if (restChars <= 2) {
                context.updateSymbolInfo(codewords.length + restChars)
                if ((context.symbolInfo as SymbolCapacity).dataCapacity - codewords.length >= 3) {
                    context.updateSymbolInfo(codewords.length + encoded.length)
                    unlatch = false
                }
            }
            // Otherwise the symbol choice is cleared and pos steps back over the leftovers,
            // writing nothing from this buffer.
            if (unlatch) {
                context.symbolInfo = null
                context.pos -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            // Runs on every exit from the flush, the early returns included.
            context.newEncoding = 0
        }
    }

    override fun setPlayer(looper: Looper, playerToken: PlayerToken) {}

    override fun track(id: Int, type: Int): TrackOutputSink {
        throw UnsupportedOperationException()
    }

    override fun onComplete() {}

    companion object {

        @JvmStatic
        fun decodeChunk(builder: StringBuilder): String {
            check(builder.isNotEmpty()) { "StringBuilder must not be empty" };

            val first = builder[0].code shl 18;
            val second = (if (builder.length >= 2) builder[1].code else 0) shl 12;
            val third = (if (builder.length >= 3) builder[2].code else 0) shl 6;
            val fourth = if (builder.length >= 4) builder[3].code else 0;

            val packed = first + second + third + fourth;

            val byte1 = (packed shr 16) and 255;
            val byte2 = (packed shr 8) and 255;
            val byte3 = packed and 255;

            val result = StringBuilder(3);
            result.append(byte1.toChar());
            // Output length is the input length capped at three: four values still give three
            // characters.
            if (builder.length >= 2) {
                result.append(byte2.toChar());
            }
            if (builder.length >= 3) {
                result.append(byte3.toChar());
            }

            return result.toString();
        }

        /**
         * Deletes around a collapsed caret, beforeLength units back and afterLength forward, but
         * only when that range touches a DeletableSpan. The range is widened to cover each such
         * span whole and removed in one batch edit. It returns true only then. Null text, negative
         * lengths, no caret or a non-empty selection all give false, as do a broken surrogate pair
         * or no DeletableSpan.
         */
        @JvmStatic
        fun deleteSpansAroundSelection(
            connection: android.view.inputmethod.InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false;
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            if (start == -1 || end == -1 || start != end) {
                return false;
            }
            if (inCodePoints) {
                // Walk back over whole code points; a broken surrogate pair aborts with -1
                var remaining = Math.max(beforeLength, 0)
                val textLength = editable.length
                if (start >= 0 && textLength >= start && remaining >= 0) {
                    var waitingForHigh = false
                    // Walking back, a low surrogate counts only once its high surrogate follows.
                    // Example: 'a', a pair at 1-2, 'b', caret 3, beforeLength 1: index 2 waits,
                    // index 1 completes it, so start is 1.
                    while (remaining != 0) {
                        start--
                        if (start < 0) {
                            // Passing index 0 stops at 0 if the last code point was whole, but
                            // fails if a low surrogate still awaits its pair.
                            start = if (waitingForHigh) -1 else 0
                            break;
                        }
                        val ch = editable[start]
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break;
                            }
                            remaining--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                        } else if (Character.isHighSurrogate(ch)) {
                            // A high surrogate met without a pending low one means the caret sits
                            // inside a pair, so the call fails.
                            start = -1
                            break;
                        } else {
                            waitingForHigh = true
                        }
                    }
                } else {
                    start = -1
                }

                // Walk forward the same way
                var remainingAfter = Math.max(afterLength, 0)
                val textLengthAfter = editable.length
                var cursor = end
                if (cursor >= 0 && textLengthAfter >= cursor && remainingAfter >= 0) {
                    var waitingForLow = false
                    // Mirrors the backward walk: a high surrogate waits for its low partner, a
                    // lone low surrogate fails, and the text end fails only mid-pair.
                    while (true) {
                        if (remainingAfter == 0) {
                            end = cursor
                            break;
                        }
                        if (cursor >= textLengthAfter) {
                            end = if (waitingForLow) -1 else textLengthAfter
                            break;
                        }
                        val ch = editable[cursor]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break;
                            }
                            remainingAfter--
                            cursor++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            cursor++
                        } else if (Character.isLowSurrogate(ch)) {
                            end = -1
                            break;
                        } else {
                            cursor++
                            waitingForLow = true
                        }
                    }
                } else {
                    end = -1
                }
                if (start == -1 || end == -1) {
                    return false;
                }
            } else {
                // Counted in chars, the range is only clamped: caret 2, beforeLength 5,
                // afterLength 1 in a 4-char text gives start 0 and end 3.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }

            // Each span overlapping the range pulls start down to its own start and end up to its
            // own end, so no span is cut in half.
            val spans = editable.getSpans(start, end, DeletableSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }

                val deleteStart = Math.max(start, 0)
                val deleteEnd = Math.min(end, editable.length)

                // The batch edit makes the deletion reach the editor as one change.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true;
            }

            return false;
        }
    }
}
