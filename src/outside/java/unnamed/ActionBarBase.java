/*
 * Defines the action-bar operations a subclass must supply. The optional hooks default to
 * reporting no support: false, null or no action.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {
    public abstract int  getDisplayOptions();

    public abstract boolean  hasLogo();

    public abstract Context  getThemedContext();

    public abstract void  setCollapsible(boolean collapsible);

    public abstract void  setHomeUp(boolean homeUp);

    public abstract void  setTitle(CharSequence chars);

    public abstract void  hideOverflow();

    public abstract boolean  performKeyAction(int keyCode, KeyEvent event);

    public abstract void  setIconVisible(boolean b);

    /**
     * A subclass that does not override this never consumes key shortcuts.
     */
    public boolean onKeyShortcut(KeyEvent event){
        return false;
    }
    public boolean hasIcon(){
        return false;
    }
    public boolean canShowOverflow(){
        return false;
    }

    public boolean hasExpandedActionView(){
        return false;
    }

    public void collapseActionView(){
    }
    /**
     * By default no action mode is started, and callers get null.
     */
    public ActionModeHandle startActionMode(ChatInputController callback){
        return null;
    }
}
