/*
 * Converts a raw parameter list into a new ArrayList of IGeneralizedParameters and keeps null as
 * null.
 */
package unnamed;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the parameters of a pair game as the server sent them.
 */
public final class PairGameParamsUtils {
    private PairGameParamsUtils() {
    }

    /**
     * The parameters as an ArrayList, the form an intent extra takes; a copy, so the screen that
     * receives them cannot change the picker's list. Null stays null (no parameters loaded).
     */
    public static ArrayList<IGeneralizedParameters> toArrayList(List params) {
        if (params == null) {
            return null;
        }
        // The list is sized to the source, so an empty list gives an empty ArrayList.
        ArrayList<IGeneralizedParameters> list = new ArrayList<>(params.size());
        for (Object param : params) {
            // Each element is cast, so a list holding anything but IGeneralizedParameters fails
            // with ClassCastException. Null elements pass through unchanged.
            list.add((IGeneralizedParameters) param);
        }
        return list;
    }
}
