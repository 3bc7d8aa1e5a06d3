/*
 * Adapts the service connection callbacks to a pair of abstract methods; both callbacks are final,
 * so subclasses only implement attachToService and detachFromService.
 */
package unnamed;

/**
 * Base of a helper that works with the app service while its screen is bound: the screen's
 * bind and unbind reach it as attachToService and detachFromService.
 */
public abstract class AppServiceClient implements InfocenterCallbacks {

    public abstract void attachToService(IAppService appService);

    public abstract void detachFromService();

    @Override
    public final void onServiceConnected(IAppService appService) {
        attachToService(appService);
    }

    @Override
    public final void onServiceDisconnected() {
        detachFromService();
    }
}
