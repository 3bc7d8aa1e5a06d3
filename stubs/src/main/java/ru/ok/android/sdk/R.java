// Stand-in for the OK (Odnoklassniki) SDK: the resource ids of its package that the app reads. The
// ids are those the same names have in the app's R (one id space).
package ru.ok.android.sdk;

public final class R {
    public static final class id {
        public static int web_view = 0x7f0b063d;
    }
}
