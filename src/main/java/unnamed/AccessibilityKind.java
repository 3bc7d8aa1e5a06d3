/*
 * Enumerates eleven constants, all through tv, and declares nothing else.
 */
package unnamed;

public enum AccessibilityKind {
	all,
	aural,
	braille,
	embossed,
	handheld,
	print,
	projection,
	screen,
	speech,
	tty,
	tv
}
