/*
 * Defines the operations of a contextual action mode that the compat action bar shows in place of
 * itself. Subclasses supply the bar, its menu and its custom view; the base keeps only a tag and
 * the title-optional hint.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * A contextual action mode of the compat action bar: a temporary bar with its own title and menu
 * that replaces the action bar until finish is called.
 */
public abstract class SupportActionMode {
    /** Any object the owner wants kept with the mode. */
    public Object tag;
    /** Set by setTitleOptional; modes whose bar can hide the title read it. */
    public boolean titleOptionalHint;

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    /**
     * Only records the hint; nothing here changes the bar.
     */
    public void setTitleOptional(boolean titleOptional) {
        titleOptionalHint = titleOptional;
    }

    /**
     * The base always answers false, whatever setTitleOptional recorded.
     */
    public boolean isTitleOptional() {
        return false;
    }

    public abstract void setCustomView(View view);

    /** Asks the callback to prepare the menu again. */
    public abstract void invalidate();

    /** Ends the mode; the callback's onDestroyActionMode follows. */
    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}
