/*
 * Runs on every check change in the group. setValue is called only for a tagged button whose tag
 * differs from the parameter's current value.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Hands the user's choice in a RadioGroupParamBinder's group to its parameter: the checked
 * button's tag is the parameter value it stands for.
 */
public final class ParamCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroupParamBinder binder;

    public ParamCheckedChangeListener(RadioGroupParamBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 is a cleared selection, which chooses no value.
        if (checkedId == -1 || binder.parameter == null) {
            return;
        }
        View checked = group.findViewById(checkedId);
        // Options whose value is not allowed had their tag cleared in bind, so they set nothing.
        Object value = checked != null ? checked.getTag() : null;
        // Comparing with the current value first means that rechecking the selected option, or
        // choosing an option with the same value, makes no setValue call.
        if (value != null && !value.equals(binder.parameter.value)) {
            binder.parameter.setValue(value);
        }
    }
}
