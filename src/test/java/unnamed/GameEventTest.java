/*
 * Round-trips GameEvent and StringListMessage through their own toByteArray and mergeFrom,
 * checking that the fields written come back with their has-flags. Each field is set together with
 * its flag. A field whose flag stays false, such as the player, reads back as absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A table event crosses the wire through the game protocol's own encoding and decoding. */
public class GameEventTest {

    @Test
    public void spectatorEventKeepsTableSeatAndSpectator() throws Exception {
        GameEvent sent = new GameEvent();
        sent.hasEventType = true;
        sent.eventType_ = GameEventType.SPECTATOR_SAT;
        sent.hasTableId = true;
        sent.tableId_ = 42L;
        sent.hasLabel = true;
        // A non-ASCII label checks the string's byte encoding in both directions.
        sent.label_ = "Ваня";
        sent.hasSeatIndex = true;
        sent.seatIndex_ = 3;
        sent.hasGameId = true;
        // 9,000,000,001 is above the int maximum of 2,147,483,647, so this checks that the game id
        // keeps all 64 bits.
        sent.gameId_ = 9_000_000_001L;
        SpectatorInfo spectator = new SpectatorInfo();
        spectator.hasUserId = true;
        spectator.userId = 77L;
        spectator.hasName = true;
        spectator.name = "watcher";
        sent.hasSpectator = true;
        sent.spectator = spectator;
        byte[] wire = sent.toByteArray();
        // The size the message reports must equal the number of bytes it writes.
        assertEquals(sent.getSerializedSize(), wire.length);

        GameEvent got = new GameEvent();
        got.mergeFrom(wire);
        assertEquals(GameEventType.SPECTATOR_SAT, got.eventType_);
        assertEquals(42L, got.tableId_);
        assertEquals("Ваня", got.label_);
        assertEquals(3, got.seatIndex_);
        assertEquals(9_000_000_001L, got.gameId_);
        assertTrue(got.hasSpectator);
        assertEquals(77L, got.spectator.userId);
        assertEquals("watcher", got.spectator.name);
        // The player was never set, so its flag stays false after parsing.
        assertFalse(got.hasPlayer);
    }

    @Test
    public void eventWithoutResultsSizesAndParses() throws Exception {
        // an event with no game results: sizing must not trip over the empty result list
        GameEvent sent = new GameEvent();
        sent.hasEventType = true;
        sent.eventType_ = GameEventType.TABLE_DESTROYED;
        byte[] wire = sent.toByteArray();
        GameEvent got = new GameEvent();
        got.mergeFrom(wire);
        assertEquals(GameEventType.TABLE_DESTROYED, got.eventType_);
        // The parsed event's item list is empty rather than null.
        assertTrue(got.items_.isEmpty());
    }

    @Test
    public void newStringListMessageSizesAndParses() throws Exception {
        // new messages, their lists never set: one writes as empty, the other parses a tag
        StringListMessage sent = new StringListMessage();
        // A fresh message with nothing set writes no bytes.
        assertEquals(0, sent.toByteArray().length);
        StringListMessage got = new StringListMessage();
        // These three bytes parse into the single tag "x", and the items list stays empty.
        got.mergeFrom(new byte[] {26, 1, 'x'});
        assertEquals(java.util.List.of("x"), got.tags);
        assertTrue(got.items.isEmpty());
    }
}
