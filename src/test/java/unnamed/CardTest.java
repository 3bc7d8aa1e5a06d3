/*
 * Checks which value and suit pairs Card.create accepts and how they print. It also checks that
 * sameAs compares the face while equals keeps object identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The 36-card deck the game deals: Card.create(value, suit): values 6 to 14, suits 0 to 3,
 * and (-1, -1) for no card. */
public class CardTest {

    @Test
    public void createAcceptsTheDeckAndTheEmptyCardOnly() throws Exception {
        assertEquals("[As]", Card.create(14, 0).toString());
        assertEquals("[6h]", Card.create(6, 3).toString());
        assertEquals("[XX]", Card.create(-1, -1).toString());
        // A value below 6 or a suit outside 0 to 3 throws. A suit of -1 is only accepted together
        // with the value -1.
        assertThrows(Exception.class, () -> Card.create(5, 0));
        assertThrows(Exception.class, () -> Card.create(10, 4));
        assertThrows(Exception.class, () -> Card.create(10, -1));
    }

    @Test
    public void sameAsComparesFaceWhileEqualsKeepsIdentity() throws Exception {
        Card a = Card.create(12, 2);
        Card b = Card.create(12, 2);
        assertTrue(a.sameAs(b));
        // Two cards with the same face are still not equal, so equals is identity-based and
        // collections of cards match only the same object.
        assertNotEquals(a, b);
        assertFalse(a.sameAs(Card.create(12, 1)));
        assertFalse(a.sameAs(null));
    }
}
