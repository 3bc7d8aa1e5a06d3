/*
 * Assembles an ExecutionContext from four providers each time get is called. Every call asks each
 * provider again and builds a new context, so any sharing between contexts depends on what the
 * providers return.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueFactory {
    public final Provider executorProvider;
    public final Provider dependencyProvider;
    public final ConfigProvider configProvider;
    public final Provider loggerProvider;

    /**
     * Argument order matters: executor, dependency, config and logger providers, each later cast
     * to a fixed type.
     */
    public ServiceFactory(Provider provider, Provider provider2, ConfigProvider configProvider, Provider provider3) {
        this.executorProvider = provider;
        this.dependencyProvider = provider2;
        this.configProvider = configProvider;
        this.loggerProvider = provider3;
    }

    @Override // unnamed.ValueFactory
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an object of another type.
        Executor executor = (Executor) this.executorProvider.get();
        ClosableResource closableResource = (ClosableResource) this.dependencyProvider.get();
        InsetsCallback insetsCallback = (InsetsCallback) this.configProvider.get();
        EventHolder eventHolder = (EventHolder) this.loggerProvider.get();
        ExecutionContext executionContext = new ExecutionContext();
        executionContext.executor = executor;
        executionContext.closableResource = closableResource;
        executionContext.insetsCallback = insetsCallback;
        executionContext.eventHolder = eventHolder;
        return executionContext;
    }
}
