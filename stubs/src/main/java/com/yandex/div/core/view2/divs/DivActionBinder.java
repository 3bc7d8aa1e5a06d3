// Stand-in for DivKit (com.yandex.div:div-core): hands the actions of a click to the handler it is given.
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DivActionBinder {
    private final Function2<? super View, ? super List<?>, ?> actionHandler;

    public DivActionBinder(Function2<? super View, ? super List<?>, ?> actionHandler) {
        this.actionHandler = actionHandler;
    }

    /**
     * The body of the long-click listener: where isEnabled (when given) is not false and there are
     * actions, they go to the binder's handler and the click counts as handled.
     */
    public static boolean h(Expression<?> isEnabled, BindingContext context, DivActionBinder binder, View target,
            List<?> actions, View clicked) {
        if (isEnabled != null && Boolean.FALSE.equals(isEnabled.evaluate(context.expressionResolver))) {
            return false;
        }
        if (actions == null || actions.isEmpty()) {
            return false;
        }
        binder.actionHandler.invoke(clicked != null ? clicked : target, actions);
        return true;
    }
}
