/*
 * Binds a parameter model either to a group of tagged compound buttons (kind 0) or to a range seek
 * bar (kind 1), chosen by the constructor used. For buttons, bind maps each tag to its button,
 * checks the one matching the current value and wires one shared checked-change listener; unbind
 * detaches and forgets them. For the seek bar, setMinModel must run before bind, which turns the
 * value list into index positions, optional labels and thumb positions, then attaches the range
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class RangeSeekBarBinding extends BaseBinding {
    public boolean showLabels;
    public final int kind;
    public final Object changeListener;
    /**
     * For kind 0 this is the tag-to-button map; for kind 1 an optional ParameterHolder for the
     * upper thumb.
     */
    public Object maxState;
    /**
     * For kind 0 the shared checked-change listener; for kind 1 the lower-thumb ParameterHolder
     * set by setMinModel.
     */
    public Object minState;

    public RangeSeekBarBinding(ParameterHolder parameterHolder, ViewGroup viewGroup, Object wildcardValue) {
        // The base constructor only stores its arguments, so kind can follow the super call.
        super(parameterHolder, viewGroup);
        this.kind = 0;
        // A value that, when equal to the current parameter value, checks every tagged button at
        // once.
        this.changeListener = wildcardValue;
        this.maxState = new HashMap();
        this.minState = new CheckedChangeListener2(this, 1);
    }

    public RangeSeekBarBinding(RangeSeekBar rangeSeekBar) {
        super(null, rangeSeekBar);
        this.kind = 1;
        this.changeListener = new RangeChangeHandler(this, 29);
    }

    @Override
    public final void bind() {
        switch (this.kind) {
            case 0:
                super.bind();
                ((HashMap) this.maxState).clear();
                // The map was just cleared so buttons from an earlier bind drop out; the current
                // value is read once for all children.
                Object value = this.parameter.value;
                boolean allChecked = this.changeListener.equals(value);
                ViewGroup viewGroup = (ViewGroup) this.view;
                int i = 0;
                int childCount = viewGroup.getChildCount();
                // Only direct children are scanned; untagged or non-CompoundButton children are
                // left untouched.
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    if (childAt instanceof CompoundButton) {
                        CompoundButton compoundButton = (CompoundButton) childAt;
                        Object tag = compoundButton.getTag();
                        if (tag != null) {
                            ((HashMap) this.maxState).put(tag, compoundButton);
                            // With value b only the button tagged b ends up checked, unless the
                            // value equals the wildcard, which checks them all.
                            compoundButton.setChecked(allChecked || tag.equals(value));
                            compoundButton.setOnCheckedChangeListener((CheckedChangeListener2) this.minState);
                        }
                    }
                }
                if (this.showLabels) {
                    ArrayList values = this.parameter.getValues();
                    List optionLabels = this.parameter.getOptionLabels();
                    // Labels pair by index: values [a, b] with labels [A, B] put B on the button
                    // tagged b, and values with no button are skipped; optionLabels must be at
                    // least as long as values.
                    while (i < values.size()) {
                        TextView textView = (TextView) ((HashMap) this.maxState).get(values.get(i));
                        if (textView != null) {
                            textView.setText((CharSequence) optionLabels.get(i));
                        }
                        i++;
                    }
                }
                return;
            default:
                super.bind();
                ParameterHolder parameterHolder = (ParameterHolder) this.minState;
                if (parameterHolder != null) {
                    RangeSeekBar rangeSeekBar = (RangeSeekBar) this.view;
                    // Positions are list indices, so five values give a bar from 0 to 4.
                    rangeSeekBar.setMaxValue(parameterHolder.getValues().size() - 1);
                    if (this.showLabels) {
                        ArrayList values = ((ParameterHolder) this.minState).getValues();
                        CharSequence[] labels = new CharSequence[values.size()];
                        for (int i3 = 0; i3 < values.size(); i3++) {
                            // Each value must be an Integer; it is formatted with the bar's
                            // context.
                            labels[i3] = StringUtils.formatLabel(rangeSeekBar.getContext(), 3, ((Integer) values.get(i3)).intValue());
                        }
                        rangeSeekBar.setLabels(labels);
                    }
                    ParameterHolder minModel = (ParameterHolder) this.minState;
                    Object minValue = minModel.value;
                    // indexOf gives -1 when the current value is not in the list.
                    rangeSeekBar.setSelectedMinValue(minModel.getValues().indexOf(minValue));
                    ParameterHolder maxModel = (ParameterHolder) this.maxState;
                    if (maxModel != null) {
                        Object maxValue = maxModel.value;
                        rangeSeekBar.setSelectedMaxValue(maxModel.getValues().indexOf(maxValue));
                    }
                    rangeSeekBar.setOnRangeSeekBarChangeListener((RangeChangeHandler) this.changeListener);
                    return;
                }
                // Reached when bind runs before setMinModel.
                throw new RuntimeException("Min parameter model is not set.");
        }
    }

    @Override
    public final void unbind() {
        switch (this.kind) {
            case 0:
                super.unbind();
                // Listeners are detached before the map is cleared, so no mapped button keeps
                // calling back.
                for (CompoundButton button : (Collection<CompoundButton>) ((HashMap) this.maxState).values()) {
                    button.setOnCheckedChangeListener(null);
                }
                ((HashMap) this.maxState).clear();
                return;
            default:
                super.unbind();
                ((RangeSeekBar) this.view).setOnRangeSeekBarChangeListener(null);
                return;
        }
    }

    /**
     * Sets both the lower-thumb model and the base parameter; null is rejected.
     */
    public void setMinModel(ParameterHolder parameterHolder) {
        if (parameterHolder != null) {
            this.minState = parameterHolder;
            this.parameter = parameterHolder;
            return;
        }
        throw new RuntimeException("Min parameter model can't be set to null");
    }
}
