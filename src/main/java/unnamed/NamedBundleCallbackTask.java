/*
 * Stores the owner, name, extras and kind at construction; run passes name and extras unchanged to
 * owner.callback, on whatever thread runs it.
 */
package unnamed;

import android.os.Bundle;

/**
 * Runnable that forwards a named callback with extras; kind 0 calls extraCallback and any other
 * kind calls onPostMessage.
 */
public final class NamedBundleCallbackTask implements Runnable {

    public final int kind;
    public final CallbackStub owner;
    public final String name;
    public final Bundle extras;

    public NamedBundleCallbackTask(CallbackStub owner, String name, Bundle extras, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Only 0 picks extraCallback; every other value, negative ones too, goes to
            // onPostMessage.
            case 0 -> owner.callback.extraCallback(name, extras);
            default -> owner.callback.onPostMessage(name, extras);
        }
    }

}
