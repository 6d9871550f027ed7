/*
 * Checks the safe-parcel creators under Robolectric by writing a value to a Parcel and reading it
 * back through the matching CREATOR. Besides round trips of ConsentRecord and ClientRequest, it
 * builds a Status parcel by hand with ParcelWriter. That shows unknown fields are skipped, a
 * repeated field keeps its last value, and reading stops at the object's end. The last test checks
 * that TypedParcelCreator builds arrays whose element type depends on the index it was made with.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import k3.ParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v1.ClientRequest;

/**
 * The safe-parcel creators write and read back their types, skip what they don't know and keep
 * the last of a repeated field.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    /**
     * The rewind to 0 lets the creator read from the first written byte; without it, reading would
     * start past the data.
     */
    private static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void consentRecordKeepsItsFields() {
        ConsentRecord record = readBack(new ConsentRecord(true, "ads", 2, 3), ConsentRecord.CREATOR);
        assertTrue(record.enabled);
        assertEquals("ads", record.label);
        assertEquals(2, record.mode);
        assertEquals(3, record.level);
    }

    @Test
    public void clientRequestKeepsItsFields() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Binder binder = new Binder();
        Feature[] features = {new Feature("maps", 3)};
        // Every field gets its own value, so a field read into the wrong place shows up in the
        // assertions.
        ClientRequest sent = new ClientRequest(6, 12451000, 1, "com.project.batteryinfo", binder,
                new Scope[]{new Scope("email", 0)}, extras, new Account("me@example.com", "com.google"),
                new Feature[]{new Feature("base", 1)}, features, true, 4, false, "ads");
        ClientRequest read = readBack(sent, ClientRequest.CREATOR);
        assertEquals(6, read.version);
        assertEquals(12451000, read.callback);
        assertEquals(1, read.mask);
        assertEquals("com.project.batteryinfo", read.packageName);
        // A local Binder read back in the same process is the same object.
        assertSame(binder, read.binder);
        assertEquals("email", read.scopes[0].uri);
        assertEquals("value", read.extras.getString("key"));
        assertEquals("me@example.com", read.account.name);
        assertEquals("base", read.defaultFeatures[0].name);
        assertEquals(3, read.features[0].version);
        assertTrue(read.isGoogle);
        assertEquals(4, read.resolved);
        assertEquals(false, read.isPrivileged);
        assertEquals("ads", read.source);

        // With nulls for scopes, features and extras, the read request holds the shared
        // DEFAULT_SCOPES and DEFAULT_FEATURES arrays and an empty, non-null Bundle.
        ClientRequest empty = readBack(new ClientRequest(1, 0, 0, null, null, null, null, null, null, null, false, 0, false, null),
                ClientRequest.CREATOR);
        assertSame(ClientRequest.DEFAULT_SCOPES, empty.scopes);
        assertSame(ClientRequest.DEFAULT_FEATURES, empty.features);
        assertEquals(0, empty.extras.size());
    }

    @Test
    public void unknownFieldsAreSkippedAndRepeatedOnesOverwrite() {
        Parcel parcel = Parcel.obtain();
        // Opening and then finishing the object header around the fields tells the reader where
        // the object ends.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "first");
        // Field 7 is unknown to Status. Its header gives an 8-byte size, and the long after it
        // must be skipped by that size.
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(99L);
        // Field 2 is written a second time, and the reader keeps "second".
        ParcelWriter.writeString(parcel, 2, "second");
        // Field 1 gets a 4-byte header and the int 1, which comes back as code.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        ParcelWriter.finishObjectHeader(parcel, start);
        int end = parcel.dataPosition();
        // An int after the object must stay unread: the reader is expected to stop at end, the
        // position saved before this write.
        parcel.writeInt(0x00040001);
        parcel.setDataPosition(0);
        Status status = Status.CREATOR.createFromParcel(parcel);
        assertEquals(1, status.code);
        assertEquals("second", status.message);
        // detail is never written, so it stays null.
        assertEquals(null, status.detail);
        assertEquals(end, parcel.dataPosition());
    }

    @Test
    public void arraysHaveTheElementTypeOfTheirCase() {
        // Holds the expected element class for each index from 0 to 11 given to
        // TypedParcelCreator.
        Class<?>[] types = {ConsentRecord.class, Scope.class, Status.class, v1.ScopeList.class, v1.ConnectionSetting.class,
                v1.AccountRequest.class, v1.ServiceCallback.class, v1.ValidationOptions.class, v1.SignInResponse.class,
                v1.FeatureGroup.class, ClientRequest.class, ParcelImpl.class};
        Class<?>[] made = new Class<?>[types.length];
        for (int type = 0; type < types.length; type++) {
            // Only the component type of the two-element array is compared, not its contents.
            made[type] = new TypedParcelCreator(type).newArray(2).getClass().getComponentType();
        }
        assertArrayEquals(types, made);
    }
}
