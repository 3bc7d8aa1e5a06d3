/*
 * Lazy factory that creates one parser component, chosen by an index fixed at construction, and
 * passes each the shared ParsersHolder. Every invoke call builds a new instance, so a caller that
 * needs one shared component must keep the result itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory3 extends FunctionBase implements Function0 {
    public final int index;
    public final ParsersHolder parsers;

    public ComponentFactory3(ParsersHolder parsersHolder, int index) {
        super(0);
        this.index = index;
        this.parsers = parsersHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 28 each map to their own class, with 5 and 23 mapping to the two named
        // resolvers.
        switch (this.index) {
            case 0:
                return new Component0(this.parsers);
            case 1:
                return new Component1(this.parsers);
            case 2:
                return new Component2(this.parsers);
            case 3:
                return new Component3(this.parsers);
            case 4:
                return new Component4(this.parsers);
            case 5:
                return new PatternConditionResolver(this.parsers);
            case 6:
                return new Component6(this.parsers);
            case 7:
                return new Component7(this.parsers);
            case 8:
                return new Component8(this.parsers);
            case 9:
                return new Component9(this.parsers);
            case 10:
                return new Component10(this.parsers);
            case 11:
                return new Component11(this.parsers);
            case 12:
                return new Component12(this.parsers);
            case 13:
                return new Component13(this.parsers);
            case 14:
                return new Component14(this.parsers);
            case 15:
                return new Component15(this.parsers);
            case 16:
                return new Component16(this.parsers);
            case 17:
                return new Component17(this.parsers);
            case 18:
                return new Component18(this.parsers);
            case 19:
                return new Component19(this.parsers);
            case 20:
                return new Component20(this.parsers);
            case 21:
                return new Component21(this.parsers);
            case 22:
                return new Component22(this.parsers);
            case 23:
                return new SizeConstraintResolver(this.parsers);
            case 24:
                return new Component24(this.parsers);
            case 25:
                return new Component25(this.parsers);
            case 26:
                return new Component26(this.parsers);
            case 27:
                return new Component27(this.parsers);
            case 28:
                return new Component28(this.parsers);
            // Any index outside 0-28, including negatives, builds Component29; for example, index
            // 42 gives Component29.
            default:
                return new Component29(this.parsers);
        }
    }
}
