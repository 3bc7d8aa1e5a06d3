/*
 * Holds one special offer: its type, content name, expiry timeout, bonus and tournament name, plus
 * when it was received and whether it has been consumed or shown. update refills every field and
 * restarts the clock. getRemainingTimeout and isActive derive expiry from receivedTime, while the
 * Parcel constructor and writeToParcel move the fields in one fixed order.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedParcelableCreator;

public class ISpecialOfferInfo implements Parcelable {

    /**
     * Written with writeSerializable, and Java serializes enum constants by name, so renaming a
     * constant stops parcels that hold the old name from reading back.
     */
    public enum Type {
        REGULAR,
        LOOSE_ROUND_1,
        LOOSE_FINAL_ROUND,
    }

    public static final Creator<ISpecialOfferInfo> CREATOR = new IndexedParcelableCreator(24);

    private Type type;
    private String contentName;
    private long expireTimeout;
    private int bonus;
    private String careerTournamentName;

    private long receivedTime;

    private boolean isConsumed;

    private boolean isShown;

    /**
     * Starts with a null type and zero times, so isActive is false until update runs.
     */
    public ISpecialOfferInfo() { }

    public ISpecialOfferInfo(Parcel p) {
        type = (Type) p.readSerializable();
        contentName = p.readString();
        expireTimeout = p.readLong();
        bonus = p.readInt();
        careerTournamentName = p.readString();
        receivedTime = p.readLong();
        // Any byte other than 1 reads back as false.
        isConsumed = p.readByte() == 1;
        isShown = p.readByte() == 1;
    }

    public final int getBonus() {
        return bonus;
    }

    public final String getCareerTournamentName() {
        return careerTournamentName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getContentName() {
        return contentName;
    }

    /**
     * Example: receivedTime 10000, expireTimeout 5000 and now 12000 give 3000; after 15000 the
     * result is negative.
     */
    public final long getRemainingTimeout() {
        return (receivedTime + expireTimeout) - System.currentTimeMillis();
    }

    public final Type getType() {
        return type;
    }

    /**
     * remainingTimeout is stored as expireTimeout and measured from the receivedTime stamped here.
     * Both flags are reset, so an updated offer counts as neither consumed nor shown.
     */
    public final void update(Type type, String contentName, long remainingTimeout, int bonus, String careerTournamentName) {
        this.type = type;
        this.contentName = contentName;
        this.expireTimeout = remainingTimeout;
        this.bonus = bonus;
        this.careerTournamentName = careerTournamentName;
        this.receivedTime = System.currentTimeMillis();
        this.isConsumed = false;
        this.isShown = false;
    }

    /**
     * Shown state does not count, so a shown but unconsumed offer stays active until it expires.
     */
    public final boolean isActive() {
        return getRemainingTimeout() > 0 && !isConsumed;
    }

    public final boolean isConsumed() {
        return isConsumed;
    }

    public final boolean isShown() {
        return isShown;
    }

    public final void markConsumed() {
        this.isConsumed = true;
    }

    public final void markShown() {
        this.isShown = true;
    }

    /**
     * receivedTime is left out, so two offers that print the same may differ in remaining time.
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(getClass().getSimpleName()).append(" {").append('\n')
                .append("type").append('=').append(type).append('\n')
                .append("contentName").append('=').append(contentName).append('\n')
                .append("expireTimeout").append('=').append(expireTimeout).append('\n')
                .append("bonus").append('=').append(bonus).append('\n')
                .append("careerTournamentName").append('=').append(careerTournamentName).append('\n')
                .append("isConsumed").append('=').append(isConsumed).append('\n')
                .append("isShown").append('=').append(isShown).append('\n')
                .append("}");
        return result.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field, or every later value is
        // read into the wrong field.
        dest.writeSerializable(type);
        dest.writeString(contentName);
        dest.writeLong(expireTimeout);
        dest.writeInt(bonus);
        dest.writeString(careerTournamentName);
        dest.writeLong(receivedTime);
        dest.writeByte((byte) (isConsumed ? 1 : 0));
        dest.writeByte((byte) (isShown ? 1 : 0));
    }
}
