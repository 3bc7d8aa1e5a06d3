/*
 * Identifies a type within a scope class, with DefaultScope as the plain case; equality and
 * hashing use both classes, and toString prints the type name alone for DefaultScope, or otherwise
 * prefixes it with @ and the scope name.
 */
package unnamed;

public final class TypeKey {
	public final Class scope;
	public final Class type;

public TypeKey(Class scope, Class type) {
	this.scope = scope;
	this.type = type;
}

public static TypeKey ofType(Class type) {
	return new TypeKey(DefaultScope.class, type);
}

@Override
public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
	TypeKey key = (TypeKey) obj;
	if (!type.equals(key.type)) return false;
	return scope.equals(key.scope);
}

@Override
public final int hashCode() {
    return 31 * type.hashCode() + scope.hashCode();
}

@Override
public final String toString() {

        if (scope == DefaultScope.class) return type.getName();
	return "@" + scope.getName() + " "+ type.getName();
}
}
