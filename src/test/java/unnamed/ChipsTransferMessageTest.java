/*
 * Round-trips a ChipsTransferMessage through toByteArray and mergeFrom and checks that every field
 * set before encoding comes back. Unset fields must stay unset. Hand-made bytes show that unknown
 * fields and unknown enum numbers are skipped without stopping the rest of the decode.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.micro.ByteStringMicro;

import org.junit.Test;

/** A chips transfer record crosses the wire through its own encoding and decoding. */
public class ChipsTransferMessageTest {

    @Test
    public void roundTripKeepsEverySetField() throws Exception {
        ChipsTransferMessage sent = new ChipsTransferMessage();
        sent.hasType = true;
        sent.type = AuthenticationResult.ACCOUNT_CREATED;
        sent.hasAmount = true;
        sent.amount = -2500L;
        sent.hasTitle = true;
        sent.title = "Перевод";
        sent.hasData = true;
        sent.data = ByteStringMicro.copyFrom(new byte[] {1, 2, 3});
        sent.hasTimestamp = true;
        sent.timestamp = 1_700_000_000_000L;
        byte[] wire = sent.toByteArray();
        // getSerializedSize must match the bytes actually written, or a length-prefixed write of
        // this message would be cut short or padded.
        assertEquals(sent.getSerializedSize(), wire.length);

        ChipsTransferMessage got = new ChipsTransferMessage();
        got.mergeFrom(wire);
        assertEquals(AuthenticationResult.ACCOUNT_CREATED, got.type);
        assertEquals(-2500L, got.amount);
        assertEquals("Перевод", got.title);
        assertArrayEquals(new byte[] {1, 2, 3}, got.data.toByteArray());
        assertEquals(1_700_000_000_000L, got.timestamp);
        assertFalse(got.hasDescription);
        // Fields that were never set must not be reported as present after decoding.
        assertFalse(got.hasReference);
    }

    @Test
    public void unknownFieldsAndEnumNumbersAreSkipped() throws Exception {
        // field 6 (never written by the message) as a string, then type = 99 (no such code), amount = 7
        byte[] wire = {50, 2, 'h', 'i', 8, 99, 32, 7};
        ChipsTransferMessage got = new ChipsTransferMessage();
        got.mergeFrom(wire);
        // The unknown enum number 99 is dropped and leaves hasType false, yet decoding goes on and
        // still reads the amount that follows.
        assertFalse(got.hasType);
        assertTrue(got.hasAmount);
        assertEquals(7L, got.amount);
    }
}
