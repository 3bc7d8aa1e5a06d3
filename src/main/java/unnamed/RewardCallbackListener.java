/*
 * Callback that receives a status string for an integer position.
 */
package unnamed;

public interface RewardCallbackListener {
    public void onStatus(int position, String status);
}
