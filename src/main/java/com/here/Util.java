package com.here;

/**
 * General utility for checking whether HERE Maps are available.
 *
 */
public class Util {
    public static final String HERE_MAP_CLASS_NAME = "com.here.android.mapping.Map";

    public static boolean isHereMapsAvailable() {

        try {
            // Only checks that the class can be loaded; it never initializes a map or checks that
            // one can be shown.
            Class.forName(HERE_MAP_CLASS_NAME);
            return true;
        } catch(ClassNotFoundException e) {
            // ignore
        }
        return false;
    }

}
