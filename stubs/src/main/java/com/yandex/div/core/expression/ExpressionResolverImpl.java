// Stand-in for DivKit (com.yandex.div:div-core): evaluates a layout's expressions against its variables.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.VariableControllerImpl;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.expressions.ExpressionResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Understands the forms the layouts here use: "@{name}" for a variable's value, "@{'text'}",
 * "@{12}", "@{1.5}", "@{true}" for literals, and text with "@{...}" parts, which gives a string.
 * Any other expression fails with a ParsingException.
 */
public final class ExpressionResolverImpl implements ExpressionResolver {
    private final VariableControllerImpl variables;
    private final Map<String, List<Function0<?>>> changeCallbacks = new HashMap<>();

    public ExpressionResolverImpl(VariableControllerImpl variables) {
        this.variables = variables;
    }

    /** callback runs whenever the variable name changes, until a(...) removes it. */
    public void subscribe(String name, Function0<?> callback) {
        synchronized (changeCallbacks) {
            List<Function0<?>> callbacks = changeCallbacks.get(name);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                changeCallbacks.put(name, callbacks);
                variables.subscribe(name, value -> {
                    notifyChanged(name);
                    return null;
                });
            }
            callbacks.add(callback);
        }
    }

    private void notifyChanged(String name) {
        List<Function0<?>> toRun;
        synchronized (changeCallbacks) {
            List<Function0<?>> callbacks = changeCallbacks.get(name);
            toRun = callbacks == null ? new ArrayList<>() : new ArrayList<>(callbacks);
        }
        for (Function0<?> callback : toRun) {
            callback.invoke();
        }
    }

    /** Ends a subscription made with subscribe. */
    public static void a(ExpressionResolverImpl resolver, String name, Function0<?> callback) {
        synchronized (resolver.changeCallbacks) {
            List<Function0<?>> callbacks = resolver.changeCallbacks.get(name);
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R, T> T get(String expressionKey, String rawExpression, Function1<R, T> converter,
            ValueValidator<T> validator, TypeHelper<T> typeHelper, ParsingErrorLogger logger) {
        Object value = evaluate(expressionKey, rawExpression);
        T result;
        if (typeHelper != null && typeHelper.isTypeValid(value)) {
            result = (T) value;
        } else if (converter != null) {
            try {
                result = converter.invoke((R) value);
            } catch (RuntimeException e) {
                throw failure(expressionKey, rawExpression, "gives '" + value + "' of a wrong type", e);
            }
        } else {
            result = (T) value;
        }
        if (result == null || (typeHelper != null && !typeHelper.isTypeValid(result))) {
            throw failure(expressionKey, rawExpression, "gives '" + value + "' of a wrong type", null);
        }
        boolean valid;
        try {
            valid = validator == null || validator.isValid(result);
        } catch (ClassCastException e) {
            valid = false;
        }
        if (!valid) {
            throw failure(expressionKey, rawExpression, "gives '" + result + "', which is not valid", null);
        }
        return result;
    }

    private Object evaluate(String key, String raw) {
        String text = raw.trim();
        int open = text.indexOf("@{");
        if (open == 0 && text.indexOf('}') == text.length() - 1 && text.indexOf("@{", 2) < 0) {
            return term(key, raw, text.substring(2, text.length() - 1).trim());
        }
        StringBuilder out = new StringBuilder();
        int at = 0;
        while (true) {
            int start = raw.indexOf("@{", at);
            if (start < 0) {
                out.append(raw, at, raw.length());
                return out.toString();
            }
            int end = raw.indexOf('}', start);
            if (end < 0) {
                throw failure(key, raw, "has an unclosed '@{'", null);
            }
            out.append(raw, at, start).append(term(key, raw, raw.substring(start + 2, end).trim()));
            at = end + 1;
        }
    }

    private Object term(String key, String raw, String term) {
        if (term.length() >= 2 && term.startsWith("'") && term.endsWith("'")) {
            return term.substring(1, term.length() - 1);
        }
        if (term.equals("true") || term.equals("false")) {
            return Boolean.valueOf(term);
        }
        if (term.matches("-?\\d+")) {
            return Long.valueOf(term);
        }
        if (term.matches("-?\\d+\\.\\d*([eE][-+]?\\d+)?")) {
            return Double.valueOf(term);
        }
        if (term.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
            if (!variables.hasVariable(term)) {
                throw failure(key, raw, "names the missing variable '" + term + "'", null);
            }
            return variables.getVariable(term);
        }
        // DivKit's own evaluator also accepts operators such as + and == and function calls, but
        // in this stub every such term ends here in a ParsingException.
        throw failure(key, raw, "is not an expression this resolver understands", null);
    }

    private static ParsingException failure(String key, String raw, String what, Throwable cause) {
        return new ParsingException(ParsingException.INVALID_VALUE,
                "Expression '" + raw + "' for key '" + key + "' " + what, cause);
    }
}
