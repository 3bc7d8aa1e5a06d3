/*
 * Coroutine exception handler that, on API 26 and 27 only, forwards the throwable to the thread's
 * uncaught-exception pre-handler, obtained by reflection. The reflective Method is looked up once
 * and cached in a volatile field. In that field the handler itself marks "not looked up yet", and
 * null means the lookup failed.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends kotlin.coroutines.a implements ExceptionHandler {

    @Nullable
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(Key.INSTANCE);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        Method preHandlerMethod;
        // On any other API level the handler does nothing.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object preHandlerField = _preHandler;
            if (preHandlerField != this) {
                preHandlerMethod = (Method) preHandlerField;
            } else {
                try {
                    // Look up the public static Thread.getUncaughtExceptionPreHandler() once and cache it
                    preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A non-public or non-static method is rejected, so invoke is never attempted
                    // with a null receiver on an instance method.
                    if (!Modifier.isPublic(preHandlerMethod.getModifiers()) || !Modifier.isStatic(preHandlerMethod.getModifiers())) {
                        preHandlerMethod = null;
                    }
                } catch (Throwable ignored) {
                    preHandlerMethod = null;
                }

                // Concurrent first calls may each perform the lookup, but they store equal
                // results, so later calls reuse the cached value.
                this._preHandler = preHandlerMethod;
            }

            // Invoking with a null receiver works because the method is static.
            // IllegalAccessException and InvocationTargetException propagate to the caller as
            // declared.
            Object preHandler = preHandlerMethod != null ? preHandlerMethod.invoke((Object)null) : null;
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
               Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler)preHandler;
               // The current thread is passed, not necessarily the thread where the throwable
               // arose.
               handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
