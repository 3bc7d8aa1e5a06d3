/*
 * No-op lifecycle handlers: onCreate always returns yads.sk0.a, and onStart and onStop do nothing.
 */
package unnamed;

public abstract class EmptyHandlers {
    public static yads.sk0 onCreate(yads.tk0 owner, yads.pk0 state, yads.nx0 transaction) {
        return yads.sk0.a;
    }

    public static void onStart(yads.tk0 owner) {
    }

    public static void onStop(yads.tk0 owner) {
    }
}
