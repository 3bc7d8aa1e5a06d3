/*
 * Wraps a `RadialGradientTemplate` as an `AbstractHolder`, exposing it through the final
 * `delegate` field.
 */
package unnamed;

public final class ActionHolder extends AbstractHolder {
    public final RadialGradientTemplate delegate;

    public ActionHolder(RadialGradientTemplate radialGradientTemplate) {
        super();

        this.delegate = radialGradientTemplate;
    }
}
