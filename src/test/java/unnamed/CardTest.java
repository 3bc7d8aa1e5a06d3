package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The 36-card deck the game deals: values 6 to 14, suits 0 to 3, and (-1, -1) for no card. */
public class CardTest {

    @Test
    public void createAcceptsTheDeckAndTheEmptyCardOnly() throws Exception {
        assertEquals("[As]", Card.create(0, 14).toString());
        assertEquals("[6h]", Card.create(3, 6).toString());
        assertEquals("[XX]", Card.create(-1, -1).toString());
        assertThrows(Exception.class, () -> Card.create(0, 5));
        assertThrows(Exception.class, () -> Card.create(4, 10));
        assertThrows(Exception.class, () -> Card.create(-1, 10));
    }

    @Test
    public void sameAsComparesFaceWhileEqualsKeepsIdentity() throws Exception {
        Card a = Card.create(2, 12);
        Card b = Card.create(2, 12);
        assertTrue(a.sameAs(b));
        assertNotEquals(a, b);
        assertFalse(a.sameAs(Card.create(1, 12)));
        assertFalse(a.sameAs(null));
    }
}
