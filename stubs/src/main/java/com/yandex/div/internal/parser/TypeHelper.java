// Stand-in for DivKit (com.yandex.div:div-json): the type a property must have once read and converted.
package com.yandex.div.internal.parser;

import kotlin.jvm.functions.Function1;

public interface TypeHelper<T> {
    /** A value of the type, for callers that need one before anything is read. */
    T getTypeDefault();

    /** Whether value has the type of this property. */
    boolean isTypeValid(Object value);

    /** A helper whose type test is validator, e.g. "is one of the enum's constants". */
    static <T> TypeHelper<T> from(T typeDefault, Function1<Object, Boolean> validator) {
        return new TypeHelper<T>() {
            @Override
            public T getTypeDefault() {
                return typeDefault;
            }

            @Override
            public boolean isTypeValid(Object value) {
                return Boolean.TRUE.equals(validator.invoke(value));
            }
        };
    }

    /** The library's companion object, through which some callers reach from. */
    final class Companion {
        private Companion() {
        }

        public static <T> TypeHelper<T> from(T typeDefault, Function1<Object, Boolean> validator) {
            return TypeHelper.from(typeDefault, validator);
        }
    }
}
