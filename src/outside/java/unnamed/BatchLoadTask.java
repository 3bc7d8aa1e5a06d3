/*
 * Loads fonts through FontRequestLoader on call(), and type decides how item is read. Type 0
 * treats item as one FontRequestSpec and passes it as an unmodifiable one-element list. Any other
 * type treats item as an ArrayList of requests.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BatchLoadTask implements Callable {
    public final int type;
    public final Object item;
    public final int flags;
    public final String accountKey;
    public final Context context;

    public BatchLoadTask(String accountKey, Context context, Object item, int flags, int type) {
        this.type = type;
        this.accountKey = accountKey;
        this.context = context;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        FontRequestResult result;

        switch (this.type) {
            case 0: {
                // Wraps the single request into an unmodifiable one-element list.
                Object[] requests = {(FontRequestSpec) this.item};
                ArrayList list = new ArrayList<>(1);
                Object request = requests[0];
                // A null item fails here with NullPointerException; in this branch, loader
                // exceptions also propagate to the caller.
                Objects.requireNonNull(request);
                list.add(request);
                result = FontRequestLoader.loadFonts(this.context, Collections.unmodifiableList(list), this.accountKey, this.flags);
                break;
            }
            default: {
                try {
                    // Here any Throwable, including a failed cast of item, is caught and turned
                    // into a result instead of propagating.
                    result = FontRequestLoader.loadFonts(this.context, (ArrayList) this.item, this.accountKey, this.flags);
                }
                catch (Throwable ignored) {
                    // -3 marks a failed load.
                    result = new FontRequestResult(-3);
                }
            }
        }
        return result;
    }
}
