/*
 * Carries one deferred call to the EventDispatcherAlt held by the host's owner: kind 0 calls
 * onEventStart, 1 onEventFinish and any other value onEventAbort, each with the pair's Integer and
 * ClientHandleAlt plus sessionKey and target. The dispatcher is looked up when run executes, not
 * at construction, so it is whatever the owner holds then.
 */
package unnamed;

import android.util.Pair;

public final class PairCallRunnable implements Runnable {
    public final int kind;
    public final ActionCallback2 host;
    public final Pair argsPair;
    public final ChunkIdGenerator sessionKey;
    public final CallbackHandler target;

    public PairCallRunnable(ActionCallback2 host, Pair argsPair, ChunkIdGenerator sessionKey, CallbackHandler target, int kind) {
        this.kind = kind;
        this.host = host;
        this.argsPair = argsPair;
        this.sessionKey = sessionKey;
        this.target = target;
    }

    public final void run() {
      int kind = this.kind;
      Pair p = this.argsPair;
      // argsPair must hold an Integer first and a ClientHandleAlt second, and the owner must be a
      // DispatcherOwner, or the casts throw ClassCastException.
      switch (kind) {
        case 0:
          {
            EventDispatcherAlt dispatcher = (EventDispatcherAlt)((DispatcherOwner)this.host.owner).dispatcher;
            Pair<Integer, ClientHandleAlt> args = p;
            dispatcher.onEventStart((Integer)args.first, (ClientHandleAlt)args.second, this.sessionKey, this.target);
            return;
          }
        case 1:
          EventDispatcherAlt dispatcher = (EventDispatcherAlt)((DispatcherOwner)this.host.owner).dispatcher;
          Pair<Integer, ClientHandleAlt> args = p;
          dispatcher.onEventFinish((Integer)args.first, (ClientHandleAlt)args.second, this.sessionKey, this.target);
          return;
        default:
          EventDispatcherAlt eventDispatcher = (EventDispatcherAlt) ((DispatcherOwner) this.host.owner).dispatcher;
          Pair<Integer, ClientHandleAlt> pair = this.argsPair;
          eventDispatcher.onEventAbort((Integer) pair.first, (ClientHandleAlt) pair.second, this.sessionKey, this.target);
      }
   }
}
