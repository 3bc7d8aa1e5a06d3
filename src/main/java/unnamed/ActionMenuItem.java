/*
 * Keeps a menu item's state in plain public fields, so the toolbar wrapper can fill it before
 * handing it out. Boolean state lives in the flags bitmask, each setter masking a single bit. Icon
 * tint settings are applied again to the current drawable whenever the icon or the tint changes.
 * invoke is the click path: the listener first, then the intent. Action views and providers are
 * not supported, so their setters throw and their getters return null.
 */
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
 * callback when the home button is clicked (ClickHandler2 kind 4). The toolbar wrapper fills its
 * fields.
 */
public final class ActionMenuItem implements MenuItem {

    /**
     * Each constant is one bit of flags. Visibility is stored inverted as HIDDEN, so a zero bit
     * means visible.
     */
    private static final int CHECKABLE = 1;
    private static final int CHECKED = 2;
    private static final int EXCLUSIVE = 4;
    private static final int HIDDEN = 8;
    private static final int ENABLED = 16;

    public CharSequence title;
    public CharSequence titleCondensed;
    public Intent intent;
    public char shortcutNumericChar;
    /**
     * Ctrl stays the modifier until a setter that takes modifiers replaces it; the setters that
     * take only characters keep it.
     */
    public int shortcutNumericModifiers = KeyEvent.META_CTRL_ON;
    public char shortcutAlphabeticChar;
    public int shortcutAlphabeticModifiers = KeyEvent.META_CTRL_ON;
    public Drawable iconDrawable;
    public Context context;
    public MenuItem.OnMenuItemClickListener clickListener;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    /**
     * Starts at 16: enabled, visible, not checkable, not checked. setChecked(true) then makes it
     * 18, and setVisible(false) adds 8 for 26.
     */
    public int flags = ENABLED;

    @Override
    public int getItemId() {
        // The id is fixed, so callers see this as the home item whatever its other fields hold.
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
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Needs context to be set first; with a null context this throws a NullPointerException.
        this.title = context.getResources().getString(title);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was given.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        iconDrawable = icon;
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // Also needs context. Tint settings already made are applied to the new drawable at once.
        iconDrawable = context.getDrawable(iconRes);
        applyIconTint();
        return this;
    }

    @Override
    public Drawable getIcon() {
        return iconDrawable;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList tint) {
        iconTintList = tint;
        // The has-flags record that a tint was set even when it is null, so applyIconTint still
        // calls setTintList(null) and clears an earlier tint.
        hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        iconTintMode = tintMode;
        hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    private void applyIconTint() {
        // Does nothing until there is both an icon and some tint setting; setting the icon later
        // applies the stored tint at that point.
        if (iconDrawable != null && (hasIconTint || hasIconTintMode)) {
            // mutate lets this drawable take a tint without changing other drawables that share
            // its constant state, and its result replaces the field.
            iconDrawable = iconDrawable.mutate();
            if (hasIconTint) {
                iconDrawable.setTintList(iconTintList);
            }
            if (hasIconTintMode) {
                iconDrawable.setTintMode(iconTintMode);
            }
        }
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        shortcutNumericChar = numericChar;
        // The letter is kept in lower case, so 'A' is stored and returned as 'a'.
        shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        shortcutNumericChar = numericChar;
        // normalizeMetaState adds the general modifier bit whenever its left or right bit is set.
        shortcutNumericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        shortcutAlphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        shortcutNumericChar = numericChar;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
        shortcutNumericChar = numericChar;
        shortcutNumericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return shortcutNumericChar;
    }

    @Override
    public int getNumericModifiers() {
        return shortcutNumericModifiers;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        shortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        shortcutAlphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return shortcutAlphabeticChar;
    }

    @Override
    public int getAlphabeticModifiers() {
        return shortcutAlphabeticModifiers;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // Clears the bit, then sets it only when asked, leaving the other flags unchanged.
        flags = (flags & ~CHECKABLE) | (checkable ? CHECKABLE : 0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return (flags & CHECKABLE) != 0;
    }

    /**
     * Not declared by MenuItem, so callers need this class's type to reach it.
     */
    public MenuItem setExclusiveCheckable(boolean exclusive) {
        flags = (flags & ~EXCLUSIVE) | (exclusive ? EXCLUSIVE : 0);
        return this;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        flags = (flags & ~CHECKED) | (checked ? CHECKED : 0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return (flags & CHECKED) != 0;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Passing false sets HIDDEN and passing true clears it.
        flags = (flags & ~HIDDEN) | (visible ? 0 : HIDDEN);
        return this;
    }

    @Override
    public boolean isVisible() {
        return (flags & HIDDEN) == 0;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        flags = (flags & ~ENABLED) | (enabled ? ENABLED : 0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return (flags & ENABLED) != 0;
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
        clickListener = listener;
        return this;
    }

    /** Runs the click: the listener, else the intent; false when neither handles it. */
    public boolean invoke() {
        // A listener that returns false does not stop the intent fallback.
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (intent != null) {
            // startActivity uses the item's context, so context must be set whenever an intent is.
            context.startActivity(intent);
            return true;
        }
        // False tells the caller that nothing handled the click.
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
        // Passes through to the empty setShowAsAction and returns this for chaining.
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
        // There is never an action view, so expand and collapse always report false.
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
        // The expand listener, the content description and the tooltip are dropped; these setters
        // only return this for chaining.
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
