/*
 * Log writer fixed to one priority under the tag FA; c and a append their arguments after a colon
 * before b prints the line.
 */
package p3;

import android.util.Log;

/** Writes lines at one level under the tag FA. */
public final class O_2 {
    private final int a;

    public O_2(int level) {
        this.a = level;
    }

    public void b(String message) {
        Log.println(this.a, "FA", message);
    }

    public void c(String message, Object arg) {
        b(message + ": " + arg);
    }

    /**
     * For example, a(1, 2, "x") prints "x: 1, 2".
     */
    public void a(Object first, Object second, String message) {
        b(message + ": " + first + ", " + second);
    }
}
