// Stand-in for DivKit (com.yandex.div:div-json): one property of a template, as the template's JSON gives it.
package com.yandex.div.internal.template;

/**
 * A template either holds the value (Value), names the key of the data that will hold it
 * ("$key": "name", Reference), or leaves it to the data under the property's own key (Null for an
 * optional property, Placeholder for a required one). overridable lets a value in the data replace
 * the template's.
 */
public abstract class Field<T> {
    public final boolean overridable;

    Field(boolean overridable) {
        this.overridable = overridable;
    }

    /** The same field as the child of a template sees it, with the child's override flag. */
    public abstract Field<T> copy(boolean overridable);

    public static final class Null<T> extends Field<T> {
        public Null(boolean overridable) {
            super(overridable);
        }

        @Override
        public Field<T> copy(boolean overridable) {
            return new Null<>(overridable);
        }
    }

    public static final class Placeholder<T> extends Field<T> {
        public Placeholder(boolean overridable) {
            super(overridable);
        }

        @Override
        public Field<T> copy(boolean overridable) {
            return new Placeholder<>(overridable);
        }
    }

    public static final class Value<T> extends Field<T> {
        public final T value;

        public Value(boolean overridable, T value) {
            super(overridable);
            this.value = value;
        }

        @Override
        public Field<T> copy(boolean overridable) {
            return new Value<>(overridable, value);
        }
    }

    public static final class Reference<T> extends Field<T> {
        public final String reference;

        public Reference(boolean overridable, String reference) {
            super(overridable);
            this.reference = reference;
        }

        @Override
        public Field<T> copy(boolean overridable) {
            return new Reference<>(overridable, reference);
        }
    }
}
