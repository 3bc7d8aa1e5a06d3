/*
 * An AbstractValue that only keeps a reference to one GalleryData, named job.
 */
package unnamed;

public final class JobCancelHandler extends AbstractValue {
   public final GalleryData job;

   public JobCancelHandler(GalleryData job) {
      this.job = job;
   }
}
