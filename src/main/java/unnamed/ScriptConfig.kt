/*
 * Holds one script's id, priority, type, frame scope, source and handler.
 */
package unnamed

data class ScriptConfig @JvmOverloads constructor(
    val scriptId: String,
    val priority: Int,
    val type: TokenType?,
    val forMainFrameOnly: Boolean,
    val source: String,
    val messageHandler: Any? = null,
)
