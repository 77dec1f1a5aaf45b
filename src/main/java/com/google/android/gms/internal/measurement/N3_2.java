/*
 * Reads field c of whichever W4_2 is current in W4_2.Y at the time of the call.
 */
package com.google.android.gms.internal.measurement;

/** The DMA consent switch. */
public final class N3_2 {
    private N3_2() {
    }

    public static boolean a() {
        return W4_2.Y.get().c;
    }
}
