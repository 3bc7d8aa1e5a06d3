/*
 * One creator class serves several parcelable types. The kind fixed at construction chooses both
 * the object that createFromParcel builds and the typed array that newArray returns. Some kinds
 * read their fields here in a fixed sequence, while others hand the whole Parcel to the class's
 * own constructor. An unhandled kind throws IllegalStateException from either method.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;
import com.renlano.client.android.services.gameservice.entities.IDurakMove;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.money.ISendChipsData;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The CREATOR shared by several parcelables; kind picks the class and must match the order in
 * which that class's writeToParcel writes its fields: 13 HumanMove, 17 IDurakCard, 18 IDurakMove,
 * 20 IMessage, 21 IPresence, 22 IRosterEntry, 23 ISendChipsData.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 13: {
                HumanMove move = new HumanMove();
                // Booleans travel as one byte each, with nonzero meaning true. The list and map
                // are read with HumanMove's class loader so their parcelable elements can be
                // resolved.
                move.timestamp = in.readLong();
                move.moveType = in.readInt();
                move.endOfTurn = in.readByte() != 0;
                move.passed = in.readByte() != 0;
                move.reasons = in.readArrayList(HumanMove.class.getClassLoader());
                move.pending = in.readHashMap(HumanMove.class.getClassLoader());
                return move;
            }
            case 17: {
                // value is read before suit, so the writer must use the same order.
                int value = in.readInt();
                int suit = in.readInt();
                return new IDurakCard(new Card(value, suit));
            }
            case 18: {
                int type = in.readInt();
                // Cards travel as arrays of IDurakCard wrappers, and unwrapCards turns them back
                // into the Card values that CardMove.create takes.
                Card[] attack = unwrapCards(in.readParcelableArray(IDurakCard.class.getClassLoader()));
                Card[] defend = unwrapCards(in.readParcelableArray(IDurakCard.class.getClassLoader()));
                IDurakMove move = new IDurakMove(CardMove.create(type, attack, defend));
                // The two flag bytes follow both card arrays and are set once the move object
                // exists.
                move.reversed = in.readByte() != 0;
                move.noCheck = in.readByte() != 0;
                return move;
            }
            case 20:
                return new IMessage(in);
            case 21: {
                IPresence presence = new IPresence();
                presence.from = in.readString();
                presence.statusText = in.readString();
                presence.availability = PresenceMode.fromNumber(in.readInt());
                presence.presenceType = PresenceType.fromNumber(in.readInt());
                // online is true only for a byte of exactly 1, whereas the other boolean bytes in
                // this class count any nonzero value as true.
                presence.online = in.readByte() == 1;
                ArrayList<String> features = in.createStringArrayList();
                // A null list becomes an empty set, so features is never null here, and duplicate
                // features collapse into one entry.
                presence.features = features == null ? new HashSet<>() : new HashSet<>(features);
                return presence;
            }
            case 22: {
                IRosterEntry entry = new IRosterEntry();
                entry.jid = in.readString();
                entry.userId = in.readLong();
                entry.name = in.readString();
                // groups stays null when the writer wrote a null list.
                entry.groups = in.createStringArrayList();
                entry.subscription = RosterItemType.fromNumber(in.readInt());
                entry.pendingState = RosterItemStatus.fromNumber(in.readInt());
                entry.pending = in.readByte() != 0;
                // The nested presence is rebuilt through IPresence's own creator, found with its
                // class loader, and may be null.
                entry.presence = in.readParcelable(IPresence.class.getClassLoader());
                entry.deleted = in.readByte() != 0;
                return entry;
            }
            case 23:
                return new ISendChipsData(in);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    /** A null array, or null entries, stay null. */
    private static Card[] unwrapCards(Parcelable[] wrapped) {
        if (wrapped == null) {
            return null;
        }
        Card[] cards = new Card[wrapped.length];
        for (int i = 0; i < wrapped.length; i++) {
            // An element that is not an IDurakCard fails here with ClassCastException.
            cards[i] = wrapped[i] == null ? null : ((IDurakCard) wrapped[i]).card;
        }
        return cards;
    }

    @Override
    public Object[] newArray(int size) {
        // Must cover the same kinds as createFromParcel, because the platform may call either
        // method on the same creator.
        switch (kind) {
            case 13:
                return new HumanMove[size];
            case 17:
                return new IDurakCard[size];
            case 18:
                return new IDurakMove[size];
            case 20:
                return new IMessage[size];
            case 21:
                return new IPresence[size];
            case 22:
                return new IRosterEntry[size];
            case 23:
                return new ISendChipsData[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
