/*
 * Fills the error-code macro in a VAST URL from the bundle's params_error_code value, in both
 * literal and percent-encoded bracket forms. The replacement runs once for each entry in
 * processors, which holds a single ErrorCodeInterceptor.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public abstract class VastUrlProcessor {
    public static final InterceptorList processors;

    static {
        InterceptorList list = new InterceptorList();
        list.add(new ErrorCodeInterceptor());
        processors = list;
    }

    public static String prepareUrl(Bundle parameters, String url) {
        if (url == null) {
            return null;
        } else {
            for (Object processor : processors) {
                ((ErrorCodeInterceptor) processor).getClass();
                // An empty URL, a missing key or a negative code leaves the URL unchanged; code 3
                // turns [ERRORCODE] into 3.
                if (!TextUtils.isEmpty(url) && parameters.containsKey("params_error_code")) {
                    int errorCode = parameters.getInt("params_error_code", -1);
                    if (errorCode > -1) {
                        VastLogger.logVerbose("VastAdUrlProcessor", "Before prepare url: %s", url);
                        if (url.contains("[ERRORCODE]")) {
                            url = url.replace("[ERRORCODE]", String.valueOf(errorCode));
                        }
                        if (url.contains("%5BERRORCODE%5D")) {
                            url = url.replace("%5BERRORCODE%5D", String.valueOf(errorCode));
                        }
                        VastLogger.logVerbose("VastAdUrlProcessor", "After prepare url: %s", url);
                    }
                }
            }
            return url;
        }
    }
}
