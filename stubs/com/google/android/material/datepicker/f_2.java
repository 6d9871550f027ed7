package com.google.android.material.datepicker;

/**
 * Stand-in for a string helper that the merged code reaches here: a text followed by a number.
 */
public final class f_2 {
    public static String b(String text, int number) {
        return text + number;
    }
}
