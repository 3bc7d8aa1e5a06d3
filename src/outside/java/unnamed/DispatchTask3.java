/*
 * Runnable that packs a load-error report (three objects, an IOException and a flag) with a target
 * and a kind, so the report can be delivered later on another thread. run switches on kind and
 * casts target, first, second and third to the types of that branch. It then calls onLoadError on
 * one of four listener shapes. Kinds 0, 1 and 2 have their own branches, and any other value takes
 * the default branch.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class DispatchTask3 implements Runnable {
   public final IOException error;
   public final boolean flag;
   public final Object first;
   /**
    * Must agree with the runtime types of the other fields; a mismatch throws ClassCastException
    * when run executes.
    */
   public final int kind;
   public final Object second;
   public final Object target;
   public final Object third;

   public DispatchTask3(Object target, Object first, Object second, Object third, IOException error, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
      this.error = error;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         LoadEvent event = (LoadEvent)this.target;
         ChunkIdGenerator loadInfo = (ChunkIdGenerator)this.second;
         CallbackHandler callbackHandler = (CallbackHandler)this.third;
         // In kind 0 the target supplies the index and handle, while first is the listener itself.
         int index = event.index;
         ClientHandleAlt handle = event.handle;
         ((LoadEventListener)this.first).onLoadError(index, handle, loadInfo, callbackHandler, this.error, this.flag);
         return;
      }
      case 1: {
         TableOwner owner = (TableOwner)this.target;
         // The pair must hold an Integer and a MediaPeriodId; the Integer is unboxed, so a null
         // first element throws.
         Pair pair = (Pair)this.first;
         LoadEventInfoB sink = (LoadEventInfoB)this.second;
         CallbackHandler callbackHandler = (CallbackHandler)this.third;
         ((EventDispatcher)owner.eventDispatcher.listener).onLoadError((Integer)pair.first, (MediaPeriodId)pair.second, sink, callbackHandler, this.error, this.flag);
         return;
      }
      case 2: {
         // In kind 2 the listener is reached through the callback's owner, not passed directly.
         ActionCallback2 callback = (ActionCallback2)this.target;
         Pair pair = (Pair)this.first;
         ChunkIdGenerator loadInfo = (ChunkIdGenerator)this.second;
         CallbackHandler callbackHandler = (CallbackHandler)this.third;
         ((EventDispatcherAlt)((DispatcherOwner)callback.owner).listener).onLoadError((Integer)pair.first, (ClientHandleAlt)pair.second, loadInfo, callbackHandler, this.error, this.flag);
         return;
      }
      // Here the roles shift: target is the loader, and first, second and third are the request,
      // metadata and failure.
      default:
         ((yads.ConfigLoader)this.target).onLoadError((yads.LoadRequest)this.first, (yads.LoadMetadata)this.second, (yads.LoadFailure)this.third, this.error, this.flag);
         return;
      }
   }
}
