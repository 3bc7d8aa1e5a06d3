/*
 * Builds one ad placement message on a worker thread. run asks the HeaderBiddingRequest to create
 * a Message.Builder from the stored inputs and appends it to a list shared with other tasks. It
 * then counts down a latch that the coordinating code can await. The caller owns the list and the
 * latch, and every task filling the same batch shares them.
 */
package unnamed;

import com.explorestack.protobuf.Message;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class AdPlacementTask implements Runnable {
   public final AdsType adsType;
   public final List builders;
   public final AdPlacementConfig placementConfig;
   public final List placementKeys;
   public final HeaderBiddingRequest loader;
   public final ContextProvider contextProvider;
   public final AdParams sink;
   public final Collection sources;
   public final CountDownLatch doneLatch;
   public final int attempt;

   public AdPlacementTask(AdsType adsType, HeaderBiddingRequest loader, ContextProvider contextProvider, AdParams sink, Collection sources, List placementKeys, AdPlacementConfig placementConfig, int attempt, List builders, CountDownLatch doneLatch) {
      this.adsType = adsType;
      this.loader = loader;
      this.contextProvider = contextProvider;
      this.sink = sink;
      this.sources = sources;
      this.placementKeys = placementKeys;
      this.placementConfig = placementConfig;
      this.attempt = attempt;
      this.builders = builders;
      this.doneLatch = doneLatch;
   }

   @Override
   public final void run() {
      try {
         Message.Builder builder = this.loader.createPlacementBuilder(this.contextProvider, this.sink, this.adsType, this.sources, this.placementKeys, this.placementConfig, this.attempt);
         // Other tasks append to the same list at the same time, so adds are serialized on the
         // list itself; list order follows completion, not submission.
         synchronized(this.builders) {
            this.builders.add(builder);
         }

         // Counting down after the add means a thread returning from await on the latch sees this
         // builder.
         this.doneLatch.countDown();
      } catch (Exception e) {
         AdsLogger.logThrowable(e);
         this.doneLatch.countDown();
      }

   }
}
