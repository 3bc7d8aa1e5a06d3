/*
 * Stateless static helpers, each depending only on its arguments. They map small integer codes to
 * names and back, build strings with StringBuilder, mix integers for hashes, scale floats, size,
 * write and read protobuf fields, and shorten logging and assert calls. gameActionName and
 * gameActionFromName are inverses over codes 1 to 11.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.protobuf.micro.CodedInputStreamMicro
import com.yandex.div.internal.Assert
import java.io.File
import java.io.IOException
import java.util.Collections

object MessageParser {
    @JvmStatic
    public fun locationTypeName(type: Int): String {
        // Codes 1 to 5 give a label; any other code gives the literal string "null", not a null
        // reference.
        return when (type) {
            1 -> "Classpath"
            2 -> "Internal"
            3 -> "External"
            4 -> "Absolute"
            5 -> "Local"
            else -> "null"
        }
    }

    @JvmStatic
    public fun gameActionName(action: Int): String {
        // Codes outside 1 to 11 throw NullPointerException instead of returning a value.
        return when (action) {
            1 -> "DEALING_CARDS"
            2 -> "DEFENDER_TAKE_CARDS"
            3 -> "MOVE_CARDS_TO_OTBOY"
            4 -> "GET_CARDS_FROM_DECK"
            5 -> "ON_MOVE_STARTED"
            6 -> "ON_MOVE_FINISHED"
            7 -> "ON_FIRST_ROUND_STARTED"
            8 -> "ON_NEXT_ROUND_STARTED"
            9 -> "GAME_SITUATION_CHANGED"
            10 -> "ON_AUTOMOVES_CHANGED"
            11 -> "ON_HUMAN_OFF_TABLE_CHANGED"
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    public fun failWithMessage(n: Long, str: String, str2: String) {
        // The number is placed between the two strings, so ("index ", 5, " missing") fails with
        // "index 5 missing".
        Assert.fail(str + n + str2)
    }

    @JvmStatic
    public fun logError(str: String, str2: String, tag: String?) {
        Log.e(tag, str + str2)
    }

    @JvmStatic
    public fun requireNull(value: Any?) {
        // Any non-null value throws ClassCastException; null returns normally.
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun newSynchronizedMap(): MutableMap<Any?, Any?> {
        // Each single call is synchronized on the wrapper, but iterating the map needs a manual
        // lock on it. The HashMap behind it allows null keys and values.
        return Collections.synchronizedMap(HashMap<Any?, Any?>())
    }

    @JvmStatic
    public fun isMiddleCode(i: Int): Boolean {
        // Codes 2 and 3 give true, 1 and 4 give false, and anything else throws
        // NullPointerException.
        return when (i) {
            1 -> false
            2, 3 -> true
            4 -> false
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    public fun complementOf(i: Int): Int {
        // The ordinal is taken from the map, so a larger ordinal gives a smaller result; an
        // ordinal of 0 gives Int.MAX_VALUE.
        return Int.MAX_VALUE - JsonUtils.toOrdinal(i)
    }

    @JvmStatic
    public fun appendPair(n: Int, n2: Int, str: String, str2: String, sb: StringBuilder) {
        // Values go in as number, text, number, text, so (3, 4, "x", "") appends "3x4".
        sb.append(n)
        sb.append(str)
        sb.append(n2)
        sb.append(str2)
    }

    @JvmStatic
    public fun normalizeCode(i: Int): Int {
        // Returns 1 to 4 unchanged and throws NullPointerException for every other value.
        return when (i) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun gameActionFromName(name: String?): Int {
        // Reverses gameActionName, so gameActionFromName(gameActionName(k)) == k for k from 1 to
        // 11. Unknown names throw IllegalArgumentException with an enum-style message.
        if (name != null) {
            return when (name) {
                "DEALING_CARDS" -> 1
                "DEFENDER_TAKE_CARDS" -> 2
                "MOVE_CARDS_TO_OTBOY" -> 3
                "GET_CARDS_FROM_DECK" -> 4
                "ON_MOVE_STARTED" -> 5
                "ON_MOVE_FINISHED" -> 6
                "ON_FIRST_ROUND_STARTED" -> 7
                "ON_NEXT_ROUND_STARTED" -> 8
                "GAME_SITUATION_CHANGED" -> 9
                "ON_AUTOMOVES_CHANGED" -> 10
                "ON_HUMAN_OFF_TABLE_CHANGED" -> 11
                else -> throw IllegalArgumentException("No enum constant com.renlano.client.android.services.gameservice.entities.GameAction.$name")
            }
        } else {
            // Null is rejected with its own exception before any matching.
            throw NullPointerException("Name is null")
        }
    }

    @JvmStatic
    public fun logWarning(n: Int, str: String, tag: String?) {
        Log.w(tag, str + n)
    }

    @JvmStatic
    fun childIterator(parent: ViewGroup): Iterator<View> {
        @Suppress("UNCHECKED_CAST")
        return ViewGroupSequence(parent).iterator() as Iterator<View>
    }

    @JvmStatic
    public fun scaleAndOffset(f: Float, f2: Float, f3: Float, f4: Float): Float {
        // Gives f4 + f3·(f − f2), so (5, 3, 2, 1) gives 1 + 2·2 = 5.
        return f4 + (f3 * (f - f2))
    }

    @JvmStatic
    public fun matchesFilter(filter: ItemFilter, str: String?, target: FilterTarget, str2: String?, other: FilterTarget?): Boolean {
        return filter.accepts(other)
    }

    @JvmStatic
    public fun hashFloatBits(f: Float, n: Int, n2: Int): Int {
        // Int arithmetic here wraps silently on overflow.
        return (f.toBits() + n) * n2
    }

    @JvmStatic
    public fun clampedProduct(n: Int, n2: Int, n3: Int, n4: Int): Int {
        // (10, 4, 3, 15) gives min(18, 15) = 15. The product can wrap before the min is taken.
        return Math.min((n - n2) * n3, n4)
    }

    @JvmStatic
    public fun combineHash(n: Int, n2: Int, n3: Int, n4: Int, n5: Int): Int {
        // (1, 2, 31, 4, 31) gives (3·31 + 4)·31 = 3007, wrapping on overflow.
        return ((n + n2) * n3 + n4) * n5
    }

    @JvmStatic
    public fun hashString(n: Int, n2: Int, str: String): Int {
        return (str.hashCode() + n) * n2
    }

    @JvmStatic
    public fun stringFieldSize(list: RawStringList, n: Int, n2: Int): Int {
        // Adds the untagged encoded length of raw entry n to the running total n2.
        return n2 + CodedOutput.computeStringSizeNoTag(list.getRaw(n))
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun writeStringField(list: RawStringList, n: Int, output: CodedOutput, n2: Int, n3: Int, n4: Int): Int {
        // Writes entry n as field number n2; the returned n3 + n4 does not depend on what was
        // written.
        output.writeString(n2, list.getRaw(n))
        return n3 + n4
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun readMessageFrom(input: CodedInputStreamMicro): ActionPayload {
        val message = ActionPayload()
        // Fills a new ActionPayload from the next embedded message; read failures propagate as
        // IOException.
        input.readMessage(message)
        return message
    }

    @JvmStatic
    public fun concatIntString(n: Int, n2: Int, str: String?): String {
        return StringBuilder(n).append(str).append(n2).toString()
    }

    @JvmStatic
    public fun concatFile(file: File?, str: String): String {
        // A null file is appended as "null".
        return StringBuilder(str).append(file).toString()
    }

    @JvmStatic
    public fun concatMixed(str: String, n: Int, str2: String?, n2: Int, str3: String?): String {
        return StringBuilder(str).append(n).append(str2).append(n2).append(str3).toString()
    }

    @JvmStatic
    public fun concatFragment(str: String, fragment: Fragment?, str2: String?): String {
        return StringBuilder(str).append(fragment).append(str2).toString()
    }

    @JvmStatic
    public fun appendAll(sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?): String {
        // Appends to the caller's builder, so the returned string also holds any text the builder
        // already had.
        sb.append(str)
        sb.append(str2)
        sb.append(str3)
        sb.append(str4)
        return sb.toString()
    }

    @JvmStatic
    public fun builderFor(str: String, n: Int, str2: String?, n2: Int, str3: String?): StringBuilder {
        // Returns the builder rather than a string so callers can keep appending.
        return StringBuilder(str).append(n).append(str2).append(n2).append(str3)
    }
}
