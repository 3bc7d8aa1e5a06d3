/*
 * Packs many unrelated zero-argument bodies into one function object. invoke picks a body by
 * caseId and casts captured to the type that body needs, so a mismatched pair fails with
 * ClassCastException. Most bodies build log strings, coroutine scopes, wrappers or serial
 * descriptors from the captured object. Case 17 is the largest: it lists a class loader's
 * file-protocol resource roots and, for each manifest found inside a jar, reads that jar's zip
 * directory to build an index of matching entries.
 */
package unnamed

import android.content.res.Configuration
import android.webkit.ConsoleMessage
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.nativead.view.MediaView
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.text.StringsKt

/**
 * captured is the only input any case receives, and caseId fixes which branch of invoke runs;
 * neither can change after construction.
 */
class SwitchLambda(
    val captured: Any?,
    val caseId: Int
) : () -> Any? {

    /**
     * Wraps a plain function under case 2, so invoking this object runs that function and expects
     * a list back.
     */
    constructor(function: () -> Any?) : this(function, 2)

    /**
     * Each call runs the chosen case again; nothing is kept between calls.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val p = captured as AdResponseCacheParamsCollector
                DispatcherHolder(p.ioDispatcher)
            }
            1 -> {
                val p = captured as CoroutineContextHolder
                CoroutineScopeFactory.createScope(kotlin.coroutines.e.d(DispatcherProvider.rootContext(), p.context))
            }
            2 -> {
                // An SSLPeerUnverifiedException from the wrapped function yields an empty list
                // instead, while any other exception, or a result that is not a List, still
                // escapes.
                try {
                    (captured as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            3 -> {
                val p = captured as ValueHolder
                p.value
            }
            4 -> {
                // captured may be null here, and the message then shows null for the free space.
                val stats = captured as StorageStats?
                "Cleanup is skipped due not existing eviction policy (free space ${stats?.freeSpacePercent}%)"
            }
            5 -> {
                val d = captured as Pair<*, *>
                "Return from cache: ${d.first as String?}"
            }
            6 -> "Unhold holder's media files, holder: $captured"
            7 -> {
                val p = captured as ScopeOwner
                CoroutineScopeFactory.createScope(kotlin.coroutines.e.d(DispatcherProvider.rootContext(), p.contextProvider.provide()))
            }
            8 -> {
                val ctx = captured as MediaView
                MediaViewSetup.setup(RendererCache.from(ctx.context))
            }
            9 -> {
                val m = captured as ConsoleMessage
                kotlin.text.c.p(m.message(), "AppodealAlert:", "")
            }
            10 -> {
                // Maps the platform orientation codes 0, 1 and 2 to names; e.g. 2 gives
                // "onConfigurationChanged: LANDSCAPE", and any other value gives UNKNOWN.
                val orientation = (captured as Configuration).orientation
                "onConfigurationChanged: " + when (orientation) {
                    0 -> "UNDEFINED"
                    1 -> "PORTRAIT"
                    2 -> "LANDSCAPE"
                    else -> "UNKNOWN"
                }
            }
            11 -> {
                val p = captured as AudioProcessingChain
                ObjectUtils.buildDescriptor("kotlin.Unit", ObjectKind.INSTANCE, emptyArray<TypeDescriptor>(), DescriptorBuilderLambda(p, 7))
            }
            12 -> {
                val p = captured as PolymorphicHandler
                val descriptor = ObjectUtils.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.INSTANCE,
                    emptyArray<TypeDescriptor>(),
                    DescriptorBuilderLambda(p, 9)
                )
                ContextualDescriptor(descriptor, p.context)
            }
            13 -> {
                val f = captured as FileSupplierLambda
                val file = f.invoke() as File
                // check throws IllegalStateException with the message below when the extension is
                // not preferences_pb; only after it passes is the absolute file turned into a
                // path.
                check(FileUtils.extension(file) == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                PathFactory.fromFile(file.absoluteFile)
            }
            14 -> {
                val dialog = captured as PrivacyBottomSheetDialog
                dialog.dismiss()
                Unit
            }
            15 -> {
                // certificates must be non-null, or !! throws NullPointerException, and every
                // loaded element must be an X509Certificate, or the cast fails.
                val h = captured as HandshakeInfo
                (h.certificates!!.load() as Iterable<*>).map { it as X509Certificate }
            }
            16 -> {
                val source = captured as ScopeSource
                ScopeWrapper(source)
            }
            17 -> {
                val holder = captured as ConfigHolder3
                val loader = holder.classLoader
                val fileSystem = holder.fileSystem
                // Only resource roots served over the file protocol are kept, and each is paired
                // with the holder's file system and its path.
                val dirs = Collections.list(loader.getResources(""))
                    .filter { it.protocol == "file" }
                    .map { Pair(fileSystem, PathFactory.fromFile(File(it.toURI()))) }

                // Each manifest URL that passes the checks below becomes one indexed jar; the
                // others map to null and mapNotNull drops them.
                val manifests = Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
                    .mapNotNull {
                        val spec = it.toString()
                        if (kotlin.text.c.s(spec, "jar:file:", false)) {
                            // bang is used as an index, and a value of -1 makes this URL map to
                            // null.
                            val bang = StringsKt.N(6, spec, "!")
                            if (bang != -1) {
                                // The characters from index 4 up to bang form the jar URI;
                                // URI.create throws IllegalArgumentException if that string is
                                // malformed.
                                val jarPath = spec.substring(4, bang)
                                val jarFile = PathFactory.fromFile(File(URI.create(jarPath)))
                                val filter = ZipEntryFilter.MANIFEST_INFO
                                val zip = fileSystem.openHandle(jarFile)
                                // use closes the handle once the index is built, even when parsing
                                // throws.
                                val cache = zip.use { fs ->
                                    val eocdOffset = fs.size() - 22
                                    // 22 bytes is the smallest end record, so a shorter file
                                    // cannot hold one.
                                    if (eocdOffset < 0L) throw IOException("not a zip: size=${fs.size()}")
                                    // The record's comment length is 16 bits, so the signature
                                    // lies no more than 65536 bytes before eocdOffset; e.g. a
                                    // 100000-byte file is scanned from 99978 down to 34442.
                                    val minV = maxOf(eocdOffset - 65536L, 0L)
                                    var cursor = eocdOffset
                                    var commentLen = 0
                                    var eocd: TimePair
                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        val r = Closeables.buffer(fs.sourceAt(cursor))
                                        // Each candidate position opens a new buffered source, and
                                        // finally closes it.
                                        try {
                                            if (r.readIntLe() == 101010256) {
                                                // Fields are 16-bit little-endian, and masking with
                                                // 65535 keeps them non-negative.
                                                val numDisks = r.readShortLe().toInt() and 65535
                                                val startDisk = r.readShortLe().toInt() and 65535
                                                val diskRecords = (r.readShortLe().toInt() and 65535).toLong()
                                                val totalRecords = (r.readShortLe().toInt() and 65535).toLong()
                                                // Only single-disk archives are accepted: a per-disk
                                                // count that differs from the total, or any nonzero
                                                // disk number, rejects the file.
                                                if (diskRecords != totalRecords || numDisks != 0 || startDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the central directory size, which is not
                                                // used.
                                                r.skip(4L)
                                                // The offset is an unsigned 32-bit value, so it is
                                                // masked into a Long.
                                                val offset = r.readIntLe().toLong() and 0xffffffffL
                                                commentLen = r.readShortLe().toInt() and 65535
                                                eocd = TimePair(diskRecords, offset, commentLen)
                                                // Reads the comment only to consume it; its text is
                                                // discarded.
                                                r.readUtf8(commentLen.toLong())
                                                break
                                            }
                                        } finally {
                                            r.close()
                                        }
                                        // No signature was found here, so the scan steps back one
                                        // byte and tries again until it passes minV.
                                        cursor--
                                        if (cursor < minV) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                    }
                                    // A zip64 locator may precede the end of central directory record
                                    val locatorOffset = cursor - 20
                                    // There must be room for the 20-byte locator before the end
                                    // record; when its signature matches, the zip64 record
                                    // replaces the 32-bit values.
                                    if (locatorOffset > 0L) {
                                        Closeables.buffer(fs.sourceAt(locatorOffset)).use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val diskWithCentralDir = locator.readIntLe()
                                                val zip64Offset = locator.readLongLe()
                                                // The locator must report exactly one disk, with the
                                                // central directory on disk 0.
                                                if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                Closeables.buffer(fs.sourceAt(zip64Offset)).use { zip64 ->
                                                    val signature = zip64.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException("bad zip: expected ${SchemaDescriptor.toHex(101075792)} but was ${SchemaDescriptor.toHex(signature)}")
                                                    }
                                                    // Skips the record size and the version fields to
                                                    // reach the disk numbers.
                                                    zip64.skip(12L)
                                                    val diskNumber = zip64.readIntLe()
                                                    val diskStart = zip64.readIntLe()
                                                    val entryCount = zip64.readLongLe()
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskStart != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    // Skips the central directory size.
                                                    zip64.skip(8L)
                                                    val centralDirOffset = zip64.readLongLe()
                                                    // Keeps the comment length from the end record but
                                                    // takes the entry count and offset from the zip64
                                                    // record.
                                                    eocd = TimePair(entryCount, centralDirOffset, commentLen)
                                                }
                                            }
                                        }
                                    }
                                    val entries = mutableListOf<LabeledEntry>()
                                    // Here endUs is read as the central directory offset and
                                    // startUs as the entry count, matching the argument order used
                                    // when eocd was built.
                                    val source = Closeables.buffer(fs.sourceAt(eocd.endUs))
                                    source.use { s ->
                                        var i = 0L
                                        while (i < eocd.startUs) {
                                            val e = SchemaDescriptor.readEntry(s)
                                            // Every header must point before the central
                                            // directory, or the whole archive is rejected.
                                            if (e.offset >= eocd.endUs) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Only entries that the MANIFEST_INFO filter accepts
                                            // are indexed; a non-Boolean result throws
                                            // ClassCastException.
                                            if (filter.invoke(e) as Boolean) {
                                                entries += e
                                            }
                                            i++
                                        }
                                    }
                                    // The index covers only the filtered entries and is tied to
                                    // this jar and file system.
                                    GameLogicException(jarFile, fileSystem, SchemaDescriptor.buildIndex(entries))
                                }
                                // Each jar index is paired with ConfigHolder3.rootPath, while each
                                // dirs entry pairs a file system with a path.
                                Pair(cache, ConfigHolder3.rootPath)
                            } else null
                        } else null
                    }

                (dirs + manifests)
            }
            18 -> MessageDumper.dump(captured as FileMetadata)
            19 -> {
                val p = captured as SchemaDescriptorHolder
                Closeables.combine(p, p.children)
            }
            20 -> {
                // Builds the name, then " @" and the hash code in hex; e.g. name "main" with hash
                // 255 gives "main @ff".
                val h = captured as ActivityHolder
                "${h.name as String?} @${Integer.toHexString(h.hashCode())}"
            }
            21 -> {
                val d = captured as DataSource3
                "Check failed: view is completely clipped - ${d.description}"
            }
            22 -> {
                // valueProvider is called on every invoke, and its result must be a DebugValue.
                val d = captured as DebugState
                (d.valueProvider as () -> Any?).invoke() as DebugValue
            }
            23 -> {
                val p = captured as io.bidmachine.rendering.internal.view.privacy.b
                p.c.invoke()
                Unit
            }
            24 -> {
                val p = captured as PresenterView
                val presenter = p.presenter
                PresenterWrapper(p, presenter)
            }
            else -> {
                // Any caseId outside 0 to 24 lands here, so captured must then be an
                // AdPhaseListener or the cast fails.
                val p = captured as AdPhaseListener
                ItemListWrapper(p.items)
            }
        }
    }

}
