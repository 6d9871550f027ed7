package com.google.android.material.datepicker;

/**
 * Stand-in for Material's calendar (not served here): p0 is the selector it shows, 1 the days and 2
 * the years; K switches to another.
 */
public class k_2 {
    public int p0 = 1;

    public void K(int selector) {
        p0 = selector;
    }
}
