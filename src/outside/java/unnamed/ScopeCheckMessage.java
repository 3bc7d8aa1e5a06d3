/*
 * A lazy message supplier that builds a "Check not supported" text naming the scope's type; both
 * switch branches return the same text, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeCheckMessage extends FunctionBase implements Function0 {
    public final ScopeHolder scope;

    public final int kind;

    public ScopeCheckMessage(ScopeHolder scope, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // scope.type must not be null, because name() is called on it.
                String message = "Check not supported (scope - " + scope.type.name() + ")";
                return message;
            default:
                String message2 = "Check not supported (scope - " + scope.type.name() + ")";
                return message2;
        }
    }
}
