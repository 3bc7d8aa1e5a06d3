package unnamed;

/**
 * DivAppearanceTransition variant holding a single AnimationData value.
 */
public final class ValueHolder extends DivAppearanceTransition {

    public final AnimationData animationData;

    public ValueHolder(AnimationData animationData) {
        this.animationData = animationData;
    }

}
