package unnamed

/** Filesystem path manipulation operations.  */
object PathUtil {
    /** Forward slash separator.  */
    @JvmField
    val SLASH: ByteString = CollectionFactory.encodeUtf8("/")

    /** Backslash separator.  */
    @JvmField
    val BACKSLASH: ByteString = CollectionFactory.encodeUtf8("\\")

    /** Both separators, used to search for either one.  */
    @JvmField
    val SLASHES: ByteString = CollectionFactory.encodeUtf8("/\\")

    /** Current directory.  */
    @JvmField
    val DOT: ByteString = CollectionFactory.encodeUtf8(".")

    /** Parent directory.  */
    @JvmField
    val DOT_DOT: ByteString = CollectionFactory.encodeUtf8("..")

    /**
     * Returns the offset of the root directory if `this` is absolute, or -1 if it is
     * relative.
     *
     * This returns 1 for paths starting with a path separator like `\tmp` or `/tmp`,
     * 3 for paths starting with a drive letter like `c:\Windows`, and for paths starting
     * with two backslashes like `\\server\directory` the index of the next backslash
     * after them, or the path's length if there is none.
     */
    @JvmStatic
    fun ConfigKeys.rootLength(): Int {
        // Empty input has no root and counts as relative.
        if (bytes.h() == 0) return -1
        if (bytes.r(0) == '/'.code.toByte()) return 1 // Absolute: "/**".
        if (bytes.r(0) == '\\'.code.toByte()) {
            if (bytes.h() > 2 && bytes.r(1) == '\\'.code.toByte()) {
                // Absolute: "\\<server>\<share>\**".
                val nextSlash = bytes.j(BACKSLASH.o(), 2)
                return if (nextSlash != -1) nextSlash else bytes.h()
            }
            // Rooted: "\**".
            return 1
        }
        // A drive letter only roots the path when followed by a backslash, so "C:/x" and "C:x"
        // both return -1.
        if (bytes.h() > 2 && bytes.r(1) == ':'.code.toByte() && bytes.r(2) == '\\'.code.toByte()) {
            // Absolute: "<volume>:\**".
            val volumeLetter = bytes.r(0).toInt().toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                return 3
            }
        }
        return -1
    }

    @JvmStatic
    fun resolve(
        base: ConfigKeys,
        child: ConfigKeys,
        normalize: Boolean
    ): ConfigKeys {

        if (child.rootLength() != -1) return child
        // A child carrying a volume letter is returned unchanged instead of being appended to
        // base.
        if (child.volumeLetter() != null) return child

        // The base's separator wins, then the child's, then the platform default. Slash is checked
        // first, so a path holding both yields SLASH.
        var separator = findDirectorySeparator(base)
        if (separator == null) {
            separator = findDirectorySeparator(child)
            if (separator == null) {
                separator = stringToSeparator((ConfigKeys.DIRECTORY_SEPARATOR))
            }
        }

        val result = Buffer()
        result.x(base.bytes)
        // An empty base yields the child alone. A base already ending in a separator gives a
        // doubled one, which normalize drops as an empty segment.
        if (result.c_3 > 0L) result.x(separator)
        result.x(child.bytes)

        // The flag only controls ".." handling; "." and empty segments are always removed.
        return result.normalize(isRoot = normalize)
    }

    @JvmStatic
    fun findDirectorySeparator(path: ConfigKeys): ByteString? {
        if (ByteString.n(path.bytes, SLASH) != -1) return SLASH
        if (ByteString.n(path.bytes, BACKSLASH) != -1) return BACKSLASH
        return null
    }

    @JvmStatic
    fun Buffer.normalize(isRoot: Boolean): ConfigKeys {
        val result = Buffer()

        // Count the leading separators and remember the first one.
        var rootSeparator: ByteString? = null
        var leadingSlashCount = 0
        while (j(0L, SLASH) || j(0L, BACKSLASH)) {
            val toAppend = readByte()
            if (rootSeparator == null) rootSeparator = byteToSeparator(toAppend)
            leadingSlashCount += 1
        }
        // Two or more leading backslashes form a UNC root written as exactly two. Any other run of
        // leading separators collapses to its first one, e.g. "//tmp" -> "/tmp".
        val needsSeparator = leadingSlashCount >= 2 && rootSeparator == BACKSLASH

        // Write the root, if any.
        if (needsSeparator) {
            result.x(rootSeparator!!)
            result.x(rootSeparator)
        } else if (leadingSlashCount > 0) {
            result.x(rootSeparator!!)
        } else {
            // Get the drive letter prefix (without slash), if any.
            val separatorIndex = this.s(SLASHES)
            // Always null here since no leading separator was read, so the output separator is the
            // path's first separator or the platform default.
            if (rootSeparator == null) {
                rootSeparator = when (separatorIndex) {
                    -1L -> stringToSeparator(ConfigKeys.DIRECTORY_SEPARATOR)
                    else -> byteToSeparator(r(separatorIndex)) // Get slash or backslash.
                }
            }
            // "C:\Windows" copies the 3-byte root "C:\"; "C:foo" copies just "C:", which still
            // counts as a root.
            if (rootSeparator == BACKSLASH &&
                c_3 >= 2L &&
                r(1L) == ':'.code.toByte()
            ) {
                val c = r(0L).toInt().toChar() // Capture C: in C:\Windows
                if (c in 'A'..'Z' || c in 'a'..'z') {
                    if (separatorIndex == 2L) {
                        result.write(this, 3L) // Include drive letter and slash.
                    } else {
                        result.write(this, 2L) // Include drive letter without slash.
                    }
                }
            }
        }

        // If present, include the root before relative segments in the output.
        val hasRoot = result.c_3 > 0L

        // Read components.
        val parts = mutableListOf<ByteString>()
        while (!exhausted()) {
            val separatorIndex = this.s(SLASHES)
            var part = when (separatorIndex) {
                -1L -> readByteString(c_3)
                else -> readByteString(separatorIndex).also { readByte() }
            }

            when (part) {
                DOT_DOT -> {
                    when {
                        // ".." cannot climb above a root: "/../a" -> "/a".
                        hasRoot && parts.isEmpty() -> {} // Ignore ".." at root.
                        // Without the flag, ".." is kept everywhere except directly at a root.
                        isRoot -> when {
                            // Keep "..", when relative and there is no segment before it to remove.
                            !hasRoot && (parts.isEmpty() || parts.last() == DOT_DOT) -> {
                                parts.add(part)
                            }
                            // Remove .. components along with the previous segment.
                            !needsSeparator || parts.size != 1 -> {
                                parts.removeLast()
                            }
                        }
                        // Keep ".." as is.
                        else -> parts.add(part)
                    }
                }
                DOT,
                ByteString.e -> {} // Ignore "." and empty segments.
                else -> parts.add(part)
            }
        }

        run {
            var i = 0
            val size = parts.size
            while (i < size) {
                // Segments are rejoined with one separator, so "a\b/c" with backslash first
                // becomes "a\b\c".
                if (i > 0) result.x(rootSeparator!!)
                result.x(parts[i])
                i += 1
            }
        }

        // A path that cancels out, like "a/..", becomes ".".
        if (result.c_3 == 0L) {
            result.x(DOT)
        }

        return ConfigKeys(result.readByteString(result.c_3))
    }

    /**
     * Throws for any byte that is neither "/" nor "\".
     */
    @JvmStatic
    fun byteToSeparator(b: Byte): ByteString {
        return when (b) {
            '/'.code.toByte() -> SLASH
            '\\'.code.toByte() -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $b")
        }
    }

    @JvmStatic
    fun stringToSeparator(s: String) = when (s) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $s")
    }
}
