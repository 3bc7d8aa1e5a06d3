/*
 * Defines three gender values, each carrying a one-letter code.
 */
package unnamed;

public enum Gender {
    Female("F"),
    Male("M"),
    Omitted("O");

    public final String code;

    Gender(String str) {
        this.code = str;
    }
}
