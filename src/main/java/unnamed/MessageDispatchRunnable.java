/*
 * Adds one chat message to a ChatController's adapter when run, wrapped in a new MessageItem. The
 * target code fixed at construction picks where it goes: 0 appends it at the end and also checks
 * the controller's listener to hand it to a game fragment.
 */
package unnamed;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.messaging.IMessage;

public final class MessageDispatchRunnable implements Runnable {
  public final IMessage message;
  /**
   * Zero appends; every other value, negative ones included, takes the default branch.
   */
  public final int target;
  public final ChatController offset;

  public MessageDispatchRunnable(ChatController offset, IMessage message, int target) {
    this.target = target;
    this.offset = offset;
    this.message = message;
  }

  @Override
  public void run() {
    final ChatController controller = offset;
    switch (target) {
      case 0:
        controller.adapter.addItem(new MessageItem(message));
        // A game table's new message may carry a smile or phrase for the sender's place.
        if (controller.listener instanceof FragmentHolder
            && ((FragmentHolder) controller.listener).owner instanceof DurakGameFragment) {
          ((DurakGameFragment) ((FragmentHolder) controller.listener).owner).showChatMessage(message);
        }
        break;
      // Any nonzero target puts the item at index 0, ahead of every item already in the adapter,
      // and skips the game fragment hand-off.
      default:
        controller.adapter.insertItem(0, new MessageItem(message));
        break;
    }
  }
}
