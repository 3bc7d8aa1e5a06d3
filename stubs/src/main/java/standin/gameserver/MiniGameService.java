// Stand-in for the game server: the mini-game service (id 27), the high-low dice game played for
// the account's chips, kept per account.
package standin.gameserver;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfigMessage2;
import unnamed.FlagMessage;
import unnamed.HighLowChoice;
import unnamed.HighLowState;

/**
 * The client's payload is a ConfigMessage2: field 7 (FlagMessage: 1 the game type, 2 the move's
 * bytes) carries a move; events go back in field 11 (FlagMessage: 1 the event, 2 its bytes, 3 a
 * value), the event numbers of unnamed.MiniGameService. High-low (game type 2): the move is a
 * HighLowState with the stake and the choice; the opponent and the player each roll two dice, and
 * the choice wins when the player's sum is higher (HIGH) or lower (LOW) than the opponent's. A win
 * pays stake * coefficient / 1000 (the coefficient of the chosen side, from its odds); a tie or a
 * miss loses the stake (a side that cannot win against the opponent's sum has coefficient 0 and
 * always loses). The answer is a result event: the state with both rolls and the
 * coefficients, value 1 when the round was played, 0 when it was refused (no login, a stake under
 * the minimum or over the chips).
 */
public final class MiniGameService {
    public static final int SERVICE_ID = 27;
    public static final int GAME_HIGH_LOW = 2;
    public static final int EVENT_RESULT = 6;
    /** The lowest stake, as the client's stake levels start. */
    public static final long MIN_STAKE = 1000;
    /** The chips a new account plays with. */
    public static final long START_CHIPS = 100000;

    private final SecureRandom random = new SecureRandom();
    // Guarded by this.
    private final Map<Long, Long> chipsByUser = new HashMap<>();

    /** The account's chips now. */
    public synchronized long chips(GameProtocol.Account account) {
        return chipsByUser.getOrDefault(account.userId, START_CHIPS);
    }

    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        List<byte[]> answers = new ArrayList<>();
        ConfigMessage2 message = (ConfigMessage2) new ConfigMessage2().mergeFrom(payload);
        if (!message.hasMetadata || message.metadata.code != GAME_HIGH_LOW) {
            return answers;
        }
        HighLowState move = (HighLowState) new HighLowState().mergeFrom(message.metadata.data.toByteArray());
        answers.add(event(EVENT_RESULT, playHighLow(session.account(), move)));
        return answers;
    }

    /** The round's state, or null when the round is refused. */
    private HighLowState playHighLow(GameProtocol.Account account, HighLowState move) {
        if (account == null || !move.hasChoice || move.stake < MIN_STAKE) {
            return null;
        }
        HighLowState state = new HighLowState();
        int opponent1 = roll();
        int opponent2 = roll();
        int opponentSum = opponent1 + opponent2;
        state.lowCoef = coefficient(opponentSum, HighLowChoice.LOW);
        state.highCoef = coefficient(opponentSum, HighLowChoice.HIGH);
        int coef = move.choice == HighLowChoice.HIGH ? state.highCoef : state.lowCoef;
        synchronized (this) {
            long chips = chips(account);
            if (move.stake > chips) {
                return null;
            }
            int player1 = roll();
            int player2 = roll();
            int playerSum = player1 + player2;
            boolean won = move.choice == HighLowChoice.HIGH ? playerSum > opponentSum : playerSum < opponentSum;
            chipsByUser.put(account.userId, won ? chips - move.stake + move.stake * coef / 1000 : chips - move.stake);
            state.rolls = new ArrayList<>(List.of(player1, player2));
        }
        state.opponentRolls = new ArrayList<>(List.of(opponent1, opponent2));
        state.hasStake = true;
        state.stake = move.stake;
        state.hasChoice = true;
        state.choice = move.choice;
        state.hasLowCoef = true;
        state.hasHighCoef = true;
        return state;
    }

    private int roll() {
        return 1 + random.nextInt(6);
    }

    /** The payout in thousandths for a side against the opponent's sum; 0 when it cannot win. */
    static int coefficient(int opponentSum, HighLowChoice choice) {
        int wins = 0;
        for (int a = 1; a <= 6; a++) {
            for (int b = 1; b <= 6; b++) {
                if (choice == HighLowChoice.HIGH ? a + b > opponentSum : a + b < opponentSum) {
                    wins++;
                }
            }
        }
        // The house keeps 5% of the fair payout.
        return wins == 0 ? 0 : (int) (36 * 950L / wins);
    }

    private static byte[] event(int code, HighLowState state) {
        FlagMessage event = new FlagMessage(1);
        event.hasCode = true;
        event.code = code;
        event.hasValue = true;
        event.value = state != null ? 1 : 0;
        if (state != null) {
            event.hasData = true;
            event.data = ByteStringMicro.copyFrom(state.toByteArray());
        }
        ConfigMessage2 reply = new ConfigMessage2();
        reply.hasBounds = true;
        reply.bounds = event;
        return reply.toByteArray();
    }
}
