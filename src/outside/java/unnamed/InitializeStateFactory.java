/*
 * Adapts three InitializeThread steps to a two-argument Kotlin function. invoke casts its
 * arguments to a CoroutineScope and a Continuation and passes them, with the stored
 * HttpClientProvider, to the step chosen by stateIndex.
 */
package unnamed;

import com.unity3d.ads.core.domain.HttpClientProvider;
import com.unity3d.services.core.configuration.InitializeThread;

import kotlin.jvm.functions.Function2;

public final class InitializeStateFactory implements Function2 {
    public final int stateIndex;
    public final HttpClientProvider httpClientProvider;

    public InitializeStateFactory(HttpClientProvider httpClientProvider, int stateIndex) {
        this.stateIndex = stateIndex;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int stateIndex = this.stateIndex;
        CoroutineScope scope = (CoroutineScope) param1;
        Continuation continuation = (Continuation) param2;
        switch (stateIndex) {
            case 0:
                return InitializeThread.InitializeStateConfig.a(httpClientProvider, scope, continuation);
            case 1:
                return InitializeThread.InitializeStateDownloadWebView.a(httpClientProvider, scope, continuation);
            // Any index other than 0 or 1, including negatives, selects InitializeStateLoadWeb.
            default:
                return InitializeThread.InitializeStateLoadWeb.a(httpClientProvider, scope, continuation);
        }
    }
}
