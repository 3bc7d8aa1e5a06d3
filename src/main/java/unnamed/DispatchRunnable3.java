/*
 * Packs a target, an argument, a boolean and an int selector so that one of seven unrelated calls
 * can run later as a plain Runnable. run switches on kind, casts target and argument to the types
 * that branch expects, and makes one call. The caller must pair each kind with matching object
 * types, or the cast throws ClassCastException. The three constructors store the same four fields
 * and differ only in parameter order.
 */
package unnamed;

import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.Qi;
import com.renlano.client.android.app.FcmService;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;

import io.appmetrica.analytics.impl.Tb;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DispatchRunnable3(Object target, Object argument, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                LaunchActivity launchActivity = (LaunchActivity) target;
                String action = (String) argument;
                // The login intent inherits the launch extras only when flag is false and the
                // action ends with ACTION_PUSH; a null action counts as not from push.
                boolean fromPush = !flag && action != null && action.endsWith("ACTION_PUSH");
                Intent intent = ApiCompatKt.createPackageIntent("ACTION_LOGIN");
                if (fromPush) {
                    // Passes the activity's launching intent and the new login intent to
                    // FcmService.copyExtras.
                    FcmService.copyExtras(launchActivity.getIntent(), intent);
                }
                launchActivity.startActivity(intent);
                return;
            case 1:
                Tb.a((Tb) target, (LocationControllerObserver) argument, flag);
                return;
            case 2:
                ExecutionContext executionContext = (ExecutionContext) target;
                // The argument is read as an ITableInfo, and its message is treated as a
                // DetailsMessage whose timestamp is handed on.
                ProtoParcelable protoParcelable = (ITableInfo) argument;
                // The task JoinTableTask.execute returns is written back into joinTask, replacing
                // the one passed in.
                executionContext.joinTask = JoinTableTask.execute((JoinTableTask) executionContext.joinTask, ((DetailsMessage) protoParcelable.message).timestamp, (BaseAppServiceActivity) executionContext.activity, (GameModule) executionContext.gameModule, null, this.flag);
                return;
            case 3:
                com.applovin.impl.i0.a((com.applovin.impl.i0) target, flag, (Runnable) argument);
                return;
            case 4:
                com.applovin.impl.v2.m(flag, (MaxAdRevenueListener) target, (MaxAd) argument);
                return;
            case 5:
                com.applovin.impl.v2.u(flag, (MaxAdRequestListener) target, (String) argument);
                return;
            // Every kind above 5 lands here, as does any negative kind.
            default:
                com.inmobi.media.wi.a((com.inmobi.media.xi) target, (Qi) argument, flag);
                return;
        }
    }

    /**
     * Same fields as the first constructor, with the argument and flag parameters swapped.
     */
    public DispatchRunnable3(Object target, boolean flag, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    /**
     * Same fields again, this time with flag as the first parameter.
     */
    public DispatchRunnable3(boolean flag, Object target, Object argument, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }
}
