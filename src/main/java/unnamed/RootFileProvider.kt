/*
 * Keeps a fixed root File; subclasses supply getRootDir separately.
 */
package unnamed

import java.io.File

abstract class RootFileProvider(@JvmField val root: File) {

    abstract fun getRootDir(): File
}
