/*
 * Holds the state of the current bout and answers seat questions for the game logic. Every seat
 * lookup goes through seatAfter, which uses each player's position as an index into players and
 * wraps round the table. It therefore assumes players[p].position equals p. endAttack updates
 * done, skipCount and currentMove together, handing the move to the next eligible attacker or to
 * the defender.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Who does what in the current bout: the players in place-number order, the first and last
 * attacker, the defender, the player whose move it is, and the flags of the couple game. Seats go
 * round the table by position; in a couple game the partners sit opposite each other.
 */
public final class BoardRound {
    public CardRoundController controller;
    public CardGroup[] players;
    /** 1 at a table of two, else 2; -1 until the first bout is prepared. */
    public int attackerCount;
    public CardGroup currentMove;
    public CardGroup firstAttacker;
    public CardGroup lastAttacker;
    public CardGroup defender;
    /** Every player who has put an attack card on the table in this bout. */
    public List<CardGroup> attackers = new ArrayList<>();
    public boolean defenderTakes;
    /** Attackers in a row who skipped since the last card went on the table. */
    public int skipCount;
    /** Couple game: the defence went past an out-of-game player to the other opponent. */
    public boolean partnerPending;
    /** Couple game: the next bout is defended by the first attacker's other opponent. */
    public boolean partnerMoves;

    private CardGroup seatAfter(CardGroup player, int steps) {
        int count = players.length;
        // The double modulo keeps negative steps in range. With 4 players, position 0 and steps -1
        // give (-1 % 4 + 4) % 4 = 3, the last seat.
        return players[((player.position + steps) % count + count) % count];
    }

    /** The next seat round the table, whatever that player's state. */
    public CardGroup nextPlayer(CardGroup player) {
        return seatAfter(player, 1);
    }

    /** The seat on the other side of the player, i.e. his second opponent in a couple game. */
    public CardGroup followingPlayer(CardGroup player) {
        return seatAfter(player, -1);
    }

    /** The partner sits opposite. */
    public CardGroup partnerOf(CardGroup player) {
        // Half the table away. With 4 players, position 1 gives seat 3; with 2 players it gives
        // the other player; with 3 players it is simply the next seat.
        return seatAfter(player, players.length / 2);
    }

    /** The next player round the table who is still in the game (state other than 3), or null. */
    public CardGroup nextInGame(CardGroup player) {
        // Starts at 1, so the player himself is never returned and every other seat is checked
        // once; the result is null when all the others have state 3.
        for (int i = 1; i < players.length; i++) {
            CardGroup next = seatAfter(player, i);
            if (next.state != 3) {
                return next;
            }
        }
        return null;
    }

    /** The next player round the table who still holds cards, or null. */
    public CardGroup nextMover(CardGroup player) {
        for (int i = 1; i < players.length; i++) {
            CardGroup next = seatAfter(player, i);
            // Ignores state; only the card count is tested.
            if (next.cardCount() > 0) {
                return next;
            }
        }
        return null;
    }

    public int activePlayerCount() {
        int count = 0;
        // With players null (no table set up yet), the count is 0 instead of an exception.
        if (players != null) {
            for (CardGroup player : players) {
                if (player.state != 3) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The player at the given place number, or null. */
    public CardGroup getPlayer(int number) {
        if (players != null) {
            for (CardGroup player : players) {
                // The first player with that number is returned; with players null the result is
                // null.
                if (player.number == number) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * The attacker has nothing more to add: he is done, and the move goes to the next attacker who
     * is not done yet; when every attacker is done the defender moves (he beats the rest or takes).
     */
    public void endAttack(CardGroup player) {
        player.done = true;
        skipCount++;
        CardGroup next = null;
        // Searches forward from the finished attacker and stops at the first match, so attackers
        // are asked in seat order.
        for (int i = 1; i < players.length && next == null; i++) {
            CardGroup candidate = seatAfter(player, i);
            // Eligible means state 0, not yet done in this bout, and still holding cards.
            if (candidate.state == 0 && !candidate.done && candidate.cardCount() > 0) {
                next = candidate;
            }
        }
        // When no eligible attacker is left, for example when both attackers are done, the
        // defender moves.
        currentMove = next != null ? next : defender;
    }
}
