/*
 * Two untyped public fields and no methods; users cast them to the types they need.
 */
package unnamed;

/**
 * Keeps the application's content observer, so it can be unregistered when the app quits.
 * application is the BaseApplication that registered it; observer is null once unregistered.
 */
public final class ContentObserverHolder {
    public Object application;
    public Object observer;
}
