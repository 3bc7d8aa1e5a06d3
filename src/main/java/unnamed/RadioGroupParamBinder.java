/*
 * Binds a parameter to a RadioGroup whose option views carry their values as tags. bind checks the
 * option tagged with the current value, disables options outside the allowed values, optionally
 * relabels the options and then listens for changes; unbind stops listening.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.List;

public final class RadioGroupParamBinder extends BaseBinding {
    /**
     * Created once per binder and shared by every bind, so bind and unbind attach and detach the
     * same instance.
     */
    public final ParamCheckedChangeListener checkedChangeListener = new ParamCheckedChangeListener(this);
    /**
     * When true, bind copies option labels onto the tagged views, matching labels to values by
     * index.
     */
    public boolean showLabels;

    public RadioGroupParamBinder(ParameterHolder parameter, RadioGroup view) {
        super(parameter, view);
    }

    @Override
    public final void bind() {
        super.bind();
        RadioGroup radioGroup = (RadioGroup) this.view;
        // A value that no child carries as a tag leaves the current check unchanged.
        View checkedView = radioGroup.findViewWithTag(this.parameter.value);
        if (checkedView != null) {
            radioGroup.check(checkedView.getId());
        }
        if (this.parameter.getType() != ParameterMessagesContainer.ParamType.BOOLEAN) {
            // disable options whose tag is not among the allowed values
            ArrayList values = this.parameter.getValues();
            for (int i = radioGroup.getChildCount() - 1; i >= 0; i--) {
                View child = radioGroup.getChildAt(i);
                Object tag = child.getTag();
                if (tag != null && !values.contains(tag)) {
                    // The tag is cleared as well as the child disabled, so the label loop and
                    // later binds no longer find this child by tag.
                    child.setTag(null);
                    child.setEnabled(false);
                }
            }
        }
        if (this.showLabels) {
            ArrayList labelValues = this.parameter.getValues();
            List optionLabels = this.parameter.getOptionLabels();
            for (int i = 0; i < labelValues.size(); i++) {
                TextView textView = (TextView) radioGroup.findViewWithTag(labelValues.get(i));
                if (textView != null) {
                    // optionLabels must hold at least as many entries as values, and each tagged
                    // view must be a TextView.
                    textView.setText((CharSequence) optionLabels.get(i));
                }
            }
        }
        // The listener is set after check(), so once unbind has cleared it, this bind's own
        // selection does not reach it.
        radioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    @Override
    public final void unbind() {
        super.unbind();
        ((RadioGroup) this.view).setOnCheckedChangeListener(null);
    }

}
