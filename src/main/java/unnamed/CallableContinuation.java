/*
 * Delivers a loaded result to its owner according to kind, and separately carries two
 * back-references used when pooled subtitle buffers are released. For kind 0 the owner is an
 * account linking fragment and the result is a platform link response, which is copied into that
 * fragment's adapter rows.
 */
package unnamed;

import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;

import java.util.List;

/**
 * Takes the result of a background load on the main thread (invoke, from MainThreadPost 1). It
 * also serves as the owner link of pooled subtitle buffers, which read bufferPool or value.
 * kind picks the role: 0 gives the account linking screen the account's platform links.
 */
public final class CallableContinuation {
    public final Object owner;
    public final int kind;
    /** The pool a released subtitle buffer goes back to (OutputBufferPool). */
    public Object bufferPool;
    /** The decoder a released cue buffer goes back to (CueDecoder). */
    public Object value;

    public CallableContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void invoke(Object result) {
        // Kinds other than 0 ignore the result.
        if (kind == 0) {
            showPlatformLinks((AccountLinkingFragment) owner, (IPlatformAccountLinkResponse) result);
        }
    }

    /**
     * Marks each listed platform as linked with the account the server has for it. A failed load
     * (null or not OK) leaves the rows as they are; a screen without rows ignores the answer.
     */
    private static void showPlatformLinks(AccountLinkingFragment fragment, IPlatformAccountLinkResponse response) {
        LinkingAdapter adapter = fragment.adapter;
        if (response == null || adapter == null) {
            return;
        }
        PlatformLinksResponse links = response.message;
        // links is read without a null check, so the response's message must be present whenever
        // the response is.
        if (!ResultCodes.isSuccess(links.result)) {
            return;
        }
        for (PlatformAccountLink link : (List<PlatformAccountLink>) links.links) {
            // A link without a type, or one whose platform has no row, gets index -1 and is
            // skipped. For example, with two links where only one platform is listed, a single row
            // is updated.
            int index = link.hasType ? adapter.indexOfPlatform(link.kind) : -1;
            if (index < 0) {
                continue;
            }
            AccountLinkingItem item = adapter.items[index];
            item.linked = true;
            item.accountId = link.title;
            item.accountNickname = link.body;
            item.accountEmail = link.link;
            // Each changed row is notified on its own, so only those rows rebind.
            adapter.notifyItemChanged(index);
        }
    }
}
