/*
 * Acts as a no-argument Kotlin function whose result depends on a type code fixed at construction.
 * Some codes return shared objects such as Unit, dispatchers and a scheduler, and others build a
 * new object on every call. Code 8 asks RendererCache for an instance tied to the app context. The
 * static constants are ready-made functions for codes 0 to 8, and other codes need a constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory2 extends LambdaBase implements Function0 {
    public static final ServiceFactory2 UNIT_SUPPLIER = new ServiceFactory2(0, 0);
    public static final ServiceFactory2 ONE_SUPPLIER = new ServiceFactory2(0, 1);
    public static final ServiceFactory2 TWO_SUPPLIER = new ServiceFactory2(0, 2);
    public static final ServiceFactory2 THREE_SUPPLIER = new ServiceFactory2(0, 3);
    public static final ServiceFactory2 FOUR_SUPPLIER = new ServiceFactory2(0, 4);
    public static final ServiceFactory2 FIVE_SUPPLIER = new ServiceFactory2(0, 5);
    public static final ServiceFactory2 SIX_SUPPLIER = new ServiceFactory2(0, 6);
    public static final ServiceFactory2 SEVEN_SUPPLIER = new ServiceFactory2(0, 7);
    public static final ServiceFactory2 EIGHT_SUPPLIER = new ServiceFactory2(0, 8);
    public final int type;

    /**
     * The first argument goes to LambdaBase, and type selects the result.
     */
    public ServiceFactory2(int i, int i2) {
        super(i);
        this.type = i2;
    }

    /**
     * Passes 0 to LambdaBase and keeps only the type code.
     */
    public ServiceFactory2(FactoryOwner owner, int i2) {
        super(0);
        this.type = i2;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1, 2, 4 and 6 return the same objects each time. Every other code except 8
        // builds a new object per call, so a caller that needs one shared instance must keep the
        // result.
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                ContinuationDispatcher dispatcher = IoDispatcher.INSTANCE;
                return MainDispatcherHolder.dispatcher;
            case 2:
                ContinuationDispatcher dispatcher2 = IoDispatcher.INSTANCE;
                return MainDispatcherHolder.dispatcher.immediate;
            case 3:
                // Each call with code 3 starts a new background HandlerThread and returns an
                // executor that posts to its looper.
                HandlerThread handlerThread = new HandlerThread("BackgroundHandlerTaskManager");
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                return new HandlerExecutor(handler);
            case 4:
                ContinuationDispatcher dispatcher3 = IoDispatcher.INSTANCE;
                return DefaultScheduler.INSTANCE;
            case 5:
                return new ServiceRegistry();
            case 6:
                return IoDispatcher.INSTANCE;
            case 7:
                return new AdViewFinder();
            case 8:
                AppComponent appComponent = AppGlobals.component;
                // Returns null when AppGlobals.component has not been set.
                if (appComponent != null) {
                    return RendererCache.getInstance(appComponent.context);
                }
                return null;
            case 9:
                return new ConcurrentRegistry();
            case 10:
                return new ArrayValueSerializer();
            case 11:
                return new ArrayValueTemplateSerializer();
            case 12:
                return new ArrayValueResolver();
            case 13:
                return new ArrayVariableSerializer();
            case 14:
                return new ArrayVariableTemplateSerializer();
            case 15:
                return new ExpressionTemplateResolver2();
            case 16:
                return new ExpressionSerializer3();
            case 17:
                return new BooleanValueSerializer();
            case 18:
                return new BooleanValueTemplateSerializer();
            case 19:
                return new BooleanVariableSerializer();
            case 20:
                return new BooleanVariableSerializer2();
            case 21:
                return new BooleanVariableResolver();
            case 22:
                return new ColorValueSerializer();
            case 23:
                return new ColorValueTemplateSerializer();
            case 24:
                return new ColorValueResolver();
            case 25:
                return new ColorVariableSerializer();
            case 26:
                return new ColorVariableTemplateSerializer();
            case 27:
                return new ColorVariableResolver();
            case 28:
                return new DictValueSerializer();
            // Code 29 and any other unlisted value, negatives included, build a
            // DictValueTemplateSerializer.
            default:
                return new DictValueTemplateSerializer();
        }
    }
}
