/*
 * A background thread that asks a remote API, one permission at a time in array order, whether the
 * app holds it, stopping at the first one that is missing or fails. Each response is parsed as
 * JSON, with fallbacks that wrap the raw text as a result or error_msg value. The last parsed
 * object is then posted to the application's handler together with the callback. It is posted with
 * code 25 when it has no error_msg, and with code 26 carrying the error message otherwise.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.BaseApplication;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PermissionCheckThread extends Thread {
   public final JsonCallback callback;
   public final Context context;
   public final String[] permissions;

   public PermissionCheckThread(String[] permission, Context context, JsonCallback callback) {
      this.permissions = permission;
      this.context = context;
      this.callback = callback;
   }

   public final void run() {
      String[] permissions = this.permissions;
      int length = permissions.length;
      String s = null;
      int index = 0;
      JSONObject jsonObject = null;
      Context context;

      while (true) {
         // context is assigned before the exit test so that it is set even when permissions is
         // empty.
         context = this.context;
         if (index >= length) {
            break;
         }

         HashMap parameters = com.appsflyer.a.c("ext_perm", permissions[index]);

         try {
            String helperResponse = IabErrorMapper.getApi(context).request("users.hasAppPermission", parameters, OkRequestFlags.DEFAULT);
            try {
               // The text is tried first as a JSON object, then wrapped as {result:...}, so a bare
               // true parses to result true, then as {error_msg:...}. If all three parses fail,
               // the object is null.
               jsonObject = new JSONObject(helperResponse);
            } catch (JSONException ex) {
               try {
                  jsonObject = new JSONObject("{result:" + helperResponse + "}");
               } catch (JSONException jsonException) {
                  try {
                     jsonObject = new JSONObject("{error_msg:" + helperResponse + "}");
                  } catch (JSONException jsonException2) {
                     jsonObject = null;
                  }
               }
            }
         } catch (IOException iOException) {
            jsonObject = null;
            try {
               jsonObject = new JSONObject("{error_msg:" + iOException.getMessage() + "}");
            } catch (JSONException jsonException) {
            }
         }

         // optBoolean gives false when result is absent. For permissions [a, b] with a answered
         // true and b answered false, the loop stops at b with index 1.
         if (jsonObject == null || jsonObject.has("error_msg") || !jsonObject.optBoolean("result")) {
            break;
         }

         ++index;
      }

      JsonCallback jsonCallback = this.callback;
      // A false result without error_msg still takes this branch, so the callback receives an
      // object whose result may be false.
      if (jsonObject != null && !jsonObject.has("error_msg")) {
         ((BaseApplication)context.getApplicationContext()).handler.post(new DelayedViewRunnable(25, jsonCallback, jsonObject));
      } else {
         try {
            String error;
            if (jsonObject != null) {
               error = jsonObject.getString("error_msg");
            } else {
               // Reached when permissions is empty or every parse failed; the error posted is then
               // null.
               error = s;
            }

            ((BaseApplication)context.getApplicationContext()).handler.post(new DelayedViewRunnable(26, jsonCallback, error));
         } catch (JSONException exc) {
            exc.printStackTrace();
         }
      }
   }
}
