/*
 * A lazily built log message. invoke picks a phrase by kind and appends the view's toString. Kinds
 * other than 9 and 10 fall back to a generic phrase, so kind 3 gives "Visibility of " plus the
 * view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A visibility tracker's log message about a view, built when the log asks for it: kind 9 when
 * tracking starts, 10 when it stops.
 */
public final class ViewLogMessage implements Function0<Object> {
    public final int kind;
    public final View view;

    public ViewLogMessage(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return "Start tracking visibility of " + view;
            case 10:
                return "Stop tracking visibility of " + view;
            default:
                return "Visibility of " + view;
        }
    }
}
