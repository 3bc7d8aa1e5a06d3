/*
 * Copies the tag value of the checked radio button into the stake filter parameter.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.renlano.client.android.app.base.R;

/**
 * Sets the stake filter to the value of the stake button the user checked; each button carries
 * its value as a tag.
 */
public final class StakeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public ParameterHolder parameter;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 is reported when the group is cleared.
        if (checkedId == -1 || parameter == null) {
            return;
        }
        // The id may belong to no view in the group, so the lookup result is checked.
        View button = group.findViewById(checkedId);
        if (button == null) {
            return;
        }
        Object value = button.getTag(R.id.tag_value);
        // A button without a tag is ignored, and an equal value skips setValue so the filter is
        // not set again to what it already holds.
        if (value != null && !AppUtils.objectsEqual(value, parameter.value)) {
            parameter.setValue(value);
        }
    }
}
