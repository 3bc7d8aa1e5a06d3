/*
 * Builds an ExecutorBundle by pulling one instance from each of five providers on every get call,
 * casting each to the type the bundle's constructor expects. Nothing is cached here, so whether
 * instances are shared depends on the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory4 implements InstanceFactory {
    public final InstanceProvider executorProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider settingsProvider;
    public final ConfigProvider storageProvider;
    public final InstanceProvider clockProvider;

    public ProviderFactory4(InstanceProvider executorProvider, InstanceProvider settingsProvider, ConfigProvider storageProvider, InstanceProvider clockProvider, InstanceProvider loggerProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        SettingsStore settingsStore = (SettingsStore) this.settingsProvider.get();
        // The provider named storageProvider supplies the InsetsCallback, and loggerProvider
        // supplies the TimeSourceSynchronizer; the field names do not match the types of the
        // values they return.
        InsetsCallback insetsCallback = (InsetsCallback) this.storageProvider.get();
        ClockSource clockSource = (ClockSource) this.clockProvider.get();
        TimeSourceSynchronizer timeSourceSynchronizer = (TimeSourceSynchronizer) this.loggerProvider.get();
        return new ExecutorBundle(executor, settingsStore, insetsCallback, clockSource, timeSourceSynchronizer);
    }
}
