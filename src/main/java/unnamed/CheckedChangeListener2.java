/*
 * Reacts to a compound button's checked change in one of four ways picked by kind: 0 and 2 copy
 * the new boolean into a parameter, 1 stops a set of buttons from becoming all unchecked and maps
 * the checked ones to a parameter value, and any other kind makes the buttons of a
 * RadioGroupExtended mutually exclusive. The target is cast according to kind, so the pair passed
 * to the constructor must match or a ClassCastException follows.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.widget.CompoundButton;

import com.renlano.client.android.views.RadioGroupExtended;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            default: {
                RadioGroupExtended group = (RadioGroupExtended) this.target;
                // Ignore changes triggered while the group updates its own buttons
                if (!group.suppressCallbacks) {
                    // The flag is set before setButtonChecked and cleared before
                    // updateCheckedState, so only the unchecking of the old id is muted; -1 means
                    // nothing was checked and skips that step.
                    group.suppressCallbacks = true;
                    int checkedId = group.checkedId;
                    if (checkedId != -1) {
                        group.setButtonChecked(checkedId, false);
                    }
                    group.suppressCallbacks = false;
                    group.updateCheckedState(buttonView.getId());
                }
                break;
            }
                
            case 1:
                RangeSeekBarBinding binding = (RangeSeekBarBinding) this.target;
                // Counts checked buttons in maxState. None checked means the last one was just
                // unchecked; all checked sends changeListener; a partial selection sends each
                // checked tag, so with several checked the last in map order wins.
                int checkedMaxCount = 0;
                for (CompoundButton maxButton : (Collection<CompoundButton>) ((HashMap) binding.maxState).values()) {
                    if (maxButton.isChecked()) {
                        checkedMaxCount++;
                    }
                }
                if (checkedMaxCount != 0) {
                    if (checkedMaxCount != ((HashMap) binding.maxState).size()) {
                        // A copy: setValue binds again, which refills the map.
                        for (CompoundButton maxButton : new ArrayList<CompoundButton>(((HashMap) binding.maxState).values())) {
                            if (maxButton.isChecked()) {
                                binding.parameter.setValue(maxButton.getTag());
                            }
                        }
                    }
                    else {
                        binding.parameter.setValue(binding.changeListener);
                    }
                }
                else {
                    // Refuses the uncheck by checking the button again, then shakes it by 3dp
                    // rounded to pixels, e.g. 3 × density 2.0 + 0.5 = 6.5 → 6 px, over eight
                    // keyframes that start and end at 0.
                    buttonView.setChecked(true);
                    DisplayMetrics displayMetrics = buttonView.getResources().getDisplayMetrics();
                    int offset = (int) (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics) + 0.5F);
                    ObjectAnimator anim = ObjectAnimator.ofFloat(buttonView, "translationX", new float[]{0, offset, -offset, offset, -offset, offset, -offset, 0});
                    anim.start();
                    AppUtils.vibrate(buttonView.getContext());
                }
                break;
                
            case 2:
                ((ParameterHolder) this.target).setValue(Boolean.valueOf(isChecked));
                break;
                
            case 0:
                ((ParameterViewBinding) this.target).parameter.setValue(Boolean.valueOf(isChecked));
                break;
        }
    }

    public CheckedChangeListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;
}
