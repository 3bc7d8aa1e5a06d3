/*
 * Holds one immutable chat message and moves it across an Android Parcel. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * Identity rests on messageId alone: equals and hashCode both use it, so two messages with the
 * same id collapse into one entry in hash sets and maps.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.MessageType;
import unnamed.ParcelableCreator;

public class IMessage implements Parcelable {

    public final int messageId;
    public final String from;
    public final String jid;
    public final CharSequence body;
    public final long timestamp;
    public final MessageType status;

    public IMessage(String from, String jid, CharSequence body, long timestamp, MessageType status, int messageId) {
        this.from = from;
        this.jid = jid;
        this.body = body;
        this.timestamp = timestamp;
        this.status = status;
        this.messageId = messageId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Messages with equal ids are equal whatever their text; hashCode is overridden to
        // match.
        return (o instanceof IMessage) ? (messageId == ((IMessage) o).messageId) : super.equals(o);
    }

    @Override
    public final int hashCode() {
        return messageId;
    }

    @Override
    public final String toString() {
        return "184" + from + " (" + jid + "):" + body;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(jid);
        // Writes the body together with any styling that can be parcelled, and
        // TextUtils.CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(body, dest, 0);
        dest.writeLong(timestamp);
        // A null status is stored as -1 and any other status as its ordinal, so the third constant
        // becomes 2.
        dest.writeByte((byte) (status == null ? -1 : status.ordinal()));
        dest.writeInt(messageId);
    }

    public IMessage(Parcel source) {
        from = source.readString();
        jid = source.readString();
        body = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        timestamp = source.readLong();
        int s = source.readByte();
        // Negative bytes map back to null and others index MessageType.values(), so the enum order
        // must match on both sides.
        this.status = (s < 0) ? null : MessageType.values()[s];
        this.messageId = source.readInt();
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<IMessage> CREATOR = new ParcelableCreator(20);
}
