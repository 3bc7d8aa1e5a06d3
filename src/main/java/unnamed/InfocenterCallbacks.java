/*
 * Declares the two calls that begin and end a component's use of IAppService; the interface itself
 * imposes no order or count on them.
 */
package unnamed;

/**
 * A part of a screen (fragment, view, helper) that works with the app service: it is given the
 * service when its screen binds to it, and told when the binding is gone, after which it must not
 * use the service any more.
 */
public interface InfocenterCallbacks {
    void onServiceConnected(IAppService appService);

    void onServiceDisconnected();
}
