/*
 * Exception for a decoder that failed to start. It keeps the format's m value, the decoder
 * involved (null when built from an error code) and diagnostic text. The two convenience
 * constructors build the message either from a numeric error code or from the decoder's a.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class lI extends Exception {
    public final String s;
    public final iI t;
    public final String u;

    public lI(w0_2 format, qI cause, int errorCode) {
        // Math.abs is applied, so the codes -4 and 4 produce the same diagnostic suffix.
        this("Decoder init failed: [" + errorCode + "], " + format.toString(), cause, format.m, null,
                com.google.android.material.datepicker.f_2.b(
                        "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_", Math.abs(errorCode)));
    }

    public lI(w0_2 format, Exception cause, iI decoder) {
        // Diagnostic info is taken only when cause is a MediaCodec.CodecException; otherwise it is
        // null.
        this("Decoder init failed: " + decoder.a + ", " + format.toString(), cause, format.m, decoder,
                cause instanceof MediaCodec.CodecException
                        ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null);
    }

    public lI(String message, Throwable cause, String detail, iI decoder, String diagnosticInfo) {
        super(message, cause);
        this.s = detail;
        this.t = decoder;
        this.u = diagnosticInfo;
    }
}
