// Stand-in for DivKit (com.yandex.div:div-core): the view and the resolver one bind works with.
package com.yandex.div.core.view2;

import com.yandex.div.json.expressions.ExpressionResolver;

public final class BindingContext {
    public final Div2View divView;
    public final ExpressionResolver expressionResolver;

    public BindingContext(Div2View divView, ExpressionResolver expressionResolver) {
        this.divView = divView;
        this.expressionResolver = expressionResolver;
    }
}
