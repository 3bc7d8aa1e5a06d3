/*
 * A mutable record with no behaviour; its four fields are read and written directly by its users.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * One tab of a tab screen: the fragment class it shows with its arguments, and the fragment once
 * it has been made (null until the tab is first selected).
 */
public final class TabInfo {
    public String tag;
    public Class clazz;
    public Bundle args;
    public Fragment fragment;
}
