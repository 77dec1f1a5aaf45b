/*
 * Failure callback tied to an N8 target. On failure it logs a warning and clears e.b, so the
 * target stops reporting a request in flight and a new one can start.
 */
package app.measurement;

import android.util.Log;

/** The callback of a float request to e; a, b, c are handed on to e.d. */
public class M8 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final N8 e;

    public M8(Object first, Object second, Object third, N8 target) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.e = target;
    }

    /** The request failed: it is no longer in flight. */
    public void a(Throwable failure) {
        Log.w("M8", "Request failed", failure);
        this.e.b.set(false);
    }
}
