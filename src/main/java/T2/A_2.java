/*
 * Static argument checks that return their argument unchanged, so a call can wrap an expression
 * inline.
 */
package T2;

import android.text.TextUtils;

/** Argument checks. */
public final class A_2 {
    private A_2() {
    }

    /**
     * Throws IllegalArgumentException for both null and "", since TextUtils.isEmpty covers both.
     */
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
