// Stand-in for Play services Measurement internals: the operations of its rule interpreter, named by
// their constants. The stand-in runs no rules, and the app names none of them.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
