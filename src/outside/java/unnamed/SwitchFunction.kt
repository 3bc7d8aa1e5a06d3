/*
 * Packs many small one-argument functions into a single Function1 class whose invoke picks a case
 * by caseIndex and casts the argument to the type that case expects. The companion holds one
 * shared instance for each case from 0 to 26. The secondary constructor builds case 27, which
 * falls to the final branch and clears a DescriptorBuilder's annotations.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.lifecycle.runtime.R
import java.io.File

class SwitchFunction(arity: Int, @JvmField val caseIndex: Int) : FunctionBase(arity), Function1<Any?, Any?> {

    constructor(host: DescriptorHost) : this(1, 27)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> p1 is ViewVisibility
        // Unknown or null strings map to null rather than throwing. Cases 3 and 4 below form the
        // same string-to-enum pair for visibility.
        1 -> when (p1 as String?) {
            "fill" -> ScaleType.FILL
            "no_scale" -> ScaleType.NO_SCALE
            "fit" -> ScaleType.FIT
            else -> null
        }
        2 -> (p1 as ScaleType).value
        3 -> when (p1 as String?) {
            "visible" -> ViewVisibility.VISIBLE
            "invisible" -> ViewVisibility.INVISIBLE
            "gone" -> ViewVisibility.GONE
            else -> null
        }
        4 -> (p1 as ViewVisibility).value
        // canonicalFile resolves relative segments and symbolic links and can throw IOException.
        5 -> CanonicalPath((p1 as File).canonicalFile.absolutePath)
        6 -> {
            val builder = p1 as DescriptorBuilder
            // Registers the five JSON element kinds in a fixed order, each behind a
            // DescriptorProvider.
            DescriptorBuilder.addElement(builder, "JsonPrimitive", DescriptorProvider(Globals.JSON_PRIMITIVE))
            DescriptorBuilder.addElement(builder, "JsonNull", DescriptorProvider(Globals.JSON_NULL))
            DescriptorBuilder.addElement(builder, "JsonLiteral", DescriptorProvider(Globals.JSON_LITERAL))
            DescriptorBuilder.addElement(builder, "JsonObject", DescriptorProvider(Globals.JSON_OBJECT))
            DescriptorBuilder.addElement(builder, "JsonArray", DescriptorProvider(Globals.JSON_ARRAY))
            Unit
        }
        7 -> {
            // Renders an entry as the key written through appendKey, then a colon, then the
            // value's string form.
            val (key, value) = p1 as Map.Entry<String, JsonValue>
            StringBuilder().apply {
                JsonStringWriter.appendKey(this, key)
                append(':')
                append(value)
            }.toString()
        }
        8 -> JsonValues.encodeUrl(p1 as String)
        9 -> ApiCompatKt.isHttpUrl(p1 as String)
        10 -> {
            val (headerName, value) = p1 as Map.Entry<HeaderName, Any?>
            // Byte arrays go through w() and other values through toString. A header named Host
            // with value x gives two spaces followed by Host = x.
            val stringifiedValue = if (value is ByteArray) value.w() else value.toString()
            "  ${headerName.name} = $stringifiedValue"
        }
        11 -> {
            p1 as Context
            emptyList<Any>()
        }
        12 -> p1 is DataMarker
        13 -> LabelLookup.lookup((p1 as LabeledEntry).name)
        14 -> {
            p1 as KeyedEntries
            SettingsState()
        }
        15 -> {
            (p1 as Number).toInt()
            ""
        }
        16 -> {
            p1 as DescriptorBuilder
            Unit
        }
        17 -> CoroutineLauncher.resolve(p1 as CompositeCallback)
        18 -> {
            CoroutineLauncher.resolve(p1 as CompositeCallback)?.let { StreamUtils.convert(it) }
        }
        19 -> {
            // Logs the corruption with the current process name and returns a fresh
            // PreferenceStore(true) in place of the unreadable data. Case 20 does the same for
            // settings.
            Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + ProcessInfo.currentProcessName() + '.', p1 as StoreCorruptionError)
            PreferenceStore(true)
        }
        20 -> {
            Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + ProcessInfo.currentProcessName() + '.', p1 as StoreCorruptionError)
            PreferenceStore(true)
        }
        21 -> {
            // Blocks the calling thread for the given number of milliseconds, and a negative value
            // makes Thread.sleep throw.
            Thread.sleep((p1 as Number).toLong())
            Unit
        }
        22 -> ContextedStore(p1 as Context)
        // Returns null when the parent is not a View, as for a root view.
        23 -> (p1 as View).parent as? View
        // Reads the lifecycle owner stored in the view's tag, or null when the tag is absent or of
        // another type.
        24 -> (p1 as View).getTag(R.id.view_tree_lifecycle_owner) as? gb4
        // A null ColorStateList yields null instead of a colour.
        25 -> (p1 as ColorStateList?)?.defaultColor
        26 -> {
            p1 as Throwable?
            Unit
        }
        else -> {
            (p1 as DescriptorBuilder).annotations = emptyList<Any>()
            Unit
        }
    }

    companion object {
        @JvmField val IS_VISIBILITY = SwitchFunction(1, 0)
        @JvmField val PARSE_SCALE_TYPE = SwitchFunction(1, 1)
        @JvmField val SCALE_TYPE_VALUE = SwitchFunction(1, 2)
        @JvmField val PARSE_VISIBILITY = SwitchFunction(1, 3)
        @JvmField val VISIBILITY_VALUE = SwitchFunction(1, 4)
        @JvmField val CANONICAL_PATH_URI = SwitchFunction(1, 5)
        @JvmField val JSON_ELEMENT_DESCRIPTOR = SwitchFunction(1, 6)
        @JvmField val FORMAT_HEADER_ENTRY = SwitchFunction(1, 7)
        @JvmField val ENCODE_URL = SwitchFunction(1, 8)
        @JvmField val PARSE_URL = SwitchFunction(1, 9)
        @JvmField val FORMAT_HEADER_LINE = SwitchFunction(1, 10)
        @JvmField val EMPTY_CONTEXT_LIST = SwitchFunction(1, 11)
        @JvmField val IS_DATA_MARKER = SwitchFunction(1, 12)
        @JvmField val EXTRACT_ENTRY_VALUE = SwitchFunction(1, 13)
        @JvmField val NEW_SETTINGS_STATE = SwitchFunction(1, 14)
        @JvmField val EMPTY_STRING = SwitchFunction(1, 15)
        @JvmField val IGNORE_DESCRIPTOR = SwitchFunction(1, 16)
        @JvmField val READ_DATA_RECORD = SwitchFunction(1, 17)
        @JvmField val READ_PREFERENCE_VALUE = SwitchFunction(1, 18)
        @JvmField val HANDLE_SESSIONS_CORRUPTION = SwitchFunction(1, 19)
        @JvmField val HANDLE_SETTINGS_CORRUPTION = SwitchFunction(1, 20)
        @JvmField val SLEEP_MILLIS = SwitchFunction(1, 21)
        @JvmField val CREATE_STORE_WRAPPER = SwitchFunction(1, 22)
        @JvmField val FIND_PARENT_VIEW = SwitchFunction(1, 23)
        @JvmField val FIND_LIFECYCLE_OWNER = SwitchFunction(1, 24)
        @JvmField val DEFAULT_COLOR = SwitchFunction(1, 25)
        @JvmField val IGNORE_THROWABLE = SwitchFunction(1, 26)
    }
}
