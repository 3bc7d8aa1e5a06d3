// Stand-in for the ad SDKs' embedded media player: told when the renderer skipped input to catch up.
package unnamed;

public interface SkipListener {
    void onSkip(boolean skippedOutput);
}
