/*
 * Models a playing card as an int value and suit, where the factory accepts values 6 to 14 and
 * suits 0 to 3, and NONE (-1, -1) stands for no card. Compare card contents with sameAs, because
 * equals compares references only.
 */
package unnamed;

public final class Card {
	public int value, suit;

	public Card(int value, int suit) {
		this.value = value;
		this.suit = suit;
	}


	public static final Card NONE = new Card(-1, -1);
	
	public static Card create(int value, int suit) throws Exception{
		// Only the exact pair (-1, -1) skips the range check; (-1, 2) or (5, 0) throw.
		if ((suit != -1 || value != -1) && (suit < 0 || suit >= 4 || value < 6 || value > 14))
			throw new Exception("TPCard.getCard(). Invalid suit(" + suit + "/4) or value(" + value +"/6-14)");
		
		return new Card(value, suit);
	}
	
	
	public boolean sameAs(Card card) {
		if (card == null)
			return false;

		return (card.suit == suit && card.value == value);
	}


	@Override
	public boolean equals(Object obj) {
		return (this == obj);
	}

	
	@Override
	public String toString() {
		// Builds text like "[Qd]" for value 12, suit 2; a value or suit outside the known cases
		// prints X, so NONE gives "[XX]".
		StringBuilder result = new StringBuilder();
		
		result.append('[');

		String v = "X";
		switch(value){
		case 14:
            v = "A";
            break;
		case 13:
            v = "K";
            break;
		case 12: 
            v = "Q";
            break;
		case 11: 
            v = "J";
            break;
		case 10:
		case 9:
		case 8: 
		case 7:
		case 6:
			v = ""+value;
		}
		// End of value switch block
		
		result.append(v);

		
		String s = "X";
		switch (suit) {
		case 0:
			s = "s";
			break;
		case 1:
			s = "c";
			break;
		case 2:
			s = "d";
			break;
		case 3:
			s = "h";
			break;
		}
		// End of suit switch block
		
		result.append(s);
		
		result.append(']');
		
		return result.toString();
	}


}
