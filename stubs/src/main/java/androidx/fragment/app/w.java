// Stand-in for AndroidX fragment: one special-effects operation (a fragment view entering or leaving).
// Fragments here run on the platform classes with no special effects, so an operation carries nothing.
package androidx.fragment.app;

public class w {
}
