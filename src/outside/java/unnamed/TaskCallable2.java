/*
 * Runs one of several unrelated actions chosen by kind on target, which is cast to the type that
 * action expects. Case 0 checks for and consumes a crash marker file, and case 2 fetches settings
 * JSON over an HTTP GET; the other cases each make a single call or build a wrapper. A target of
 * the wrong type for its kind fails with ClassCastException only when call runs.
 */
package unnamed;

import android.util.Log;
import android.view.WindowManager;

import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.appmetrica.analytics.impl.U;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONObject;

public final class TaskCallable2 implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Any kind not listed below, including negative values and values above 5, falls
            // through to here.
            default:
                return ((io.appmetrica.analytics.impl.y0) this.target).p();
            case 5:
                return yads.ut2.a((WindowManager) this.target);
            case 4:
                return UnclosedAdDetector.b((UnclosedAdDetector) this.target);
            case 3:
                return U.e((U) this.target);
            case 2:
                EventSession session = (EventSession) ((ActivityHolder) this.target).session;
                AdNetworkContext songJSONProvider = (AdNetworkContext) session.provider;
                SettingsRequest schedulesRequester = (SettingsRequest) session.request;
                songJSONProvider.getClass();
                // The thread check runs before the request is built or executed.
                ReflectiveInstanceCreator.checkBlockingThread();
                JSONObject result;
                try {
                    HashMap map = AdNetworkContext.getQueryParams(schedulesRequester);
                    String url = songJSONProvider.url;
                    GetRequest request = new GetRequest(url, map);
                    request.header("User-Agent", "Crashlytics Android SDK/19.4.2");
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                    AdNetworkContext.applyHeaders(request, schedulesRequester);
                    map.toString();
                    // handleResponse turns the executed response into the settings JSON. An
                    // IOException from executing the request is logged and yields null rather than
                    // propagating.
                    result = songJSONProvider.handleResponse(request.execute());
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                    result = null;
                }
                return result;
            case 1:
                JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) this.target;
                // Each call returns a new wrapper around the same reply proxy.
                return new JsReplyProxyWrapper(replyProxy);
            case 0:
                CrashController controller = (CrashController) ((CrashReporter) this.target).controller;
                controller.getClass();
                ReflectiveInstanceCreator.checkBackgroundThread();
                CrashMarker marker = controller.crashMarker;
                FileStorage storage = (FileStorage) marker.fileStorage;
                String fileName = (String) marker.markerName;
                storage.getClass();
                // A crash is reported when the marker file exists in the storage directory, or
                // otherwise when the current session id is non-null and the native component holds
                // crash data for that session.
                boolean exists = new File((File) storage.filesDir, fileName).exists();
                boolean crashed = true;
                if (!exists) {
                    String sessionId = controller.getCurrentSessionId();
                    if (sessionId == null || !controller.nativeComponent.hasCrashDataForSession(sessionId)) {
                        crashed = false;
                    }
                } else {
                    // the marker is left behind by a crash; consume it
                    FileStorage markerStorage = (FileStorage) marker.fileStorage;
                    markerStorage.getClass();
                    new File((File) markerStorage.filesDir, fileName).delete();
                }
                return Boolean.valueOf(crashed);
        }
    }
}
