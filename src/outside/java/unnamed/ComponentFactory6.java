package unnamed;

import android.content.Context;

import java.io.IOException;

public final class ComponentFactory6 implements ComponentProvider2 {
    public Context context;

    public ComponentFactory6(Context context) {
        this.context = context;
    }

    public ComponentBuilder buildComponent() {
        Context context = this.context;
        // A null context, as left by the no-argument constructor, makes building fail with
        // IllegalStateException.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            ComponentBuilder component = new ComponentBuilder();
            component.executorProvider = Providers.of(CornerProperties.INSTANCE);
            component.contextHolder = new ContextHolder(context, 1);
            component.settingsProvider = Providers.of(new DelegateProvider2(component.contextHolder, new ContextHolder(component.contextHolder, 0), 0));
            component.serviceProvider = new ServiceProvider(component.contextHolder, 1);
            component.clockProvider = Providers.of(new DelegateProvider2((ServiceProvider) component.serviceProvider, Providers.of(new ServiceProvider(component.contextHolder, 0)), 1));
            // This single configProvider instance is shared by the three factories built below.
            ConfigProvider configProvider = new ConfigProvider(component.contextHolder, component.clockProvider, new TaskSchedulerFactory(1), 0);
            component.componentProvider = Providers.of(new ConfigProvider(new ProviderFactory4(component.executorProvider, component.settingsProvider, configProvider, component.clockProvider, component.clockProvider), new GroupProvider(component.contextHolder, component.settingsProvider, component.clockProvider, configProvider, component.executorProvider, component.clockProvider, component.clockProvider), new ServiceFactory(component.executorProvider, component.clockProvider, configProvider, component.clockProvider), 1));
            return (ComponentBuilder) component;
        }
    }

    @Override
    public MediaAdapter createAsyncCodec(MediaRequest request) throws IOException {
        boolean ok;
        // Below level 23 the answer is never. From 23 to 30 it is yes only with a context, level
        // 28 or higher and the named system feature. From 31 up it is always. Example: level 29
        // without the feature takes the fallback.
        if (ApiLevel.SDK_INT >= 23) {
            if (ApiLevel.SDK_INT < 31) {
                Context ctx = this.context;
                ok = ctx != null && ApiLevel.SDK_INT >= 28
                        && ctx.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen");
            } else {
                ok = true;
            }
        } else {
            ok = false;
        }
        if (ok) {
            int trackType = MediaTypes.fromMimeType(request.format.mimeType);
            CoroutineLauncher.logInfo("Creating an asynchronous MediaCodec adapter for track type " + ApiLevel.typeName(trackType));
            return new ChatInputController(trackType).createAsyncCodec(request);
        }
        return new ObfuscatedSpanPolicy(18).createAsyncCodec(request);
    }

    public ComponentFactory6() {}
}
