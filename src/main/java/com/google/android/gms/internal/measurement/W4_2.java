/*
 * Switch values read by y4_2, w3_2 and N3_2. All default to true, and replacing the instance in Y
 * changes what every reader sees at once.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Feature switches: a triggers, b consent, c DMA consent. Y holds the current set. */
public final class W4_2 {
    public static final AtomicReference<W4_2> Y = new AtomicReference<>(new W4_2());

    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
}
