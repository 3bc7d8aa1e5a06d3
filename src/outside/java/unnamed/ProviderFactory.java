/*
 * Supplier whose product depends on which constructor built it. The constructor taking Providers
 * sets kind 0, and get builds a MetricsReporter; the all-DelegateProvider constructor sets kind 1,
 * and get builds a ReporterImpl. Every get call creates a new instance, reading DelegateProvider
 * values from their instance field and Provider values by calling get.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements ComponentSupplier {
    public final int kind;
    public final DelegateProvider first;
    public final DelegateProvider second;
    public final Provider third;
    public final Provider fourth;

    public ProviderFactory(DelegateProvider delegateProvider, DelegateProvider delegateProvider2, DelegateProvider delegateProvider3, DelegateProvider delegateProvider4) {
        this.kind = 1;
        this.first = delegateProvider;
        this.second = delegateProvider2;
        this.third = delegateProvider3;
        this.fourth = delegateProvider4;
    }

    public ProviderFactory(DelegateProvider delegateProvider, Provider provider, DelegateProvider delegateProvider2, Provider provider2) {
        this.kind = 0;
        this.first = delegateProvider;
        // The argument order differs from the fields here: the second argument goes to third and
        // the third to second.
        this.third = provider;
        this.second = delegateProvider2;
        this.fourth = provider2;
    }

    @Override // unnamed.ComponentSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) this.first.instance;
                // The third provider's get supplies the ReporterImpl that this reporter wraps.
                return new MetricsReporter(appInfo, (ReporterImpl) this.third.get(), (CoroutineContext) this.second.instance, (ServiceBinder) this.fourth.get());
            default:
                AppInfo applicationInfo = (AppInfo) this.first.instance;
                CoroutineContext bgContext = (CoroutineContext) this.second.instance;
                // These casts back to DelegateProvider hold only because kind 1 comes from the
                // all-DelegateProvider constructor.
                CoroutineContext coroutineContext = (CoroutineContext) ((DelegateProvider) this.third).instance;
                ConfigSource commonSessionInStorage = (ConfigSource) ((DelegateProvider) this.fourth).instance;
                return new ReporterImpl(applicationInfo, bgContext, coroutineContext, commonSessionInStorage);
        }
    }
}
