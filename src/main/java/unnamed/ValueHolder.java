/*
 * Declares get and set access to a ValueData, and nests two immutable holders: one holds a
 * WrappedValue, and one is a DivAppearanceTransition that carries AnimationData.
 */
package unnamed;

public interface ValueHolder {
	ValueData getValue();
	void setValue(ValueData value);

	public static final class Wrapped {

		public final WrappedValue value;

		public Wrapped(final WrappedValue value) {
			this.value = value;
		}

	}

	public static final class SlideVariant extends DivAppearanceTransition {

		public final AnimationData animationData;

		public SlideVariant(AnimationData animationData) {
			this.animationData = animationData;
		}

	}
}
