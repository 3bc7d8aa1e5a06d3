/*
 * A one-method callback interface; implementers put their configuration work in onConfigure.
 */
package unnamed;

/**
 * The ad SDK part that is told, on the SDK's worker, that its configuration step may run
 * (through a ConfigTask of kind 0). Only TaskRunnable4 job 18 uses it; nothing creates that job.
 */
public interface CallbackTarget {
    void onConfigure();
}
