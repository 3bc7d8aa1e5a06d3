package unnamed;

/**
 * TransitionTemplate variant holding a single RadialGradientTemplate value.
 */
public final class ValueHolder2 extends TransitionTemplate {

    public final RadialGradientTemplate radialGradientTemplate;

    public ValueHolder2(RadialGradientTemplate radialGradientTemplate) {
        this.radialGradientTemplate = radialGradientTemplate;
    }

}
