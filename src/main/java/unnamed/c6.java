package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A menu item that stands alone, outside any menu: the toolbar's home item, handed to the window
 * callback when the home button is clicked (ClickHandler2 kind 4). Field names follow the
 * toolbar wrapper that fills them: a the title, i the context, p the flags, e and g the shortcut
 * modifiers, l and m the icon tint, n and o whether a tint is set.
 */
public final class c6 implements MenuItem {

    private static final int CHECKABLE = 1;
    private static final int CHECKED = 2;
    private static final int EXCLUSIVE = 4;
    private static final int HIDDEN = 8;
    private static final int ENABLED = 16;

    public CharSequence a;
    public CharSequence b;
    public Intent c;
    public char d;
    public int e = KeyEvent.META_CTRL_ON;
    public char f;
    public int g = KeyEvent.META_CTRL_ON;
    public Drawable h;
    public Context i;
    public MenuItem.OnMenuItemClickListener j;
    public ColorStateList l;
    public PorterDuff.Mode m;
    public boolean n;
    public boolean o;
    public int p = ENABLED;

    @Override
    public int getItemId() {
        return android.R.id.home;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        a = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        a = i.getResources().getString(title);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return a;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        b = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return b != null ? b : a;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        h = icon;
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        h = i.getDrawable(iconRes);
        applyIconTint();
        return this;
    }

    @Override
    public Drawable getIcon() {
        return h;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList tint) {
        l = tint;
        n = true;
        applyIconTint();
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return l;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        m = tintMode;
        o = true;
        applyIconTint();
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return m;
    }

    private void applyIconTint() {
        if (h != null && (n || o)) {
            h = h.mutate();
            if (n) {
                h.setTintList(l);
            }
            if (o) {
                h.setTintMode(m);
            }
        }
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        c = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return c;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        d = numericChar;
        f = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        d = numericChar;
        e = KeyEvent.normalizeMetaState(numericModifiers);
        f = Character.toLowerCase(alphaChar);
        g = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        d = numericChar;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
        d = numericChar;
        e = KeyEvent.normalizeMetaState(numericModifiers);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return d;
    }

    @Override
    public int getNumericModifiers() {
        return e;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        f = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        f = Character.toLowerCase(alphaChar);
        g = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return f;
    }

    @Override
    public int getAlphabeticModifiers() {
        return g;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        p = (p & ~CHECKABLE) | (checkable ? CHECKABLE : 0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return (p & CHECKABLE) != 0;
    }

    public MenuItem setExclusiveCheckable(boolean exclusive) {
        p = (p & ~EXCLUSIVE) | (exclusive ? EXCLUSIVE : 0);
        return this;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        p = (p & ~CHECKED) | (checked ? CHECKED : 0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return (p & CHECKED) != 0;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        p = (p & ~HIDDEN) | (visible ? 0 : HIDDEN);
        return this;
    }

    @Override
    public boolean isVisible() {
        return (p & HIDDEN) == 0;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        p = (p & ~ENABLED) | (enabled ? ENABLED : 0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return (p & ENABLED) != 0;
    }

    /** A lone item has no sub menu. */
    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        j = listener;
        return this;
    }

    /** Runs the click: the listener, else the intent; false when neither handles it. */
    public boolean invoke() {
        if (j != null && j.onMenuItemClick(this)) {
            return true;
        }
        if (c != null) {
            i.startActivity(c);
            return true;
        }
        return false;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    /** The home item always shows in the toolbar; there is nothing to place. */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    /** A lone item has no action view. */
    @Override
    public MenuItem setActionView(View view) {
        throw new UnsupportedOperationException("A lone menu item has no action view");
    }

    @Override
    public MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException("A lone menu item has no action view");
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException("A lone menu item has no action provider");
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        return this;
    }

    @Override
    public MenuItem setContentDescription(CharSequence description) {
        return this;
    }

    @Override
    public MenuItem setTooltipText(CharSequence tooltipText) {
        return this;
    }
}
