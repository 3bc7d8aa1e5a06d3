/*
 * Adapts one Kotlin function to two callback interfaces, passing activity results and task
 * successes to static helpers together with that function.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import kotlin.jvm.functions.Function1;

public final class ResultCallback3 implements OnSuccessListener, ActionListener {

    public final Function1 callback;

    public ResultCallback3(Function1 function1) {
        this.callback = function1;
    }

    @Override // unnamed.ActionListener
    public final void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so any other type throws ClassCastException.
        LoginFragment.a(this.callback, (ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.a(obj, this.callback);
    }
}
