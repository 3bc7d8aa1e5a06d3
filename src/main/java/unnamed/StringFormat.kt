/*
 * Collects standalone helpers: two-way mappings between table action codes 1 to 32 and their
 * names, texture filter names to codes and codes to GL values, view visibility operations, byte
 * decoding into read-only lists, forwarding to sinks, and small string-building and formatting
 * wrappers. The functions share no state and depend only on their arguments and receivers, so they
 * can be called in any order.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bytedance.sdk.openadsdk.oj.hn.hnj
import com.explorestack.protobuf.Struct
import com.google.protobuf.micro.CodedInputStreamMicro
import java.io.IOException
import java.util.Locale

fun post(p: FormatBuilder, nv: ActionQueue) {
    nv.format(io.bidmachine.media3.common.b(p))
}

/**
 * This is the inverse of parseTableAction for codes 1 to 32, so
 * parseTableAction(getTableActionName(14)) gives 14. Any other code, such as 0 or 33, throws
 * NullPointerException instead of returning a default name.
 */
fun getTableActionName(i: Int): String = when (i) {
    1 -> "BASE_ACTION_ON_PLAYER_GAME_OVER"
    2 -> "BASE_ACTION_ON_GAME_STARTED"
    3 -> "BASE_ACTION_ON_GAME_OVER"
    4 -> "BASE_ACTION_ON_MATCH_STARTED"
    5 -> "BASE_ACTION_ON_MATCH_FINISHED"
    6 -> "BASE_ACTION_ON_PARTY_STARTED"
    7 -> "BASE_ACTION_ON_PARTY_FINISHED"
    8 -> "BASE_ACTION_ON_TIMER_STARTED"
    9 -> "BASE_ACTION_ON_TIMER_STOPPED"
    10 -> "BASE_ACTION_ON_SPECTATOR_SAT"
    11 -> "BASE_ACTION_ON_SPECTATOR_STOOD_UP"
    12 -> "BASE_ACTION_ON_SPECTATOR_IS_READY"
    13 -> "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED"
    14 -> "BASE_ACTION_ON_TABLE_OWNER_CHANGED"
    15 -> "BASE_ACTION_ON_TABLE_PROFILE_CHANGED"
    16 -> "BASE_ACTION_ON_TABLE_ACTIVATED"
    17 -> "BASE_ACTION_ON_PLACE_IS_BUSY"
    18 -> "BASE_ACTION_ON_PLACE_IS_EMPTY"
    19 -> "BASE_ACTION_ON_BUYIN_CHANGED"
    20 -> "BASE_ACTION_ON_HUMAN_SAT_DOWN"
    21 -> "BASE_ACTION_ON_HUMAN_STOOD_UP"
    22 -> "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED"
    23 -> "BASE_ACTION_ON_HUMAN_ADDED_BUYIN"
    24 -> "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED"
    25 -> "BASE_ACTION_ON_REBUY_CHANGED"
    26 -> "BASE_ACTION_ON_STACK_CHANGED"
    27 -> "BASE_ACTION_ON_QUORUM_READY"
    28 -> "BASE_ACTION_ON_QUORUM_CANCEL"
    29 -> "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE"
    30 -> "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE"
    31 -> "BASE_ACTION_ON_TABLE_DESTROYED"
    32 -> "BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT"
    else -> throw NullPointerException()
}

/**
 * A null key returns null without calling lookup.
 */
fun KeyedStore.findValue(key: String?): Any? {
    key ?: return null
    return this.lookup(key)
}

/**
 * Matching is case-sensitive. A null name throws NullPointerException, and an unlisted name, such
 * as a lowercase spelling, throws IllegalArgumentException. The numbering must stay in step with
 * getTableActionName.
 */
fun parseTableAction(s: String?): Int = when (s ?: throw NullPointerException("Name is null")) {
    "BASE_ACTION_ON_PLAYER_GAME_OVER" -> 1
    "BASE_ACTION_ON_GAME_STARTED" -> 2
    "BASE_ACTION_ON_GAME_OVER" -> 3
    "BASE_ACTION_ON_MATCH_STARTED" -> 4
    "BASE_ACTION_ON_MATCH_FINISHED" -> 5
    "BASE_ACTION_ON_PARTY_STARTED" -> 6
    "BASE_ACTION_ON_PARTY_FINISHED" -> 7
    "BASE_ACTION_ON_TIMER_STARTED" -> 8
    "BASE_ACTION_ON_TIMER_STOPPED" -> 9
    "BASE_ACTION_ON_SPECTATOR_SAT" -> 10
    "BASE_ACTION_ON_SPECTATOR_STOOD_UP" -> 11
    "BASE_ACTION_ON_SPECTATOR_IS_READY" -> 12
    "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED" -> 13
    "BASE_ACTION_ON_TABLE_OWNER_CHANGED" -> 14
    "BASE_ACTION_ON_TABLE_PROFILE_CHANGED" -> 15
    "BASE_ACTION_ON_TABLE_ACTIVATED" -> 16
    "BASE_ACTION_ON_PLACE_IS_BUSY" -> 17
    "BASE_ACTION_ON_PLACE_IS_EMPTY" -> 18
    "BASE_ACTION_ON_BUYIN_CHANGED" -> 19
    "BASE_ACTION_ON_HUMAN_SAT_DOWN" -> 20
    "BASE_ACTION_ON_HUMAN_STOOD_UP" -> 21
    "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED" -> 22
    "BASE_ACTION_ON_HUMAN_ADDED_BUYIN" -> 23
    "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED" -> 24
    "BASE_ACTION_ON_REBUY_CHANGED" -> 25
    "BASE_ACTION_ON_STACK_CHANGED" -> 26
    "BASE_ACTION_ON_QUORUM_READY" -> 27
    "BASE_ACTION_ON_QUORUM_CANCEL" -> 28
    "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE" -> 29
    "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE" -> 30
    "BASE_ACTION_ON_TABLE_DESTROYED" -> 31
    "BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT" -> 32
    else -> throw IllegalArgumentException("No enum constant com.renlano.client.android.services.gameservice.entities.TableAction.$s")
}

/**
 * Codes 1 to 7 follow the listed order and are the inputs toGlTextureFilter accepts.
 */
fun parseTextureFilter(s: String?): Int = when (s ?: throw NullPointerException("Name is null")) {
    "Nearest" -> 1
    "Linear" -> 2
    "MipMap" -> 3
    "MipMapNearestNearest" -> 4
    "MipMapLinearNearest" -> 5
    "MipMapNearestLinear" -> 6
    "MipMapLinearLinear" -> 7
    else -> throw IllegalArgumentException("No enum constant com.badlogic.gdx.graphics.Texture.TextureFilter.$s")
}

/**
 * Only bytes from 0 up to length are decoded, not up to bytes.size. The builder is built into a
 * list only after decode returns. This differs from decodeOtherFromBytes only in the config and
 * the collector's second argument, which is 0 here and 1 there.
 */
fun RecordDecoder.decodeFromBytes(bytes: ByteArray, length: Int): ParsedMessageA {
    val builder = ReadOnlyList.newBuilder()
    this.decode(bytes, 0, length, DecodeConstants.RECORD_CONFIG, DecoderOutputCollector(builder, 0))
    return ParsedMessageA(builder.build())
}

fun EntryDecoder.decodeOtherFromBytes(bytes: ByteArray, length: Int): ParsedMessageB {
    val builder = ReadOnlyList.newBuilder()
    this.decode(bytes, 0, length, DecodeConstants.ENTRY_CONFIG, DecoderOutputCollector(builder, 1))
    return ParsedMessageB(builder.build())
}

fun ActionQueue.sendPacket(x: PacketBuffer, length: Int) {
    this.sampleData(x, length, 0)
}

/**
 * This does the same forwarding as sendPacket, but through writeData, with rawPlacement passed
 * through and a fixed trailing 0.
 */
fun TrackOutputSink.sendPacketDelayed(y: ByteReader, rawPlacement: Int) {
    this.writeData(y, rawPlacement, 0)
}

/**
 * Applies an operation state to the view: 0 removes it from its parent,
 * 1 makes it visible, 2 gone and 3 invisible.
 */
fun setViewVisibility(i: Int, view: View) {
    // The branches test the ordinal from EnumOrdinals.ordinalOf, not i itself. An ordinal outside
    // 0 to 3 leaves the view untouched.
    when (EnumOrdinals.ordinalOf(i)) {
        // A view with no parent is left as it is. A parent that is not a ViewGroup makes the cast
        // throw ClassCastException.
        0 -> {
            (view.parent as ViewGroup?)?.let { ownerView ->
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString()
                    ownerView.toString()
                }
                ownerView.removeView(view)
            }
        }
        1 -> {
            if (FragmentManager.isLoggingEnabled(2)) {
                view.toString()
            }
            view.setVisibility(View.VISIBLE)
        }
        2 -> {
            if (FragmentManager.isLoggingEnabled(2)) {
                view.toString()
            }
            view.setVisibility(View.GONE)
        }
        3 -> {
            if (FragmentManager.isLoggingEnabled(2)) {
                view.toString()
            }
            view.setVisibility(View.INVISIBLE)
        }
    }
}

// Maps a View visibility to the operation state code.
fun Int.toInternalVisibility(): Int = when (this) {
    // Any other int, such as -1, throws IllegalArgumentException.
    View.VISIBLE -> 2
    View.INVISIBLE -> 4
    View.GONE -> 3
    else -> throw IllegalArgumentException("Unknown visibility $this")
}

/**
 * A VISIBLE view with alpha exactly 0 counts as INVISIBLE and gives 4, while alpha 0.5 gives 2.
 * Other visibilities ignore alpha, so GONE with alpha 0 still gives 3.
 */
fun View.getEffectiveVisibility(): Int = when {
    alpha == 0.0f && visibility == View.VISIBLE -> 4
    else -> visibility.toInternalVisibility()
}

// Texture filter code to its GL constant.
fun toGlTextureFilter(i: Int): Int = when (i) {
    // Codes 3 and 7 give the same value, 9987. A code outside 1 to 7 throws NullPointerException.
    1 -> 9728
    2 -> 9729
    3 -> 9987
    4 -> 9984
    5 -> 9985
    6 -> 9986
    7 -> 9987
    else -> throw NullPointerException()
}

// Texture wrap code to its GL constant.
fun toGlWrapMode(i: Int): Int = when (i) {
    1 -> 33648
    2 -> 33071
    3 -> 10497
    else -> throw NullPointerException()
}

/**
 * For example, width 4, height 3, align 2 and bounds 5 give (12 + 2) * 5 = 70. The arithmetic is
 * Int, so large inputs wrap silently.
 */
fun computeBufferSize(width: Int, height: Int, align: Int, bounds: Int): Int = (width * height + align) * bounds

/**
 * Fills a fresh ProfileResultMessage from the stream. An IOException from readMessage reaches the caller.
 */
@Throws(IOException::class)
fun CodedInputStreamMicro.readProtoMessage(): ProfileResultMessage = ProfileResultMessage().apply { this@readProtoMessage.readMessage(this) }

fun String.newHnjFromString(): hnj = hnj().apply { this.hn(this@newHnjFromString) }

/**
 * The builder starts as a copy of the receiver, so the receiver is unchanged. Entries from the
 * argument replace entries with the same key. buildPartial skips the initialization check.
 */
fun Struct.mergeStructs(fields: Struct): Struct = Struct.newBuilder(this).mergeFrom(fields).buildPartial()

/**
 * list[i] is read first, so an out-of-range index throws IndexOutOfBoundsException and a null
 * element throws NullPointerException. Otherwise a message-less exception is returned, not thrown.
 */
fun newClassCastException(i: Int, list: ArrayList<*>): ClassCastException {
    list[i]!!::class.java
    return ClassCastException()
}

/**
 * The byte is boxed in ByteValue and the function's result is returned. The next three functions
 * do the same for Int, Long and Short.
 */
fun invokeWithByte(b1: Byte, function: (ByteValue) -> Any?): Any? = function(ByteValue(b1))

fun invokeWithInt(i: Int, function: (UnsignedInt) -> Any?): Any? = function(UnsignedInt(i))

fun invokeWithLong(l: Long, function: (LongValue) -> Any?): Any? = function(LongValue(l))

fun invokeWithShort(s: Short, function: (ShortValue) -> Any?): Any? = function(ShortValue(s))

fun appendInt(value: Int, prefix: String) = StringBuilder(prefix).append(value).toString()

/**
 * Only the first count arguments reach String.format: with three args and count 2, the third is
 * dropped. A larger count pads with nulls, and a negative count throws NegativeArraySizeException.
 */
@Suppress("UNUSED_PARAMETER")
fun formatChecked(format: String, expression: String, count: Int, args: Array<Any?>): String =
    String.format(format, *args.copyOf(count))

/**
 * The caller's builder keeps the appended text, and the returned string is its whole content. A
 * null integer is written as "null".
 */
fun appendIntegerAndChar(builder: StringBuilder, integer: Int?, char: Char) =
    builder.append(integer).append(char).toString()

/**
 * The list is written through its toString, so [1, 2] with ';' appends "[1, 2];".
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>, char: Char) =
    builder.append(list).append(char).toString()

/**
 * This trims arguments the same way as formatChecked, with locale controlling number formatting.
 */
@Suppress("UNUSED_PARAMETER")
fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale, format: String, expression: String): String =
    String.format(locale, format, *args.copyOf(count))

fun buildStringBuilder(value: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix)
        .append(value)
        .append(suffix)

fun concatFive(
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String
): StringBuilder =
    StringBuilder(first)
        .append(second)
        .append(third)
        .append(fourth)
        .append(fifth)

/**
 * Color.rgb sets alpha to 255, so (255, 0, 0) stores 0xFFFF0000. An existing key is overwritten.
 */
fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
    map.put(key, Color.rgb(red, green, blue))
}

/** The start of an index-out-of-range message: prefix, the index, suffix; the caller appends the size. */
fun indexMessage(index: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(index).append(suffix)
