/*
 * Helpers that send events into an ad web view. Some build JavaScript source and run it; others
 * pass the event name and data to the web view's message methods. dispatchMapMessage converts a
 * map to JSON first and sends nothing if the conversion fails.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbsb;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsMessageDispatcher {
    public static void dispatchAfmaEvent(zzbsb webView, String event, JSONObject params) {
        // For example, event "load" with empty params produces (window.AFMA_ReceiveMessage ||
        // function() {})('load',{}); which falls back to an empty function when the receiver is
        // undefined.
        StringBuilder sb = StringFormat.concatToBuilder("(window.AFMA_ReceiveMessage || function() {})('", event, "',", params.toString(), ");");
        String script = sb.toString();
        int i = zze.zza;
        zzo.zzd("Dispatching AFMA event: ".concat(script));
        // The script is logged before it is run.
        webView.zza(sb.toString());
    }

    public static void dispatchJsonMessage(zzbsb webView, String event, JSONObject params) {
        webView.zzc(event, params.toString());
    }

    public static void dispatchMapMessage(zzbsb webView, String event, Map params) {
        JSONObject zzm;
        try {
            // On JSONException the failure is logged and no message is sent.
            zzm = zzay.zza().zzm(params);
        } catch (JSONException unused) {
            int i = zze.zza;
            zzo.zzi("Could not convert parameters to JSON.");
            return;
        }
        webView.zzd(event, zzm);
    }

    public static void evaluateJavascript(zzbsb webView, String event, String jsonString) {
        // Presizes the builder; the result is the event called with the JSON string, for example
        // event "cb" and jsonString "{}" give cb({});.
        int length = MiscHelpers.stringLengthPlusInts(1, String.valueOf(jsonString).length(), event);
        webView.zza(MessageParser.buildString(new StringBuilder(length + 2), event, "(", jsonString, ");"));
    }
}
