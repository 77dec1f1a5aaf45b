/*
 * Target of float requests. The atomic b marks a request in flight and M8.a clears it on failure.
 * e records a pending flag, and d logs an applied value with its three companion values.
 */
package app.measurement;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/** The target of a float request: b is set while a request is in flight. */
public class N8 {
    public final AtomicBoolean b = new AtomicBoolean();
    public final Object c = new Object();
    public float j;
    public boolean g;

    public void e(boolean pending) {
        this.g = pending;
    }

    public void d(Object first, Object second, float value, Object third) {
        Log.i("N8", "Applied " + value + " for " + first + ", " + second + ", " + third);
    }
}
