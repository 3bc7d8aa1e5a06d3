/*
 * Receives float arrays paired with a count, plus load started and completed events.
 */
package unnamed;

public interface FloatBufferSink {
   void writeFloats(float[] values, int count);

   void onLoadCompleted(LoadEvent event);

   void onLoadStarted(LoadEvent event);
}
