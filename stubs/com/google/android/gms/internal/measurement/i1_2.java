package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the safe-parcel reader (Play services is not rebuilt here). A field header holds the
 * field id in its low 16 bits and the size in its high 16; a size of 0xFFFF means the size follows
 * as its own int. An object starts with the header id 20293.
 */
public final class i1_2 {
    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int S(Parcel parcel) {
        int header = parcel.readInt();
        int size = L(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293 || start + size > parcel.dataSize()) {
            // A bad header throws IllegalArgumentException in this stub, whereas Play services'
            // SafeParcelReader throws its own ParseException.
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        return start + size;
    }

    /**
     * The size of the field whose header this is.
     */
    public static int L(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static boolean H(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int J(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return parcel.readInt();
    }

    public static long K(Parcel parcel, int header) {
        expect(parcel, header, 8);
        return parcel.readLong();
    }

    public static String o(Parcel parcel, int header) {
        int end = end(parcel, header);
        String value = end < 0 ? null : parcel.readString();
        return skipTo(parcel, end, value);
    }

    public static IBinder I(Parcel parcel, int header) {
        int end = end(parcel, header);
        IBinder value = end < 0 ? null : parcel.readStrongBinder();
        return skipTo(parcel, end, value);
    }

    public static Bundle h(Parcel parcel, int header) {
        int end = end(parcel, header);
        Bundle value = end < 0 ? null : parcel.readBundle(i1_2.class.getClassLoader());
        return skipTo(parcel, end, value);
    }

    public static Parcelable n(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        Parcelable value = end < 0 ? null : (Parcelable) creator.createFromParcel(parcel);
        return skipTo(parcel, end, value);
    }

    public static Object[] r(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = end(parcel, header);
        Object[] value = end < 0 ? null : parcel.createTypedArray(creator);
        return skipTo(parcel, end, value);
    }

    /**
     * Skips a field this reader does not know.
     */
    public static void O(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + L(parcel, header));
    }

    /**
     * Checks that the object was read up to its end exactly.
     */
    public static void s(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            // In this stub an overread throws IllegalArgumentException, whereas SafeParcelReader
            // throws its ParseException here.
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    /**
     * A stored code as its kind, counted from 1; an unknown (negative) code is the first kind.
     */
    public static int T(int code) {
        return code >= 0 ? code + 1 : 1;
    }

    private static void expect(Parcel parcel, int header, int size) {
        int actual = L(parcel, header);
        if (actual != size) {
            throw new IllegalArgumentException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(header) + ")");
        }
    }

    /**
     * Where a variable field ends, or -1 for an empty (null) one.
     */
    private static int end(Parcel parcel, int header) {
        int size = L(parcel, header);
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    private static <T> T skipTo(Parcel parcel, int end, T value) {
        if (end >= 0) {
            parcel.setDataPosition(end);
        }
        return value;
    }
}
