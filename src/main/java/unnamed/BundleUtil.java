/*
 * Converts cards to and from their parcelable wrapper for bundles and binder parcels, and adds
 * small stream, URL and progression helpers. Every card list keeps its null entries in place, so
 * table positions survive the trip. getCardList therefore returns the same length that putCards
 * wrote.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for moving cards and objects across Bundles and Parcels. Cards travel as IDurakCard
 * parcelables; a null card (an unbeaten attack on the table) travels as a null entry, so lists keep
 * their positions.
 */
public class BundleUtil {

    /** Puts the cards under key as a list of IDurakCard. */
    public static void putCards(Bundle bundle, String key, List<Card> cards) {
        // Sized to the input so the list never needs to grow; null cards are added as null, not
        // skipped.
        ArrayList<IDurakCard> wrapped = new ArrayList<>(cards.size());
        for (Card card : cards) {
            wrapped.add(card == null ? null : new IDurakCard(card));
        }
        bundle.putParcelableArrayList(key, wrapped);
    }

    /** The given bundle, or a new one, with the cards put under key. */
    public static Bundle bundleWith(Bundle bundle, String key, List<Card> cards) {
        // A null bundle is replaced by a fresh one, so the caller must use the returned bundle.
        Bundle result = bundle != null ? bundle : new Bundle();
        putCards(result, key, cards);
        return result;
    }

    /** Reads back a list written by putCards as Cards, or null when the key is missing. */
    public static ArrayList<Card> getCardList(Bundle bundle, String key) {
        ArrayList<Parcelable> wrapped = bundle.getParcelableArrayList(key);
        if (wrapped == null) {
            return null;
        }
        ArrayList<Card> cards = new ArrayList<>(wrapped.size());
        for (Parcelable item : wrapped) {
            // The cast assumes only putCards wrote this key; any other parcelable type here throws
            // ClassCastException.
            cards.add(item == null ? null : ((IDurakCard) item).card);
        }
        return cards;
    }

    /** The cards as an IDurakCard array for Parcel.writeParcelableArray; null stays null. */
    public static IDurakCard[] wrapCards(Card[] cards) {
        if (cards == null) {
            return null;
        }
        IDurakCard[] wrapped = new IDurakCard[cards.length];
        for (int i = 0; i < cards.length; i++) {
            wrapped[i] = cards[i] == null ? null : new IDurakCard(cards[i]);
        }
        return wrapped;
    }

    /**
     * Binder reply helper: a 0 int for null, else a 1 followed by the object, as the Stub classes
     * read it back with readInt() != 0.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 1);
        }
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** Copies the whole stream and returns the number of bytes copied. */
    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        // read returns -1 only at the end of the stream; a 0-byte read simply loops again.
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /**
     * The last element of the progression start..end with the given step, which may be below end
     * when the step does not divide the distance; e.g. 1..10 step 4 ends at 9.
     */
    public static int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // For 1..10 step 4, mod(10,4) is 2 and mod(1,4) is 1, so the result is 10 - 1 = 9. A
            // start at or past end returns end.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        if (step < 0) {
            // Mirror case for a negative step. For 10 down to 1 step -4, mod(10,4) is 2 and
            // mod(1,4) is 1, so the result is 1 + 1 = 2, from the elements 10, 6 and 2.
            return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int mod(int a, int b) {
        // Java's % keeps the sign of a, so -3 % 4 is -3, and adding b gives 1. For positive b the
        // result always lies between 0 and b-1.
        int m = a % b;
        return m >= 0 ? m : m + b;
    }
}
