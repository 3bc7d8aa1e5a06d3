/*
 * Long-click listener that holds an expression, a binding context, an action binder, a bound view
 * and an action list, and hands them all to DivActionBinder.h on a long click.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder divActionBinder, List list) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = divActionBinder;
        this.view = view;
        this.actions = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The view captured at construction and the view the system reports are both passed to h,
        // and h's boolean becomes the consumed result.
        return DivActionBinder.h(this.expression, this.bindingContext, this.actionBinder, this.view, this.actions, view);
    }
}
