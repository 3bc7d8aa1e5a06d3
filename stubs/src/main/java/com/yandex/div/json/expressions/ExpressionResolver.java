// Stand-in for DivKit (com.yandex.div:div-json): evaluates the raw "@{...}" expressions of a layout.
package com.yandex.div.json.expressions;

import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingErrorLogger;

import kotlin.jvm.functions.Function1;

public interface ExpressionResolver {
    /**
     * The value of rawExpression, converted by converter (when not null) and checked against
     * typeHelper and validator; a value that fails throws a ParsingException.
     */
    <R, T> T get(String expressionKey, String rawExpression, Function1<R, T> converter,
            ValueValidator<T> validator, TypeHelper<T> typeHelper, ParsingErrorLogger logger);
}
