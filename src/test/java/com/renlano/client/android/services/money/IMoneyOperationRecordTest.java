/*
 * Writes a money operation into a Parcel through IMoneyOperationRecord and reads it back with its
 * CREATOR. A negative amount, the balance and the description must survive, and bytes that cannot
 * be decoded must give null rather than an exception.
 */
package com.renlano.client.android.services.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MoneyOperationInfo;

/** A money operation crosses from the service to the screens as a parcel. */
@RunWith(RobolectricTestRunner.class)
public class IMoneyOperationRecordTest {

    @Test
    public void parcelCarriesTheOperation() {
        MoneyOperationInfo info = new MoneyOperationInfo();
        info.hasAmount = true;
        info.amount = -150L;
        info.hasBalance = true;
        info.balance = 850L;
        info.hasDescription = true;
        info.description = "Stake";
        Parcel parcel = Parcel.obtain();
        new IMoneyOperationRecord(info).writeToParcel(parcel, 0);
        // The read position is rewound to 0, so createFromParcel reads the bytes just written
        // instead of starting at the end.
        parcel.setDataPosition(0);

        IMoneyOperationRecord got = IMoneyOperationRecord.CREATOR.createFromParcel(parcel);
        assertEquals(-150L, got.message.amount);
        assertEquals(850L, got.message.balance);
        assertEquals("Stake", got.message.description);
        parcel.recycle();
    }

    @Test
    public void brokenParcelYieldsNoRecord() {
        Parcel parcel = Parcel.obtain();
        parcel.writeByteArray(new byte[] {(byte) 0x80}); // a varint that never ends
        parcel.setDataPosition(0);
        // A decoding failure is reported as a null record rather than a thrown exception.
        assertNull(IMoneyOperationRecord.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
