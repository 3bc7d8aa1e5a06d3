// Stand-in for DivKit (com.yandex.div:div-json): a property value, either a constant or an "@{...}" expression.
package com.yandex.div.json.expressions;

import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.ParsingException;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class Expression<T> {

    /** The value of this property for the variables that resolver holds. */
    public abstract T evaluate(ExpressionResolver resolver);

    /** What the JSON holds: the constant itself, or the expression's source text. */
    public abstract Object getRawValue();

    public static <T> Expression<T> constant(T value) {
        return new ConstantExpression<>(value);
    }

    /** Whether a JSON value is written as an expression rather than as a plain value. */
    public static boolean mayBeExpression(Object value) {
        return value instanceof String && ((String) value).contains("@{");
    }

    /** A value fixed at parse time: evaluation needs no resolver. */
    public static final class ConstantExpression<T> extends Expression<T> {
        private final T value;

        public ConstantExpression(T value) {
            this.value = value;
        }

        @Override
        public T evaluate(ExpressionResolver resolver) {
            return value;
        }

        @Override
        public Object getRawValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ConstantExpression && Objects.equals(value, ((ConstantExpression<?>) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * An expression evaluated on each call by the resolver given. Where evaluation fails, the
     * error goes to logger and the field's default, when there is one, stands in.
     */
    public static final class MutableExpression<R, T> extends Expression<T> {
        public final String expressionKey;
        public final String rawExpression;
        private final Function1<R, T> converter;
        private final ValueValidator<T> validator;
        private final ParsingErrorLogger logger;
        private final TypeHelper<T> typeHelper;
        private final Expression<T> fieldDefaultValue;

        public MutableExpression(String expressionKey, String rawExpression, Function1<R, T> converter,
                ValueValidator<T> validator, ParsingErrorLogger logger, TypeHelper<T> typeHelper,
                Expression<T> fieldDefaultValue) {
            this.expressionKey = expressionKey;
            this.rawExpression = rawExpression;
            this.converter = converter;
            this.validator = validator;
            this.logger = logger;
            this.typeHelper = typeHelper;
            this.fieldDefaultValue = fieldDefaultValue;
        }

        @Override
        public T evaluate(ExpressionResolver resolver) {
            try {
                return resolver.get(expressionKey, rawExpression, converter, validator, typeHelper, logger);
            } catch (ParsingException e) {
                if (logger != null) {
                    logger.logError(e);
                }
                if (fieldDefaultValue != null) {
                    return fieldDefaultValue.evaluate(resolver);
                }
                throw e;
            }
        }

        @Override
        public Object getRawValue() {
            return rawExpression;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MutableExpression && rawExpression.equals(((MutableExpression<?, ?>) other).rawExpression);
        }

        @Override
        public int hashCode() {
            return rawExpression.hashCode();
        }

        @Override
        public String toString() {
            return rawExpression;
        }
    }
}
