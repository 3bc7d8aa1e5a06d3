/*
 * Runs the card rules of one round in a durak-style game: prepareRound assigns the first attacker,
 * the defender and the bout card limit, canAddCard and collectCandidates work out which cards a
 * player may lay, decide picks a forced move, and clearTable ends the bout by moving the table
 * cards. All of them work on the shared round, roundCards, rules and table objects, cast from the
 * untyped fields. Player states follow the codes prepareRound sets: 0 attacker, 1 defender, 2
 * waiting with cards, 3 out of cards. prepareRound has to run first, since it sets the defender,
 * the roles and roundLimit that the others read.
 */
package unnamed;

import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.GameTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CardRoundController {

    public Parcelable table;
    public Object rules;
    public Object round;
    public Object roundCards;
    /**
     * Round phase: prepareRound sets 1, and clearTable sets 3 when the table is discarded and 4
     * when the defender picks it up.
     */
    public int state;

    /**
     * Copied into selectedIndex of each move that decide builds.
     */
    public int moveNumber;

    /**
     * Takes the defender's hand, as collectCandidates passes it. An empty table always allows a
     * card; otherwise the attack count minus the defend count must stay below that hand's size,
     * and once attacks reach roundLimit a card may be added only while the defender is taking and
     * fewer than 6 attacks lie. Example: roundLimit 5, 5 attacks, 4 defends, a defender holding 3
     * cards: 1 < 3 passes, but 5 >= 5, so it returns true only if defenderTakes is set.
     */
    public boolean canAddCard(CardGroup cardGroup) {
        RoundCards roundCards = (RoundCards) this.roundCards;
        int attackCount = roundCards.attackCount();
        if (attackCount == 0) {
            return true;
        }
        int handSize = cardGroup.cardCount();
        if (attackCount - roundCards.defendCount() < handSize) {
            if (attackCount >= roundCards.roundLimit) {
                if (!((BoardRound) this.round).defenderTakes) {
                    return false;
                }
                if (attackCount >= 6) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Ends the bout and reports every moved card to the table's listeners under KEY_CARDS_LIST,
     * setting the state of the controller that roundCards references. When the defender takes,
     * cards are pulled from the end of the attack list and then the defense list into the
     * defender's hand; otherwise they are taken from the front of each list and added to
     * roundCards.extraCards. Null defense slots are removed but never moved or reported.
     */
    public void clearTable() {
        RoundCards roundCards = (RoundCards) this.roundCards;
        boolean defenderTakes = ((BoardRound) this.round).defenderTakes;
        ArrayList discardPile = roundCards.extraCards;
        CardRoundController cardRoundController = roundCards.controller;
        ArrayList defenseCards = roundCards.defendCards;
        ArrayList attackCards = roundCards.attackCards;
        ArrayList movedCards = new ArrayList<>();
        if (defenderTakes) {
            // the defender picks up every card on the table
            CardGroup defender = ((BoardRound) cardRoundController.round).defender;
            while (attackCards.size() > 0) {
                Card card = (Card) StringBuilderUtils.getFromEnd(1, attackCards);
                movedCards.add(card);
                defender.addCard(card);
                attackCards.remove(card);
            }
            while (defenseCards.size() > 0) {
                Card defenseCard = (Card) StringBuilderUtils.getFromEnd(1, defenseCards);
                if (defenseCard != null) {
                    movedCards.add(defenseCard);
                    defender.addCard(defenseCard);
                }
                defenseCards.remove(defenseCard);
            }
            cardRoundController.state = 4;
            GameTable gameTable = (GameTable) cardRoundController.table;
            gameTable.getClass();
            int seat = defender.number;
            // The defender's seat number and event code 2 go to notifyPlaceListeners after
            // sortCurrentCards runs, while the discard path below sends event code 3 through
            // notifyListeners with no seat.
            gameTable.sortCurrentCards();
            gameTable.notifyPlaceListeners(2, seat, BundleUtil.bundleWith(null, "KEY_CARDS_LIST", movedCards));
            return;
        }
        // otherwise the table goes to the discard pile
        while (attackCards.size() > 0) {
            Card attackCard = (Card) attackCards.get(0);
            movedCards.add(attackCard);
            discardPile.add(attackCard);
            attackCards.remove(attackCard);
        }
        while (defenseCards.size() > 0) {
            Card defenseCard = (Card) defenseCards.get(0);
            if (defenseCard != null) {
                movedCards.add(defenseCard);
                discardPile.add(defenseCard);
            }
            defenseCards.remove(defenseCard);
        }
        cardRoundController.state = 3;
        GameTable gameTable2 = (GameTable) cardRoundController.table;
        gameTable2.getClass();
        gameTable2.notifyListeners(3, BundleUtil.bundleWith(null, "KEY_CARDS_LIST", movedCards));
    }

    /**
     * Returns a move for the player to make without choosing, or null when the choice is open. An
     * attacker (state 0) gets move type 1 when its hand is empty, when collectCandidates returns
     * null, or when the bout is finished; exactly one playable card, checked before the bout test,
     * gives type 0 with that card. A defender (state 1) gets type 2 when higherTrumpsPlayed holds
     * and transfer is unavailable: the rules are not durakType 1, the next player cannot receive
     * it, or the bout is finished. Any other state gets null.
     */
    public CardMove decide(CardGroup cardGroup) {
        BoardRound boardRound = (BoardRound) this.round;
        RoundCards roundCards = (RoundCards) this.roundCards;
        int status = cardGroup.state;
        if (status != 0) {
            if (status == 1) {
                ArrayList defenseCards = roundCards.defendCards;
                ArrayList attackCards = roundCards.attackCards;
                // true when every trump above the highest uncovered one is already on the table
                boolean higherTrumpsPlayed = false;
                // When every attack is covered the scan is skipped and higherTrumpsPlayed stays
                // false. Defense slot g pairs with attack slot g and is null while that attack is
                // uncovered, so defenseCards must be at least as long as attackCards.
                if (roundCards.attackCount() != roundCards.defendCount()) {
                    int maxTrump = 0;
                    // Only attack cards whose defense slot is empty are scanned, as the uncovered
                    // ones.
                    for (int g = 0; g < attackCards.size(); g++) {
                        Card card = (Card) attackCards.get(g);
                        if (defenseCards.get(g) == null && card.suit == roundCards.trumpSuit) {
                            int value = card.value;
                            if (value > maxTrump) {
                                maxTrump = value;
                            }
                        }
                    }
                    // Trump values run up to 14. Example: the highest uncovered trump is 12, so
                    // the flag stays true only if trumps 13 and 14 both appear among the attack or
                    // defense cards; with 14 uncovered the loop is empty and the flag stays true,
                    // and with no uncovered trump maxTrump is 0 and the flag stays false.
                    if (maxTrump != 0) {
                        higherTrumpsPlayed = true;
                        for (int value = maxTrump + 1; value <= 14; value++) {
                            boolean found = false;
                            for (int i = 0; i < attackCards.size(); i++) {
                                Card attackCard = (Card) attackCards.get(i);
                                if (attackCard.suit == roundCards.trumpSuit && attackCard.value == value) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                for (int i = 0; i < defenseCards.size(); i++) {
                                    Card defenseCard = (Card) defenseCards.get(i);
                                    if (defenseCard != null && defenseCard.suit == roundCards.trumpSuit && defenseCard.value == value) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    higherTrumpsPlayed = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (higherTrumpsPlayed) {
                    if (((GameRules) this.rules).durakType != 1) {
                        CardMove move = CardMove.create(2, null, null);
                        move.selectedIndex = this.moveNumber;
                        return move;
                    }
                    if (!roundCards.canTransferTo(boardRound.nextInGame(cardGroup))) {
                        CardMove move = CardMove.create(2, null, null);
                        move.selectedIndex = this.moveNumber;
                        return move;
                    }
                    if (roundCards.isBoutFinished()) {
                        CardMove move = CardMove.create(2, null, null);
                        move.selectedIndex = this.moveNumber;
                        return move;
                    }
                }
            }
        } else {
            if (cardGroup.cardCount() == 0) {
                CardMove move = CardMove.create(1, null, null);
                move.selectedIndex = this.moveNumber;
                return move;
            }
            List candidates = (List) collectCandidates(cardGroup);
            if (candidates == null) {
                CardMove move = CardMove.create(1, null, null);
                move.selectedIndex = this.moveNumber;
                return move;
            }
            // The lone candidate is not played automatically when this player is the current mover
            // and attacks already lie on the table.
            if (candidates.size() == 1 && !(cardGroup == boardRound.currentMove && roundCards.attackCount() > 0)) {
                CardMove move = CardMove.create(0, new Card[]{(Card) candidates.get(0)}, null);
                move.selectedIndex = this.moveNumber;
                return move;
            }
            if (roundCards.isBoutFinished()) {
                CardMove move = CardMove.create(1, null, null);
                move.selectedIndex = this.moveNumber;
                return move;
            }
        }
        return null;
    }

    /**
     * Returns one of three results. For the defender it is a HashMap from each hand card to the
     * uncovered attack cards that card beats, plus a null entry for cards that may transfer the
     * attack; for anyone else it is the list of hand cards they may lay, or null when canAddCard
     * refuses more cards for the defender.
     */
    public Object collectCandidates(CardGroup cardGroup) {
        RoundCards roundCards = (RoundCards) this.roundCards;
        CardGroup defender = ((BoardRound) this.round).defender;
        int i = 0;
        if (cardGroup == defender) {
            CardRoundController cardRoundController = roundCards.controller;
            ArrayList defenseCards = roundCards.defendCards;
            ArrayList attackCards = roundCards.attackCards;
            ArrayList hand = cardGroup.cards;
            // maps each card in hand to the uncovered attack cards it can beat
            HashMap hashMap = new HashMap<>();
            for (int j = 0; j < attackCards.size(); j++) {
                Card attackCard = (Card) attackCards.get(j);
                if (defenseCards.get(j) == null) {
                    ArrayList beatingCards = new ArrayList<>();
                    for (int k = 0; k < hand.size(); k++) {
                        Card card = (Card) hand.get(k);
                        int index = roundCards.indexOf(attackCard);
                        if (index != -1 && defenseCards.get(index) == null) {
                            card.getClass();
                            int attackSuit = attackCard.suit;
                            int suit = card.suit;
                            // A card beats an attack card of its own suit only by higher value,
                            // and one of another suit only when it is trump, so a trump attack
                            // falls only to a higher trump. Example with spades trump against the
                            // 9 of hearts: the 10 of hearts and the 6 of spades beat it, the 10 of
                            // clubs does not.
                            if (attackSuit == suit ? card.value > attackCard.value : suit == roundCards.trumpSuit) {
                                beatingCards.add(card);
                                List beatable = (List) hashMap.get(card);
                                if (beatable == null) {
                                    beatable = new ArrayList<>();
                                    hashMap.put(card, beatable);
                                }
                                beatable.add(attackCard);
                            }
                        }
                    }
                }
            }
            if (((GameRules) cardRoundController.rules).durakType == 1) {
                BoardRound boardRound = (BoardRound) cardRoundController.round;
                CardGroup nextDefender;
                // In a couple game with three active players, while partnerPending the transfer
                // target is the following player if that one still holds cards, else the next
                // player; otherwise it is the next player, or the following player when the next
                // one is out of cards (state 3).
                if (((GameRules) boardRound.controller.rules).coupleGame && boardRound.activePlayerCount() == 3) {
                    if (boardRound.partnerPending) {
                        nextDefender = boardRound.followingPlayer(cardGroup).cardCount() > 0
                                ? boardRound.followingPlayer(cardGroup)
                                : boardRound.nextPlayer(cardGroup);
                    } else {
                        CardGroup opponent = boardRound.nextPlayer(cardGroup);
                        nextDefender = opponent.state == 3 ? boardRound.followingPlayer(cardGroup) : opponent;
                    }
                } else {
                    nextDefender = boardRound.nextInGame(cardGroup);
                }
                // cards of the same rank as the first attack card can pass the attack on
                ArrayList transferCards;
                // Transfer cards share the rank of the first attack card; each gets a null added
                // to its list in the map, so those lists can hold null alongside real attack
                // cards.
                if (roundCards.canTransferTo(nextDefender)) {
                    int value = ((Card) attackCards.get(0)).value;
                    ArrayList cards = cardGroup.cards;
                    if (cards != null && cards.size() != 0) {
                        transferCards = new ArrayList<>();
                        for (int j = 0; j < cards.size(); j++) {
                            Card handCard = (Card) cards.get(j);
                            if (handCard.value == value) {
                                transferCards.add(handCard);
                            }
                        }
                    } else {
                        transferCards = null;
                    }
                } else {
                    transferCards = null;
                }
                if (transferCards != null) {
                    for (; i < transferCards.size(); i++) {
                        Card transferCard = (Card) transferCards.get(i);
                        List beatable = (List) hashMap.get(transferCard);
                        if (beatable == null) {
                            beatable = new ArrayList<>();
                            hashMap.put(transferCard, beatable);
                        }
                        beatable.add(null);
                    }
                }
            }
            return hashMap;
        }
        if (!canAddCard(defender)) {
            return null;
        }
        roundCards.getClass();
        ArrayList candidates = new ArrayList<>();
        ArrayList hand = cardGroup.cards;
        ArrayList attackCards = roundCards.attackCards;
        // On an empty table the whole hand qualifies. Example otherwise: the 7 of hearts attacked
        // and covered by the 9 of hearts, hand 7 of clubs, 9 of diamonds and king of spades: the 7
        // and the 9 qualify, the king does not.
        if (attackCards.size() == 0) {
            for (; i < hand.size(); i++) {
                candidates.add(hand.get(i));
            }
        } else {
            for (int j = 0; j < hand.size(); j++) {
                Card card = (Card) hand.get(j);
                ArrayList defenseCards = roundCards.defendCards;
                if (attackCards.size() != 0) {
                    // only ranks already on the table may be added
                    boolean onTable = false;
                    for (int k = 0; k < attackCards.size(); k++) {
                        Card attackCard = (Card) attackCards.get(k);
                        attackCard.getClass();
                        if (card.value == attackCard.value) {
                            onTable = true;
                            break;
                        }
                    }
                    if (!onTable) {
                        for (int k = 0; k < defenseCards.size(); k++) {
                            Card defenseCard = (Card) defenseCards.get(k);
                            if (defenseCard != null && card.value == defenseCard.value) {
                                onTable = true;
                                break;
                            }
                        }
                    }
                    if (!onTable) {
                        continue;
                    }
                }
                candidates.add(card);
            }
        }
        return candidates;
    }

    /**
     * Starts a round: attackerCount is 1 with two seats and 2 otherwise, every seat is reset to
     * state 2, or 3 with no cards, and currentMove becomes the first attacker in state 0. Then the
     * defender is picked and set to state 1, the skip count and take flag are cleared, roundLimit
     * becomes 5 when firstBeat is set and 6 otherwise, and the controller state becomes 1.
     */
    public void prepareRound() {
        BoardRound boardRound = (BoardRound) this.round;
        CardRoundController cardRoundController = boardRound.controller;
        if (boardRound.players.length == 2) {
            boardRound.attackerCount = 1;
        } else {
            boardRound.attackerCount = 2;
        }
        for (int i = 0; i < boardRound.players.length; i++) {
            CardGroup cardGroup = boardRound.players[i];
            if (cardGroup.cards.size() > 0) {
                cardGroup.state = 2;
            } else {
                cardGroup.state = 3;
            }
            cardGroup.done = false;
            cardGroup.inGame = true;
        }
        boardRound.attackers.clear();
        boardRound.firstAttacker = boardRound.currentMove;
        boardRound.firstAttacker.state = 0;
        // Couple games with at most three active players: with partnerMoves the first attacker's
        // following player defends, or its next player when that one is out of cards; with three
        // active and no partnerMoves the next player defends, or that player's partner when it is
        // out, which sets partnerPending. The first attacker's partner then joins the attack
        // unless out of cards.
        if (((GameRules) cardRoundController.rules).coupleGame && boardRound.activePlayerCount() <= 3) {
            if (boardRound.partnerMoves) {
                boardRound.defender = boardRound.followingPlayer(boardRound.firstAttacker);
                if (boardRound.defender.state == 3) {
                    boardRound.defender = boardRound.nextPlayer(boardRound.firstAttacker);
                }
            } else if (boardRound.activePlayerCount() == 3) {
                CardGroup cardGroup2 = boardRound.nextPlayer(boardRound.firstAttacker);
                if (cardGroup2.state == 3) {
                    boardRound.defender = boardRound.partnerOf(cardGroup2);
                    boardRound.partnerPending = true;
                } else {
                    boardRound.defender = cardGroup2;
                }
            } else {
                boardRound.defender = boardRound.nextPlayer(boardRound.firstAttacker);
            }
            boardRound.defender.state = 1;
            CardGroup partner = boardRound.partnerOf(boardRound.firstAttacker);
            if (partner.state != 3) {
                partner.state = 0;
            }
        } else {
            // Otherwise the next player in the game defends and the one after joins the attack.
            CardGroup next = boardRound.nextInGame(boardRound.firstAttacker);
            boardRound.defender = next;
            next.state = 1;
            boardRound.nextInGame(next).state = 0;
        }
        boardRound.skipCount = 0;
        boardRound.defenderTakes = false;
        RoundCards roundCards = (RoundCards) cardRoundController.roundCards;
        int playersWithCards = 0;
        for (int i = 0; i < boardRound.players.length; i++) {
            if (boardRound.players[i].cardCount() > 0) {
                playersWithCards++;
            }
        }
        if (playersWithCards == 2) {
            CardGroup attacker = boardRound.firstAttacker;
            int count = attacker.countValue(6);
            if (count == attacker.cardCount()) {
                if (count != 1) {
                    roundCards.getClass();
                } else {
                    Card card = attacker.cards.get(0);
                    roundCards.getClass();
                    if (card.suit == roundCards.trumpSuit) {
                        roundCards.getClass();
                    }
                }
            } else {
                roundCards.getClass();
            }
        } else {
            roundCards.getClass();
        }
        RoundCards currentRound = (RoundCards) this.roundCards;
        // roundLimit caps the attacks canAddCard allows unless the defender is taking.
        if (currentRound.firstBeat) {
            currentRound.roundLimit = 5;
        } else {
            currentRound.roundLimit = 6;
        }
        this.state = 1;
    }
}
