/*
 * Holds one DashedStroke source and nests TransitionVariant, a TransitionTemplate that wraps one
 * RadialGradientTemplate. Both classes only store what their constructors receive.
 */
package unnamed;

public final class ValueHolder2 extends ValueHolderBase {
    public final DashedStroke source;

    public ValueHolder2(DashedStroke source) {
        this.source = source;
    }

    public static final class TransitionVariant extends TransitionTemplate {

        public final RadialGradientTemplate radialGradientTemplate;

        public TransitionVariant(RadialGradientTemplate radialGradientTemplate) {
            this.radialGradientTemplate = radialGradientTemplate;
        }

    }
}
