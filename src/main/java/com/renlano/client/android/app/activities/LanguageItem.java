/*
 * Holds one picker row: the code and name are fixed, and only selected changes after construction.
 */
package com.renlano.client.android.app.activities;

/**
 * One entry of the settings language picker: the language code stored in the settings, the name
 * shown to the user, and whether the entry is the one currently chosen.
 */
public final class LanguageItem {
    public final String code;
    public final String name;
    public boolean selected;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public final String toString() {
        // The picker's default views show the name.
        return name;
    }
}
