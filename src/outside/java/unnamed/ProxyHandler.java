/*
 * Acts as a dynamic-proxy handler with two modes chosen by kind. Kind 0 hands every call, with the
 * proxy, method and arguments, to OfferwallAdapterBridge.a and returns its result. Any other kind
 * treats target as a PlayerView, reacts only to onImageAvailable and returns null for every call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import io.bidmachine.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public final Object target;
    public final int kind;

    public ProxyHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        final Object target = this.target;
        switch (kind) {
            case 0:
                return OfferwallAdapterBridge.a((OfferwallAdapterBridge) target, proxy, method, args);
            default:
                PlayerView playerView = (PlayerView) target;
                // The bitmap comes from the second argument and is posted through playerView.p
                // inside a DispatchRunnable, so it is handled later rather than on the calling
                // thread.
                if (method.getName().equals("onImageAvailable")) {
                    int i = PlayerView.H;
                    final Bitmap bitmap = (Bitmap) args[1];
                    playerView.p.post(new DispatchRunnable(28, playerView, bitmap));
                }
                return null;
        }
    }
}
