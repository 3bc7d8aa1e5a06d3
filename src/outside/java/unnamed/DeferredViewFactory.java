/*
 * Produces an object on each invoke, picked by the type given at construction: the RendererCache
 * instance for the context, that instance wrapped by InitGuard, or a new privacy view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeferredViewFactory extends FunctionBase implements Function0 {
    public final int type;

    public final Context context;

    public DeferredViewFactory(Context context, int type) {
        super(0);
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;

        switch (type) {
            case 0:
                return RendererCache.getInstance(context);
            case 1:
                return InitGuard.wrap(RendererCache.getInstance(context));
            case 2:
                return new io.bidmachine.rendering.internal.view.privacy.b(context);
            // Any type other than 0, 1 or 2, negatives included, builds a new c view with a
            // ClickHandler(1) click listener.
            default:
                View view = new io.bidmachine.rendering.internal.view.privacy.c(context);
                view.setOnClickListener(new ClickHandler(1));
                return view;
        }
    }
}
