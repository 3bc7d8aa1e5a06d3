/*
 * Handles the success result of an app set id request by storing the id on an AppSetIdFetcher
 * target. One class serves callbacks of several kinds, picked by the kind number, but only kind 9
 * is handled. Any other kind fails when the result arrives, not when the listener is built.
 */
package unnamed;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Takes the answer of the app set id request that TaskRunnable4 job 8 sends. Kind 9 keeps the id
 * in the fetcher when its scope is the developer's (2); an id of the app scope is not kept.
 */
public final class SuccessListenerTask implements OnSuccessListener<AppSetIdInfo> {
    /** The scope of an id shared by the developer's apps. */
    public static final int SCOPE_DEVELOPER = 2;

    public final Object target;
    public final int kind;

    public SuccessListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppSetIdInfo info) {
        if (kind != 9) {
            throw new IllegalStateException("Unknown success listener kind " + kind);
        }
        // A null result, or one of any other scope, leaves the fetcher's appSetId as it was; for
        // kind 9 the target must be an AppSetIdFetcher or the cast throws.
        if (info != null && info.getScope() == SCOPE_DEVELOPER) {
            ((AppSetIdFetcher) target).appSetId = info.getId();
        }
    }
}
