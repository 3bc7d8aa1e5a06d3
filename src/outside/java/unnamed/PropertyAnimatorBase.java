/*
 * Base for animators that hold named property values, with shared active, starting and delayed
 * animator lists keyed by AnimatorKey.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class PropertyAnimatorBase extends BaseAnimator
{
	public PropertyValues[] propertyValues;
	public HashMap<String, PropertyValues> valuesByName;
	public ArrayList<PropertyAnimatorBase> animatorList;

	static
	{
		new ThreadLocal<>();
	}

	public static final AnimatorKey       ANIMATORS_ACTIVE   = new AnimatorKey(1);
	public static final AnimatorKey       ANIMATORS_STARTING = new AnimatorKey(2);
	public static final AnimatorKey       ANIMATORS_DELAYED  = new AnimatorKey(3);

	static
	{
		new AnimatorKey(4);
		new AnimatorKey(5);
		new AccelerateDecelerateInterpolator();
	}

	/**
	 * The array is kept as passed and indexed by property name; with duplicate names the later
	 * entry wins in the map while the array keeps both, and an empty call leaves an empty map.
	 */
	public final void setPropertyValues(PropertyValues... values)
	{
		int numValues = values.length;
		this.propertyValues = values;
		this.valuesByName   = new HashMap<>(numValues);
		for (int i = 0; i < numValues; ++i)
		{
			PropertyValues propertyValues = values[i];
			valuesByName.put(propertyValues.propertyName, propertyValues);
		}
	}

	/**
	 * ArrayList.remove drops only the first match, so an animator listed twice in one list stays
	 * there once.
	 */
	public final void cancel()
	{
		// An animator found in the active, starting or delayed list is removed from all three
		// lists.
		if (((ArrayList)ANIMATORS_ACTIVE.get()).contains(this) || ((ArrayList)ANIMATORS_STARTING.get()).contains(this) || ((ArrayList)ANIMATORS_DELAYED.get()).contains(this))
		{
			((ArrayList)ANIMATORS_ACTIVE.get()).remove(this);
			((ArrayList)ANIMATORS_STARTING.get()).remove(this);
			((ArrayList)ANIMATORS_DELAYED.get()).remove(this);
		}
	}
}
