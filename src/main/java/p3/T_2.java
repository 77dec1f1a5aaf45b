/*
 * Boolean preference under one key; a writes with apply, and this class offers no read method.
 */
package p3;

/** A boolean pref. */
public final class T_2 {
    private final U_2 b;
    private final String c;

    public T_2(U_2 prefs, String key) {
        this.b = prefs;
        this.c = key;
    }

    public void a(boolean value) {
        this.b.z().edit().putBoolean(this.c, value).apply();
    }
}
