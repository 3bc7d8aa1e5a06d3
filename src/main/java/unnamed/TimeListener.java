/*
 * Receives start and stop times, plus seek times with a direction flag.
 */
package unnamed;

public interface TimeListener {
	void onStart(long startTime);
	void onStop(long stopTime);
	void onSeek(long stopTime, boolean forward);
}
