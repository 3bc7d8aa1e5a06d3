/*
 * Turns a string into Codabar modules, true for bar and false for space. It checks or adds the
 * start and stop guards, sizes the output from the characters, and then writes each character's
 * seven-element pattern, where a wide element takes two modules. One narrow space separates
 * characters.
 */
package unnamed;

public final class CodabarEncoder extends BarcodeWriterBase {

	public static final char[] startStopA = new char[]{'A', 'B', 'C', 'D'};
	public static final char[] startStopB = new char[]{'T', 'N', '*', 'E'};
	public static final char[] alternateChars = new char[]{'/', ':', '+', '.'};
	public static final char startChar;

	static {
		startChar = startStopA[0];
	}

	@Override
	public boolean[] encode(String contents) {
		if (contents.length() >= 2) {
			char firstChar = Character.toUpperCase(contents.charAt(0));
			char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
			boolean startsWithA = CodabarAlphabet.contains(startStopA, firstChar);
			boolean endsWithA = CodabarAlphabet.contains(startStopA, lastChar);
			boolean startsWithB = CodabarAlphabet.contains(startStopB, firstChar);
			boolean endsWithB = CodabarAlphabet.contains(startStopB, lastChar);
			if (startsWithA) {
				if (!endsWithA) {
					throw new IllegalArgumentException("Invalid start/end guards: ".concat(contents));
				}
			} else if (startsWithB) {
				if (!endsWithB) {
					throw new IllegalArgumentException("Invalid start/end guards: ".concat(contents));
				}
			} else {
				if (endsWithA || endsWithB) {
					throw new IllegalArgumentException("Invalid start/end guards: ".concat(contents));
				}
				// no guards given: wrap the contents in the default ones
				contents = new StringBuilder().append(startChar).append(contents).append(startChar).toString();
			}
		} else {
			// Inputs shorter than two characters are always wrapped, so "" becomes "AA" and "5"
			// becomes "A5A".
			contents = new StringBuilder().append(startChar).append(contents).append(startChar).toString();
		}

		// 20 is the allowance for the two guards. Example: "A12A" needs 20 + 9 + 9 = 38 modules
		// plus 3 separators, 41 in all.
		int resultLength = 20;

		for (int i = 1; i < contents.length() - 1; ++i) {
			if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
				resultLength += 9;
			} else {
				if (!CodabarAlphabet.contains(alternateChars, contents.charAt(i))) {
					throw new IllegalArgumentException(new StringBuilder().append("Cannot encode : '").append(contents.charAt(i)).append('\'').toString());
				}

				resultLength += 10;
			}
		}

		boolean[] result = new boolean[resultLength + (contents.length() - 1)];
		int position = 0;

		for (int index = 0; index < contents.length(); ++index) {
			char c = Character.toUpperCase(contents.charAt(index));
			if (index == 0 || index == contents.length() - 1) {
				// the alternate guard characters share the patterns of A-D
				switch (c) {
					case '*':
						c = 'C';
						break;
					case 'E':
						c = 'D';
						break;
					case 'N':
						c = 'B';
						break;
					case 'T':
						c = 'A';
				}
			}

			int charIndex = 0;

			int code;
			while (true) {
				// A character missing from the table gets code 0, so all seven of its elements
				// come out narrow.
				if (charIndex >= CodabarAlphabet.CHARACTERS.length) {
					code = 0;
					break;
				}

				if (c == CodabarAlphabet.CHARACTERS[charIndex]) {
					code = CodabarAlphabet.ENCODINGS[charIndex];
					break;
				}

				++charIndex;
			}

			int bit = 0;
			int counter = 0;
			boolean color = true;

			// Bits are read from bit 6 down, and a set bit writes the current color twice before
			// toggling. For example, code 1000000 in binary gives a two-module bar followed by six
			// single modules.
			while (bit < 7) {
				result[position] = color;
				++position;
				if ((code >> 6 - bit & 1) != 0 && counter != 1) {
					++counter;
				} else {
					color = color ^ true;
					++bit;
					counter = 0;
				}
			}

			// There is no separator after the last character, which is why the array has length -
			// 1 extra modules.
			if (index < contents.length() - 1) {
				result[position] = false;
				++position;
			}
		}

		return result;
	}
}
