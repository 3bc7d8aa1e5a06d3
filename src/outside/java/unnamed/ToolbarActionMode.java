/*
 * Action mode shown in a decor action bar's context view, with its own menu model. Title,
 * subtitle, custom view and the title-optional state are read from and written to the owner's
 * context view. Menu events come back through the menu-model callback and go on to the callback's
 * delegate, while finish and invalidate act only while the owner still records this instance as
 * its current mode. After finish the callback is null, so later item clicks return false.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends SupportActionMode implements MenuModelCallback {
    public final DecorActionBar owner;
    public ChatInputController callback;
    public final Context context;
    public final MenuModel menu;
    public WeakReference customViewRef;

    public ToolbarActionMode(DecorActionBar owner, Context context, ChatInputController callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuModel menuModel = new MenuModel(context);
        // Menu items default to showAsAction value 1.
        menuModel.defaultShowAsAction = 1;
        this.menu = menuModel;
        // Registering as callback routes item clicks and mode changes to the overrides below.
        menuModel.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar owner = this.owner;
        // A mode that is no longer the owner's current one ignores finish, so a second call
        // returns without effect.
        if (owner.actionMode != this) {
            return;
        }
        // When the owner defers destruction, this mode and its callback are stored on the owner
        // instead of calling onDestroyActionMode now.
        if (owner.deferDestroy) {
            owner.deferredActionMode = this;
            owner.deferredCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared after the handoff, so later item clicks return false and onMenuModeChange does
        // nothing.
        this.callback = null;
        owner.toggleActionMode(false);
        ActionBarContextView actionBarContextView = owner.contextView;
        if (actionBarContextView.l == null) {
            actionBarContextView.e();
        }
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last; from here on finish and invalidate return early on the identity check.
        owner.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so null comes back if none was set or it has been
        // collected.
        WeakReference weakReference = customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.k;
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.j;
    }

    @Override
    public final void invalidate() {
        DecorActionBar owner = this.owner;
        if (owner.actionMode != this) {
            return;
        }
        MenuModel menuModel = this.menu;
        menuModel.suspendItemUpdates();
        // Item updates are suspended while the callback prepares the menu and resumed in finally
        // even if the callback throws.
        try {
            this.callback.onPrepareActionMode(this, menuModel);
        } finally {
            menuModel.resumeItemUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.t;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int subtitleId) {
        setSubtitle(this.owner.context.getResources().getString(subtitleId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int titleId) {
        setTitle(this.owner.context.getResources().getString(titleId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The hint is kept here and pushed to the context view; isTitleOptional reads from the
        // context view, not this field.
        this.titleOptionalHint = optional;
        this.owner.contextView.setTitleOptional(optional);
    }

    @Override
    public final boolean onActionItemClicked(MenuModel menuModel, MenuItem menuItem) {
        ChatInputController callback = this.callback;
        if (callback != null) {
            // The callback's delegate is cast to ActionModeCallback, which throws
            // ClassCastException for any other type.
            return ((ActionModeCallback) callback.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        if (this.callback != null) {
            // Only while a callback is set: the menu is prepared again, then l is called on the
            // context view's presenter when it exists.
            invalidate();
            androidx.appcompat.widget.b presenter = this.owner.contextView.e;
            if (presenter != null) {
                presenter.l();
            }
        }
    }
}
