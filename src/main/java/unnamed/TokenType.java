/*
 * Four token kinds, with no fields or behaviour beyond the constants.
 */
package unnamed;

public enum TokenType
{
	DocumentStart,
	DocumentEnd,
	InlineTag,
	Runtime;
}
