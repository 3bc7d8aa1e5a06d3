/*
 * Runnable that delivers a stored code and payload to a target whose type depends on kind, casting
 * target and data to what that kind expects.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * A deferred delivery of a result code with its data, chosen by kind: 0 tells a reward listener
 * the status of a rewarded video (code is the event, data the placement), 4 reports a result of
 * the profile installer (the log is where its diagnostics go), 10 sends a mini-game message to
 * the mini-game service (code is the message type, data its bytes).
 */
public final class RewardDispatch implements Runnable {
    public final Object target;
    public final int code;
    public final Object data;
    public final int kind;

    public RewardDispatch(Object target, int code, Object data, int kind) {
        this.target = target;
        this.code = code;
        this.data = data;
        this.kind = kind;
    }

    /**
     * Takes the same values with code and data in the other order; both constructors leave
     * identical fields.
     */
    public RewardDispatch(Object target, Object data, int code, int kind) {
        this(target, code, data, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 needs a RewardCallbackListener target and a String or null payload, or the
            // casts throw ClassCastException.
            case 0:
                ((RewardCallbackListener) target).onStatus(code, (String) data);
                return;
            case 10:
                try {
                    ((StreamCallback) target).onData(code, (byte[]) data);
                } catch (RemoteException e) {
                    // The service process is gone; the game screen closes with it.
                    Log.w("RewardDispatch", "Can't send the mini-game message", e);
                }
                return;
            // Every kind other than 0 and 10 logs instead. Example: code 3 with null data logs
            // "result 3", and with data "x" logs "result 3 x".
            default:
                Log.d("ProfileInstaller", "result " + code + (data != null ? " " + data : ""));
        }
    }
}
