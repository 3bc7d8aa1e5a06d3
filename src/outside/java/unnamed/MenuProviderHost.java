/*
 * Host that accepts menu providers, typed as FragmentOwner, through paired add and remove calls.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(FragmentOwner menuProvider);

    void removeMenuProvider(FragmentOwner menuProvider);
}
