/*
 * Immutable key of five nullable strings. equals compares every field with Objects.equals, and
 * hashCode mixes the same fields, so equal keys hash alike in maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class QuintupleKey {
    public final String name;
    public final String value;
    public final String type;
    public final String key;
    public final String label;

    public QuintupleKey(String name, String value, String type, String key, String label) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuintupleKey)) {
            return false;
        }
        QuintupleKey quintupleKey = (QuintupleKey) o;
        return Objects.equals(name, quintupleKey.name) && Objects.equals(value, quintupleKey.value) && Objects.equals(type, quintupleKey.type) && Objects.equals(key, quintupleKey.key) && Objects.equals(label, quintupleKey.label);
    }

    @Override
    public final int hashCode() {
        String str = name;
        int i = 0;
        // Starts from 17 * 31 = 527 and folds in each field with a multiply by 31, with null
        // counting as 0. With all five fields null the result is 486695567; larger values wrap on
        // int overflow.
        int hashCode = ((str != null ? str.hashCode() : 0) + 527) * 31;
        String str2 = value;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = type;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = key;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = label;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }
}
