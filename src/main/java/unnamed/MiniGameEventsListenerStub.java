/*
 * Receives mini-game events over Binder and turns each one into a task that runs on a fragment's
 * UI thread. The constructor fixes a game type, and every callback branches on it: type 0 treats
 * the fragment as a blackjack fragment, and any other value treats it as a high-low fragment.
 * onTransact decodes each transaction code and its Parcel arguments, then calls the matching
 * callback. Each callback builds one or more MiniGameTask objects and passes them through
 * dispatch. dispatch wraps each task in a FragmentCommand and posts it to that fragment's
 * runOnUiThread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.MiniGameFragment;

import java.util.Arrays;

/**
 * Binder stub of the mini-game events listener that forwards the received events
 * to a blackjack (game type 0) or high-low (any other game type) mini-game fragment.
 */
public final class MiniGameEventsListenerStub extends Binder implements TournamentEventCallback {
	/**
	 * Its runtime class must match gameType: a blackjack fragment when gameType is 0, a high-low
	 * fragment otherwise. If it does not, the first event that casts it throws ClassCastException.
	 */
	public final MiniGameFragment fragment;

    public final int gameType;

	public MiniGameEventsListenerStub(MiniGameFragment miniGameFragment, int gameCaseHandler) {
        this.gameType = gameCaseHandler;
        fragment = miniGameFragment;
		// Registering the descriptor lets queryLocalInterface with the same string return this
		// object directly in-process, so no Parcel round trip is needed.
		this.attachInterface(this, "com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
	}

    private void notifyReady() {
    }

    private void clearState() {
    }

    private void resetPending() {
    }

	@Override
	public int getStatus() {
		int result;
		// A remote caller reads this through transaction 1: gameType 0 gives 1, and any other
		// value, for example 5, gives 2.
		switch (gameType) {
            case 0: // blackjack
                result = 1;
                break;
            default: // highlow
                result = 2;
                break;
        }
		return result;
	}

	@Override
	public void onStarted() {
	}

	@Override
	public void onFinished() {
	}

	@Override
	public void onTimeChanged(long seconds) {
        switch (gameType) {
            case 0: // blackjack
                dispatch(new MiniGameResultAction((BlackjackMiniGameFragment) fragment, seconds));
                break;
            default: // highlow
                dispatch(new HighLowTimeCommand((HighLowMiniGameFragment) fragment, seconds));
                break;
        }
	}

	@Override
	public void onDataReceived(byte[] data) {
		switch (gameType) {
		case 0: // blackjack
			Arrays.toString(data);
			handleBlackjackEvent(data);
			break;

		default: // highlow
			Arrays.toString(data);
			HighLowMiniGameFragment highLowMiniGameFragment = (HighLowMiniGameFragment) fragment;
			// The data-less command is dispatched before the one that carries the payload with
			// mode 0, so the fragment receives them in that order.
			dispatch(new HighLowEventCommand(highLowMiniGameFragment));
			dispatch(new HighLowEventCommand(highLowMiniGameFragment, data, 0));
			break;
		}
	}

	@Override
	public void onSnapshotReceived(byte[] data) {
		switch (gameType) {
		case 0: // blackjack
			Arrays.toString(data);
			dispatch(new BlackjackCardAnimation((BlackjackMiniGameFragment) fragment, data, 4));
			break;

		default: // highlow
			Arrays.toString(data);
			dispatch(new HighLowEventCommand((HighLowMiniGameFragment) fragment, data, 3));
            break;
		}
	}

	@Override
	public void onUpdateReceived(byte[] data) {
		switch (gameType) {
		case 0: // blackjack
            BlackjackMiniGameFragment blackjackMiniGameFragment = (BlackjackMiniGameFragment) fragment;
			Arrays.toString(data);
            try {
                // If the bytes are malformed, mergeFrom throws, the trace is printed, and no
                // blackjack task is dispatched for this update.
                GameMessage gameMessage = (GameMessage) new GameMessage().mergeFrom(data);
                // dispatched by the ordinal of the message's game state
                switch (gameMessage.type.ordinal()) {
                    case 5: {
                        dispatch(new CardsDealAnimation(blackjackMiniGameFragment, data));
                        break;
                    }
                    case 6: {
                        dispatch(new BlackjackCardAnimation(blackjackMiniGameFragment, data, 3));
                    }
                    default: {
                        dispatch(new BlackjackCardAnimation(blackjackMiniGameFragment, 1));
                        break;
                    }
                }
            } catch (InvalidProtocolBufferMicroException e) {
                e.printStackTrace();
            }
			break;

		default: // highlow
			Arrays.toString(data);
			dispatch(new HighLowEventCommand((HighLowMiniGameFragment) fragment, data, 1));
            break;
		}
	}

	@Override
	public void onResultReceived(boolean isFlexibleGames, byte[] data) {
		switch (gameType) {
		case 0: // blackjack
			Arrays.toString(data);
			handleBlackjackEvent(data);
			break;

		default: // highlow
			Arrays.toString(data);
			HighLowMiniGameFragment highLowMiniGameFragment = (HighLowMiniGameFragment) fragment;
			dispatch(new HighLowEventCommand(highLowMiniGameFragment));
			dispatch(new HighLowEventCommand(highLowMiniGameFragment, data, 0));
            break;
		}

	}

	private void cancelTimers() {
	}

	/**
	 * Every task from the callbacks passes through here, so routing to the blackjack or high-low
	 * runner depends only on gameType.
	 */
	public void dispatch(final MiniGameTask animation) {
		switch (gameType) {
		case 0: // blackjack
			runOnBlackjack(animation);
			break;
		default: // highlow
			runOnHighLow(animation);
			break;
		}
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		String descriptor = "com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener";
		// Only codes in the user call range must begin with the interface token. enforceInterface
		// throws SecurityException when the token does not match the descriptor.
		if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
			data.enforceInterface(descriptor);
		}
		// Answers a descriptor query from the caller without running any callback.
		if (code == INTERFACE_TRANSACTION) {
			reply.writeString(descriptor);
			return true;
		}
		switch (code) {
		case 1: {
			int result = this.getStatus();
			reply.writeNoException();
			reply.writeInt(result);
			break;
		}

		case 2: {
			// The int flag is read before the byte array, matching the order in which the caller
			// wrote them. Any nonzero value becomes true.
			this.onResultReceived(data.readInt() != 0, data.createByteArray());
			reply.writeNoException();
			break;
		}

		case 3: {
			byte[] byteArrayExtra = data.createByteArray();
			this.onDataReceived(byteArrayExtra);
			reply.writeNoException();
			break;
		}

		case 4: {
			this.onStarted();
			reply.writeNoException();
			break;
		}

		case 5: {
			byte[] byteArrayExtra = data.createByteArray();
			this.onSnapshotReceived(byteArrayExtra);
			reply.writeNoException();
			break;
		}

		case 6: {
			long seconds = data.readLong();
			this.onTimeChanged(seconds);
			reply.writeNoException();
			break;
		}

		case 7: {
			byte[] byteArrayExtra = data.createByteArray();
			this.onUpdateReceived(byteArrayExtra);
			reply.writeNoException();
			break;
		}

		case 8: {
			this.onFinished();
			reply.writeNoException();
			break;
		}

		default:
			// Codes outside 1 to 8 and not INTERFACE_TRANSACTION go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		// Returning true tells the Binder framework the code was handled and the reply Parcel is
		// valid.
		return true;
	}

	/**
	 * Synchronized on this stub, so posts from concurrent Binder threads are serialized while each
	 * task is wrapped and handed to the fragment.
	 */
	private synchronized void runOnBlackjack(final MiniGameTask miniGameTask) {
		((BlackjackMiniGameFragment) fragment).runOnUiThread(new FragmentCommand(this, miniGameTask));
	}

	private synchronized void runOnHighLow(final MiniGameTask miniGameTask) {
		((HighLowMiniGameFragment) fragment).runOnUiThread(new FragmentCommand(this, miniGameTask, (byte) 0));
	}

	/**
	 * Dispatches the animation built with 2, then the payload animation with mode 0. It then
	 * parses the bytes and adds a deal animation only when the message type is DEALING. A null
	 * array skips parsing, and a parse failure prints the trace. In both cases only the first two
	 * tasks are dispatched.
	 */
	public void handleBlackjackEvent(byte[] data) {
		BlackjackMiniGameFragment blackjackMiniGameFragment = (BlackjackMiniGameFragment) fragment;
        BlackjackCardAnimation animation = new BlackjackCardAnimation(blackjackMiniGameFragment, 2);
		dispatch(animation);
		animation = new BlackjackCardAnimation(blackjackMiniGameFragment, data, 0);
		dispatch(animation);

		GameMessage gameMessage = null;
		if (data != null) {
			try {
				gameMessage = (GameMessage) new GameMessage().mergeFrom(data);
			} catch (InvalidProtocolBufferMicroException e) {
				e.printStackTrace();
				gameMessage = null;
			}
		}

		if (gameMessage != null && gameMessage.type == MiniGameEventType.DEALING) {
			CardsDealAnimation cardsDealAnimation = new CardsDealAnimation(blackjackMiniGameFragment, data);
			dispatch(cardsDealAnimation);
		}
	}
}
