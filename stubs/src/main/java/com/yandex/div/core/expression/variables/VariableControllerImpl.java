// Stand-in for DivKit (com.yandex.div:div-core): the variables of a layout and the observers of their changes.
package com.yandex.div.core.expression.variables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class VariableControllerImpl {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<Function1<Object, ?>>> observers = new HashMap<>();

    /** Whether a variable of this name was declared. */
    public synchronized boolean hasVariable(String name) {
        return values.containsKey(name);
    }

    public synchronized Object getVariable(String name) {
        return values.get(name);
    }

    /** Declares or changes a variable; its observers get the new value. */
    public void setVariable(String name, Object value) {
        List<Function1<Object, ?>> toNotify;
        synchronized (this) {
            values.put(name, value);
            List<Function1<Object, ?>> registered = observers.get(name);
            toNotify = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (Function1<Object, ?> observer : toNotify) {
            observer.invoke(value);
        }
    }

    public synchronized void subscribe(String name, Function1<Object, ?> observer) {
        observers.computeIfAbsent(name, key -> new ArrayList<>()).add(observer);
    }

    /** Ends a subscription to several variables: observer leaves each of names. */
    public static void a(List<String> names, VariableControllerImpl controller, Function1<Object, ?> observer) {
        for (String name : names) {
            b(controller, name, observer);
        }
    }

    /** Ends a subscription to one variable. */
    public static void b(VariableControllerImpl controller, String name, Function1<Object, ?> observer) {
        synchronized (controller) {
            List<Function1<Object, ?>> registered = controller.observers.get(name);
            if (registered != null) {
                registered.remove(observer);
                if (registered.isEmpty()) {
                    controller.observers.remove(name);
                }
            }
        }
    }
}
