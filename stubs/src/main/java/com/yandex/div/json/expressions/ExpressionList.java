// Stand-in for DivKit (com.yandex.div:div-json): a list property whose items may be expressions.
package com.yandex.div.json.expressions;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.ParsingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike DivKit's ExpressionList, this stub has no observe method, so a caller cannot subscribe to
 * changes in the list's values and can only call evaluate again.
 */
public interface ExpressionList<T> {
    /** The items' values for the variables that resolver holds. */
    List<T> evaluate(ExpressionResolver resolver);

    /** The items as read, constants and expressions alike. */
    List<Expression<T>> getExpressions();

    /** A list whose items are all constants. */
    final class ConstantExpressionList<T> implements ExpressionList<T> {
        private final List<Expression<T>> expressions;
        private final List<T> values;

        public ConstantExpressionList(List<Expression<T>> expressions) {
            this.expressions = Collections.unmodifiableList(new ArrayList<>(expressions));
            List<T> evaluated = new ArrayList<>(expressions.size());
            for (Expression<T> expression : expressions) {
                evaluated.add(expression.evaluate(null));
            }
            this.values = Collections.unmodifiableList(evaluated);
        }

        @Override
        public List<T> evaluate(ExpressionResolver resolver) {
            return values;
        }

        @Override
        public List<Expression<T>> getExpressions() {
            return expressions;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ConstantExpressionList && expressions.equals(((ConstantExpressionList<?>) other).expressions);
        }

        @Override
        public int hashCode() {
            return expressions.hashCode();
        }
    }

    /**
     * A list with at least one expression item: evaluated on each call and checked again by the
     * list's validator, since the variables may have changed.
     */
    final class MutableExpressionList<T> implements ExpressionList<T> {
        private final String key;
        private final List<Expression<T>> expressions;
        private final ListValidator<T> listValidator;
        private final ParsingErrorLogger logger;

        public MutableExpressionList(String key, List<Expression<T>> expressions, ListValidator<T> listValidator,
                ParsingErrorLogger logger) {
            this.key = key;
            this.expressions = Collections.unmodifiableList(new ArrayList<>(expressions));
            this.listValidator = listValidator;
            this.logger = logger;
        }

        @Override
        public List<T> evaluate(ExpressionResolver resolver) {
            List<T> values = new ArrayList<>(expressions.size());
            for (Expression<T> expression : expressions) {
                values.add(expression.evaluate(resolver));
            }
            if (listValidator != null && !listValidator.isValid(values)) {
                ParsingException error = new ParsingException(ParsingException.INVALID_VALUE,
                        "Value '" + values + "' for key '" + key + "' is not valid", null);
                if (logger != null) {
                    logger.logError(error);
                }
                throw error;
            }
            return values;
        }

        @Override
        public List<Expression<T>> getExpressions() {
            return expressions;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MutableExpressionList && expressions.equals(((MutableExpressionList<?>) other).expressions);
        }

        @Override
        public int hashCode() {
            return expressions.hashCode();
        }
    }
}
