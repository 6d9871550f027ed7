package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media format: m is its MIME type.
 */
public class w0_2 {
    public final String m;

    public w0_2(String mimeType) {
        this.m = mimeType;
    }

    @Override
    public String toString() {
        return "Format(" + m + ")";
    }
}
