/*
 * Mutable holder grouping a configuration, an adapter and a remote service interface.
 */
package unnamed;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceBinding {
    public IgniteConfig config;
    public IgniteAdapter adapter;
    public IIgniteServiceAPI service;
}
