/*
 * One accessor whose kind selects among four view properties: 0 is a primary boolean flag, 1 is
 * text, 2 is a state description, and any other kind is a secondary boolean flag. Reads, writes
 * and change checks all switch on the same kind, so each kind must be given values of its own
 * type. Change checks treat a null flag as false and compare text by content.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends ViewProperty {

    public final int kind;

    public ViewPropertyAccessor(int key, Class valueType, int changeType, int minApiLevel, int kind) {
        // The superclass is built with 0, and its key, value type, change type and minimum API
        // level fields are then overwritten here.
        super(0);
        this.key = key;
        this.valueType = valueType;
        this.changeType = changeType;
        this.minApiLevel = minApiLevel;
        this.kind = kind;
    }

    @Override // unnamed.ViewProperty
    public Object getValue(View view) {
        switch (this.kind) {
            case 0:
                return ViewFlagsHelper.readPrimaryFlag(view);
            case 1:
                return ViewFlagsHelper.readText(view);
            case 2:
                return ViewStateHelper.readStateDescription(view);
            default:
                return ViewFlagsHelper.readSecondaryFlag(view);
        }
    }

    @Override // unnamed.ViewProperty
    public boolean valuesDiffer(Object obj, Object obj2) {
        boolean equals;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // Null and false count as equal: null against FALSE reports no change, while null
                // against TRUE reports a change.
                if ((bool == null || !bool.booleanValue()) == (bool2 == null || !bool2.booleanValue())) {
                    return false;
                }
                return true;
            case 1:
                // TextUtils.equals compares contents and accepts nulls, so two null texts do not
                // count as different.
                equals = TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
                break;
            case 2:
                equals = TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
                break;
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                if ((bool3 == null || !bool3.booleanValue()) == (bool4 == null || !bool4.booleanValue())) {
                    return false;
                }
                return true;
        }
        if (!equals) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewProperty
    public final void setValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                ViewFlagsHelper.writePrimaryFlag(view, (Boolean) obj);
                return;
            case 1:
                ViewFlagsHelper.writeText(view, (CharSequence) obj);
                return;
            case 2:
                ViewStateHelper.writeStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewFlagsHelper.writeSecondaryFlag(view, (Boolean) obj);
                return;
        }
    }
}
