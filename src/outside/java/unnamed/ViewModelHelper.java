/*
 * Builds a ScopedProvider from an owner and that owner's view model store.
 */
package unnamed;

public abstract class ViewModelHelper {
    public static ScopedProvider createProvider(LifecycleHost owner) {
        return new ScopedProvider(owner, ((ViewModelStoreHolder) owner).getViewModelStore());
    }
}
