/*
 * Looks up three hidden list-view methods by reflection once, when the class loads, and makes them
 * accessible. If a lookup fails, the flag stays false and any method not yet found stays null, so
 * callers must check the flag before invoking them.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;

    /**
     * True only after all three lookups and setAccessible calls have completed.
     */
    public static final boolean reflectionAvailable;

    static {
        Method psm = null;
        Method sspm = null;
        Method snspm = null;
        boolean ra = false;
        try {
            psm = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            psm.setAccessible(true);
            sspm = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            sspm.setAccessible(true);
            snspm = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            snspm.setAccessible(true);
            ra = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Finals are assigned from locals after the try, so each is set exactly once even when a
        // lookup fails part way.
        positionSelectorMethod = psm;
        setSelectedPositionIntMethod = sspm;
        setNextSelectedPositionIntMethod = snspm;
        reflectionAvailable = ra;
    }
}
