/*
 * Bundles unrelated helpers behind one class whose kind value picks behavior: createCollection
 * returns an empty collection chosen by kind, and onUpdate runs either a length-prefixed byte
 * encoder (kind 0) or a triple-packing encoder (other kinds) over an UpdateEvent. The triple
 * encoder fills a StringBuilder with small values via encodeChar, then flushBuffer packs each
 * three into two codewords through writeTriple; both paths write through event.writeCodeword and
 * read capacity only after updateSymbolInfo. The companion holds codecs from base64, hex and UTF-8
 * text into ByteBlock, HTTP helpers, and entry creation in the shared CipherSuiteEntry.instances
 * map. Remaining methods adjust a card background and its padding, expire bid tokens, wrap
 * registrar components and narrow untyped values.
 */
package unnamed

import android.graphics.PointF

import androidx.cardview.widget.CardView

import com.google.firebase.components.ComponentRegistrar

import io.bidmachine.BidToken
import io.bidmachine.ExpirationListener

import java.util.concurrent.ConcurrentHashMap

import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.math.ceil
import kotlin.text.Charsets

/**
 * kind is fixed at construction and is read only by createCollection and onUpdate; the other
 * methods ignore it.
 */
class CollectionFactory(val kind: Int) :
        ObjectConstructor,
        UpdateListener,
        ExpirationListener,
        ConnectionResponseParser,
        LongValueAdjuster,
        ComponentListProvider,
        CardBackgroundHandler {

    /**
     * Delegates to the companion reader, so the whole body is read into a byte array and the
     * stream closed before returning.
     */
    override fun readBody(connection: HttpURLConnection): Any =
            readResponseBody(connection)

    companion object {

        // Always builds a fresh entry and stores it under className, replacing any entry the
        // shared map held for that name; no lock is taken here, unlike findOrCreateType.
        fun createAndCacheType(factory: CollectionFactory, className: String): CipherSuiteEntry {
            val parsedType = CipherSuiteEntry(className)
            CipherSuiteEntry.instances[className] = parsedType
            return parsedType
        }

        // A response with a non-null body comes back as a rebuilt copy whose body is null; a null
        // response or one without a body is returned as the same instance.
        fun copyWithoutHandle(it: HttpResponse?): HttpResponse? =
                if (it?.body != null) it.newBuilder().apply { body = null }.build() else it

        // Both coordinates go through the float converter and must land in 0..1 inclusive; for x =
        // 0.5 and y = 1.2, or a missing key, the result is null.
        fun parsePoint(map: Map<*, *>?): PointF? {
            val converter = ValueConverters.floatConverter
            val x = map?.get("x")?.let { converter.convert(it) } as Float?
            val y = map?.get("y")?.let { converter.convert(it) } as Float?
            return if (x != null && (x in 0f..1f) && y != null && (y in 0f..1f)) PointF(x, y) else null
        }

        // Swaps the four-character prefix so a name can be matched under either form: "TLS_X"
        // becomes "SSL_X" and back; other names are returned as is.
        fun toggleTlsPrefix(className: String): String =
                when {
                    className.startsWith("TLS_") ->
                        "SSL_" + className.substring(4)
                    className.startsWith("SSL_") ->
                        "TLS_" + className.substring(4)
                    else -> className
                }

        // Returns null on any character outside the two alphabets and whitespace, or when the
        // final group holds a single character.
        fun decodeBase64(s: String): ByteBlock? {
            // Ignore trailing padding and white space; both the standard and the URL-safe alphabet are accepted.
            var limit = s.length
            // Scans backwards so trailing '=' and whitespace fall outside limit; "QQ==" gives
            // limit 2.
            loop@ while (limit > 0) {
                when (s[limit - 1]) {
                    '=', '\n', '\r', ' ', '\t' -> Unit
                    else -> break@loop
                }
                limit--
            }

            // Each character carries six bits, so limit * 6 / 8 bytes is an upper bound, one byte
            // for limit 2; Long math keeps the product from overflowing Int on huge inputs.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            // Only the low 24 bits of word matter: older bits move above them and are dropped by
            // toByte when bytes are emitted.
            var word = 0
            for (pos in 0 until limit) {
                val c = s[pos]

                val bits: Int
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and digits to 52-61; '+' and '-' share 62
                // and '/' and '_' share 63, so both alphabets decode alike.
                if (c in 'A'..'Z') {
                    bits = c.code - 'A'.code
                } else if (c in 'a'..'z') {
                    bits = c.code - 'a'.code + 26
                } else if (c in '0'..'9') {
                    bits = c.code - '0'.code + 26 + 26
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    // Interior whitespace is skipped without advancing inCount, so group alignment
                    // is kept, though it still counted toward limit and may leave the output
                    // oversized.
                    continue
                } else {
                    return null
                }

                // Append this char to the word.
                word = word shl 6 or bits

                // Every fourth character completes 24 bits, written as three bytes, most
                // significant first.
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // A remainder of 0 needs no extra bytes. For "QQ": word = 16 shl 6 or 16 = 1040,
            // shifted by 12 gives 4259840, and shr 16 yields 65.
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteBlock(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = Arrays.copyOf(out, outCount)
            return ByteBlock(prefix)
        }

        // Each character pair forms one byte, high digit first: digit values 10 and 5 give 10 shl
        // 4 + 5 = 165, stored as the signed byte -91; an odd length such as "abc" fails the
        // require with IllegalArgumentException.
        fun decodeHex(s: String): ByteBlock {
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = AnimationUtils2.hexDigitValue(s[i * 2]) shl 4
                val d2 = AnimationUtils2.hexDigitValue(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteBlock(result)
        }

        // Keeps the source string in utf8 beside the encoded bytes, so the block holds both forms
        // from the start.
        fun encodeUtf8(text: String): ByteBlock {
            val p = ByteBlock(text.toByteArray(Charsets.UTF_8))
            p.utf8 = text
            return p
        }

        // Returns false for the eight listed hop-by-hop names, compared ignoring case, and true
        // otherwise: "connection" gives false, "Content-Type" true.
        fun isEndToEndHeader(name: String): Boolean {
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        // Copies the vararg array, so later writes to the caller's array do not reach the block.
        fun ofBytes(vararg data: Byte): ByteBlock {
            ArrayBounds.checkOffsetAndCount(data.size, 0, data.size)
            return ByteBlock(data.copyOfRange(0, data.size))
        }

        // use closes the input stream even when reading throws; an IOException from opening or
        // reading propagates.
        @Throws(IOException::class)
        fun readResponseBody(urlConnection: HttpURLConnection): ByteArray =
                urlConnection.inputStream.use {
                    StreamUtils.readAllBytes(it)
                }

        // Packs the first three values as 1600*a + 40*b + c + 1 into two chars, then removes them;
        // callers loop only while three remain. Values below 40 keep the sum under 65536. For 14,
        // 15, 16 the sum is 23017, written as 89 and 233.
        fun writeTriple(event: UpdateEvent, builder: StringBuilder) {
            val high = builder[0]
            val mid = builder[1]
            val low = builder[2]
            val intVal = high.code * 1600 + mid.code * 40 + low.code + 1
            val first = (intVal / 256).toChar()
            val second = (intVal % 256).toChar()
            val part = String(charArrayOf(first, second))
            (event.codewordBuffer as StringBuilder).append(part)
            builder.delete(0, 3)
        }

    }

    /**
     * The element must be a BidToken or the cast throws; the token is logged, its id passed to
     * io.bidmachine.l.c, and then its ad request destroyed.
     */
    override fun onExpired(element: Any?) {
        val bidToken = element as BidToken

        AdsLogger.log("BidTokenManager", BidTokenMessage(bidToken, 1))

        io.bidmachine.l.c(bidToken.getId())
        bidToken.destroyAdRequest()
    }

    /**
     * Returns its argument unchanged.
     */
    override fun passThrough(value: Long): Long = value

    /**
     * Kinds 20 to 27 each map to one empty collection type; any other kind, including 0, yields a
     * ConcurrentSkipListMap.
     */
    override fun createCollection(): Any {
        return when( kind) {
            20 -> ConcurrentHashMap<Any, Any>()
            21 -> TreeMap<Any, Any>()
            22 -> LinkedHashMap<Any, Any>()
            23 -> OrderedTreeMap()
            24 -> TreeSet<Any>()
            25 -> LinkedHashSet<Any>()
            26 -> ArrayDeque<Any>()
            27 -> ArrayList<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * Lookup order is the exact name, then the name with its prefix swapped by toggleTlsPrefix,
     * then a new entry; the result is stored under javaName so the next lookup hits directly. The
     * lock is on this instance.
     */
    @Synchronized
    fun findOrCreateType(javaName: String): CipherSuiteEntry {
        return CipherSuiteEntry.instances[javaName]
                ?: (CipherSuiteEntry.instances[toggleTlsPrefix(javaName)] ?: CipherSuiteEntry(javaName))
                .also { CipherSuiteEntry.instances[javaName] = it }
    }

    /**
     * Constant mode compared with lookAheadTest results in the triple-packing branch of onUpdate.
     */
    fun getEncodingMode(): Int = 1

    /**
     * Rebuilds each named definition with its factory wrapped in ComponentFactoryWrapper(11, name,
     * original), copying the other fields; unnamed definitions pass through, and order is kept.
     */
    fun wrapComponents(registrar: ComponentRegistrar): MutableList<Any> {
        val list = mutableListOf<Any>()
        (registrar.getComponents() as List<ComponentDefinition>).map {
            it.name?.let { name ->
                ComponentDefinition(
                        name,
                        it.interfaces,
                        it.dependencies,
                        it.id,
                        it.type,
                        ComponentFactoryWrapper(11, name, it),
                        it.options
                )
            } ?: it
        }.forEach {
            list.add(it)
        }
        return list
    }

    override fun onUpdate(event: UpdateEvent) {
        when( kind) {
            0 -> {
                val builder = StringBuilder()
                // Placeholder for the length field; if neither more input nor free capacity
                // remains it stays zero.
                builder.append('\u0000')

                while (event.hasMoreCharacters()) {
                    val current = event.currentChar()
                    builder.append(current)
                    event.position++

                    if (EncodingUtils.lookAheadTest(event.message, event.position, 5) != 5) {
                        // Stops after the current character once lookahead from the new position
                        // no longer returns 5, and requests mode 0.
                        event.newEncoding = 0
                        break
                    }
                }
                // codewords excludes the placeholder; totalCount adds already written codewords
                // and one length byte before updateSymbolInfo picks capacity.
                val codewords = builder.length - 1
                val totalCount = (event.codewordBuffer as StringBuilder).length + codewords + 1
                event.updateSymbolInfo(totalCount)
                val hasSpaceLeft =
                        (event.symbolInfo as SymbolCapacity).dataCapacity - totalCount > 0
                if (event.hasMoreCharacters() || hasSpaceLeft) {
                    // Up to 249 fits in one byte; 250 to 1555 use 249 + count / 250 then count %
                    // 250, so 300 gives 250 and 50, and 1555 reaches the top value 255.
                    if (codewords <= 249) {
                        builder.setCharAt(0, codewords.toChar())
                    } else if (codewords in 250..1555) {
                        builder.setCharAt(0, (249 + (codewords / 250)).toChar())
                        builder.insert(1, (codewords % 250).toChar())
                    } else {
                        throw IllegalStateException("Message length not in valid ranges: $codewords")
                    }
                }

                // Each byte is offset by its own output position, since the buffer grows per
                // write: with 4 written, 149 * 5 % 255 + 1 = 236, so 10 becomes 246 and 200 wraps
                // to 180.
                builder.forEach {
                    val encodeChar = it.code + (149 * ((event.codewordBuffer as StringBuilder).length + 1) % 255) + 1
                    val next = if (encodeChar <= 255) encodeChar else encodeChar - 256
                    event.writeCodeword(next.toChar())
                }
            }
            else -> {
                // Holds encodeChar values awaiting packing; each full group of three becomes two
                // codewords.
                val builder = StringBuilder()

                while (event.hasMoreCharacters()) {
                    val current = event.currentChar()
                    event.position++
                    // Encode the current character.
                    var lastCharSize = encodeChar(current, builder)
                    // Counts only complete triples at two codewords each; 7 pending values count
                    // as 4.
                    val pendingCount = (event.codewordBuffer as StringBuilder).length + builder.length / 3 * 2
                    event.updateSymbolInfo(pendingCount)
                    val capacityRemaining =
                            (event.symbolInfo as SymbolCapacity).dataCapacity - pendingCount
                    // At end of input, values short of a full triple are removed and position
                    // stepped back, so flushBuffer gets a remainder it handles and those
                    // characters are read again.
                    if (!event.hasMoreCharacters()) {
                        // tmp only receives a re-encoding so lastCharSize holds the size of the
                        // character at the stepped-back position; its content is discarded.
                        val tmp = StringBuilder()
                        if (builder.length % 3 == 2 &&
                            (capacityRemaining <2 || capacityRemaining > 2)) {
                            val lastIndex = builder.length
                            builder.delete(lastIndex - lastCharSize, lastIndex)
                            event.position--
                            lastCharSize = encodeChar(event.currentChar(), tmp)
                            event.symbolInfo = null
                        }
                        // A remainder of one is undone while capacity left is not exactly 1, or
                        // whenever the last character took more than three values.
                        while (builder.length % 3 == 1 &&
                                (lastCharSize <= 3 && capacityRemaining != 1 || lastCharSize > 3)) {
                            val lastIndex = builder.length
                            builder.delete(lastIndex - lastCharSize, lastIndex)
                            event.position--
                            lastCharSize = encodeChar(event.currentChar(), tmp)
                            event.symbolInfo = null
                        }
                        break
                    }

                    // Lookahead runs only on triple boundaries, so a switch to mode 0 never splits
                    // a group.
                    if (builder.length % 3 == 0) {
                        val tmp = EncodingUtils.lookAheadTest(event.message, event.position, getEncodingMode())

                        if (tmp != getEncodingMode()) {
                            event.newEncoding = 0
                            break
                        }
                    }
                }
                // Runs after either end condition to pack remaining triples and settle the
                // remainder.
                flushBuffer(event, builder)
            }
        }
    }

    /**
     * Checks in order: remainder 2 is padded with a zero value into a full triple; remainder 1
     * passes only with exactly one codeword free; 0 packs as is; any other state throws. A 254
     * codeword follows when input remains, or for remainder 0 also when space is left.
     */
    fun flushBuffer(event: UpdateEvent, builder: StringBuilder) {
        val lastCharSize = builder.length / 3 * 2
        val byteRemaining = (event.codewordBuffer as StringBuilder).length + lastCharSize
        event.updateSymbolInfo(byteRemaining)
        val freeSpace = (event.symbolInfo as SymbolCapacity).dataCapacity - byteRemaining
        val lastCharLength = builder.length % 3

        when {
            lastCharLength == 2 -> {
            builder.append('\u0000')
                while (builder.length >= 3) {
                    writeTriple(event, builder)
                }
                if (event.hasMoreCharacters()) event.writeCodeword('\u00fe')
            }
            freeSpace == 1 && lastCharLength == 1 -> {
                while (builder.length >= 3) {
                    writeTriple(event, builder)
                }
                if (event.hasMoreCharacters()) event.writeCodeword('\u00fe')
                // The lone leftover value is not written; stepping back leaves its character to be
                // read again.
                event.position--
            }
            lastCharLength == 0 -> {
                while (builder.length >= 3) {
                    writeTriple(event, builder)
                }
                if (freeSpace > 0 || event.hasMoreCharacters()) {
                    event.writeCodeword('\u00fe')
                }
            }
            else -> {
                throw IllegalStateException("Unexpected case. Please report!")
            }
        }
        // Reached on every non-throwing path, so a flush always requests mode 0.
        event.newEncoding = 0
    }

    /**
     * Copies radius and the card's two flags into the background only when one differs, then
     * updates bounds and redraws; padding is recalculated on every call.
     */
    fun setRadius(controller: ChatInputController, radius: Float) {
        val background = controller.primary as RoundedBackgroundDrawable
        val cardView = controller.secondary as CardView
        val compatPadding = cardView.useCompatPadding
        val preventOverlap = cardView.preventCornerOverlap
        if (radius != background.padding || background.insetForPadding != compatPadding || background.insetForRadius != preventOverlap) {
            background.padding = radius
            background.insetForPadding = compatPadding
            background.insetForRadius = preventOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        updatePadding(controller)
    }

    /**
     * Without compat padding the content padding is zero; otherwise ShadowMetrics insets are
     * rounded up, so 3.2 becomes 4, and applied equally to opposite sides.
     */
    fun updatePadding(controller: ChatInputController) {
        val cardView = controller.secondary as CardView
        if (!cardView.useCompatPadding) {
            controller.setContentPadding(0, 0, 0, 0)
            return
        }
        val background = controller.primary as RoundedBackgroundDrawable
        val padding = background.padding
        val radius = background.radius
        val preventOverlap = cardView.preventCornerOverlap
        val i = ceil(ShadowMetrics.horizontalPadding(padding, radius, preventOverlap).toDouble()).toInt()
        val currentCardView = controller.secondary as CardView
        val currentPreventOverlap = currentCardView.preventCornerOverlap
        val j = ceil(ShadowMetrics.verticalPadding(padding, radius, currentPreventOverlap).toDouble()).toInt()
        controller.setContentPadding(i, j, i, j)
    }

    /**
     * Appends values below 40 and returns how many: digits map to 4-13, 'A'-'Z' to 14-39, space to
     * 3; other codes below 128 get prefix 0, 1 or 2 plus an offset. Higher codes get 1, 30 and
     * recurse on code - 128, so 200 appends 1, 30, 21 and returns 3.
     */
    fun encodeChar(c: Char, builder: StringBuilder): Int =
        when (c.code) {
            in 48..57 -> {
                builder.append((c.code - 44).toChar())
                1
            }
            in 65..90 -> {
                builder.append((c.code - 51).toChar())
                1
            }
            in 0..31 -> {
                builder.append('\u0000').append(c)
                2
            }
            32 -> {
                builder.append('\u0003')
                1
            }
            in 33..47 -> {
                builder.append('\u0001').append((c.code - 33).toChar())
                2
            }
            in 58..64 -> {
                builder.append('\u0001').append((c.code - 43).toChar())
                2
            }
            in 91..95 -> {
                builder.append('\u0001').append((c.code - 69).toChar())
                2
            }
            in 96..127 -> {
                builder.append('\u0002').append((c.code - 96).toChar())
                2
            }
            else -> {
                builder.append("\u0001\u001E") // Shift 1, Upper shift
                encodeChar((c.code - 128).toChar(), builder) + 2
            }
        }

    /**
     * Narrows without converting: a Double such as 1.0 gives null.
     */
    fun asFloat(value: Any?): Float? {
        return when(value) {
            is Float -> value as Float?
            else -> null
        }
    }

    /**
     * A Long such as 3L gives null rather than being converted.
     */
    fun asInteger(value: Any?): Int? {
        return when(value) {
            is Int -> value as Int?
            else -> null
        }
    }

    /**
     * Non-string values, numbers included, give null instead of their text form.
     */
    fun asString(value: Any?): String? {
        return when(value) {
            is String -> value as String?
            else -> null
        }
    }
}
