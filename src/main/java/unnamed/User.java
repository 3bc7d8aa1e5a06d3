/*
 * Value object identified by a string id: equality and hash code depend only on the id, and
 * toString prints it as User{identifier=...}.
 */
package unnamed;

public final class User extends UserData {

    public final String id;

    public User(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserData) {
            return this.id.equals(((User) ((UserData) obj)).id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 only mixes the id's hash; equal ids still give equal hashes.
        return this.id.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat(new StringBuilder("User{identifier="), this.id, "}");
    }
}
