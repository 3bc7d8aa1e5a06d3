/*
 * Delivers a font request result according to the type fixed at construction. Type 0 passes the
 * result to a chat input controller; any other type treats target as a cache key and passes the
 * result to every callback waiting on that key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher implements ResultCallback {

    public final int type;
    public final Object target;

    public ResultDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.type) {
            case 0:
                FontRequestResult result = (FontRequestResult) o;
                // A null result is replaced by a result with code -3, so onResult never receives
                // null.
                if (result == null) {
                    result = new FontRequestResult(-3);
                }
                ((ChatInputController) this.target).onResult(result);
                return;
            default:
                FontRequestResult value = (FontRequestResult) o;
                ArrayList arrayList;
                synchronized (FontRequestCache.lock) {
                    PendingCallbacks pending = FontRequestCache.pending;
                    arrayList = (ArrayList) pending.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    // The list is removed while the lock is held and the callbacks run after it is
                    // released, so each waiting list is delivered at most once and no callback
                    // runs under the lock.
                    pending.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultCallback) arrayList.get(i)).accept(value);
                }
                return;
        }
    }
}
