/*
 * Exposes a public char array as a CharSequence, and reads go straight to the array.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    /**
     * This must be set before any call. Replacing the array changes what length, charAt and
     * subSequence report.
     */
    public char[] chars;

    @Override // java.lang.CharSequence
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override // java.lang.CharSequence
    public int length() {
        return this.chars.length;
    }

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        // The count is end minus start. For example, start 2 and end 5 copy three chars into a new
        // String.
        return new String(this.chars, start, end - start);
    }
}
