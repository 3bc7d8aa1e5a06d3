/*
 * Only a static constant and a private constructor, so no instance is ever made.
 */
package unnamed;

/**
 * Names of the app service binder interface. Reading marker makes sure this class is loaded
 * before a binder of the interface is looked up.
 */
public final class AppServiceStub {
    public static final int marker = 0;

    private AppServiceStub() {
    }
}
