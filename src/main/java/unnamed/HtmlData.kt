/*
 * Wraps one HTML string so it can be passed where an HtmlSource is expected.
 */
package unnamed

internal class HtmlData(@JvmField val html: String) : HtmlSource
