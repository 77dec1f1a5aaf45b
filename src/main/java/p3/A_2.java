/*
 * b is true only when called on the thread of the main Looper.
 */
package p3;

import android.os.Looper;

/** Thread checks. */
public final class A_2 {
    private A_2() {
    }

    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
