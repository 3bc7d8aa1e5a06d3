/*
 * Provider whose get result depends on kind. Kind 2, which of creates, and any other kind not
 * handled below return the held instance unchanged. Kinds 0 and 1 require instance to be another
 * DelegateProvider, and each call wraps that provider's instance in a new ResultEventWrapper or
 * ServiceBinder.
 */
package unnamed;

import android.content.Context;

public final class DelegateProvider implements Provider {

    public final int kind;
    public final Object instance;

    public DelegateProvider(Object instance, int kind) {
        this.kind = kind;
        this.instance = instance;
    }

    public static DelegateProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new DelegateProvider(instance, 2);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new ResultEventWrapper((ResultEvent) ((DelegateProvider) this.instance).instance);
            case 1:
                return new ServiceBinder((Context) ((DelegateProvider) this.instance).instance);
            default:
                return this.instance;
        }
    }
}
