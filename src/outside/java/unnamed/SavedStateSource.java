/*
 * Returns a saved-state Bundle from one of three owner types, chosen by kind. kind must match the
 * runtime type of owner, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class SavedStateSource implements SavedStateBundleProvider {

    public final int kind;
    public final Object owner;

    public SavedStateSource(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle getSavedState() {
        switch (kind) {
            case 0: return ComponentActivity.A((ComponentActivity) owner);
            case 1: return ((androidx.fragment.app.r) owner).R();
            // Every kind other than 0 and 1 treats owner as a SavedStateController.
            default: return SavedStateController.saveState((SavedStateController) owner);
        }
    }

}
