/*
 * Abstract AsyncLoader subclass that only passes its Context to the superclass.
 */
package unnamed;

import android.content.Context;

public abstract class BaseContextView extends AsyncLoader {
    public static final int DEFAULT_STATE = 0;

    public BaseContextView(Context context) {
        super(context);
    }
}
