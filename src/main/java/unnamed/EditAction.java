/*
 * Writes install referrer facts into a preferences editor, one key per fact. A null fact removes
 * its key, so no stale value from an earlier write survives. invoke does not read kind and always
 * casts value to InstallInfo, so value must be of that type. It only stages edits on the editor;
 * committing or applying them is left to the caller.
 */
package unnamed;

import android.content.SharedPreferences;

import io.bidmachine.InstallInfoProvider;

/**
 * An edit of stored preferences, run on an open editor. Kind 2 stores the install facts read
 * from the install referrer, so they survive a restart; a missing fact removes its key.
 */
public final class EditAction {
    public final Object value;
    public final int kind;

    public EditAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public final void invoke(SharedPreferences.Editor editor) {
        InstallInfoProvider.InstallInfo info = (InstallInfoProvider.InstallInfo) value;
        putString(editor, "install_referrer", info.referrer);
        putString(editor, "install_version", info.installVersion);
        putLong(editor, "install_click_timestamp", info.clickTimestamp);
        putLong(editor, "install_begin_timestamp", info.installBeginTimestamp);
        putLong(editor, "install_server_click_timestamp", info.serverClickTimestamp);
        putLong(editor, "install_server_begin_timestamp", info.serverInstallBeginTimestamp);
        // instantParam is a boxed Boolean, so it is checked for null before it is unboxed into
        // putBoolean.
        if (info.instantParam != null) {
            editor.putBoolean("install_instant_param", info.instantParam);
        } else {
            editor.remove("install_instant_param");
        }
    }

    private static void putString(SharedPreferences.Editor editor, String key, String value) {
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
    }

    /**
     * Takes a boxed Long so that a missing timestamp can be told apart from zero: zero is stored,
     * and only null removes the key.
     */
    private static void putLong(SharedPreferences.Editor editor, String key, Long value) {
        if (value != null) {
            editor.putLong(key, value);
        } else {
            editor.remove(key);
        }
    }
}
