/*
 * String preference bound to one key of the U_2 prefs: h reads it, giving null when unset, and i
 * writes it with apply.
 */
package G5;

/** A string pref; null removes it. */
public final class c_2 {
    private final p3.U_2 a;
    private final String b;

    public c_2(p3.U_2 prefs, String key) {
        this.a = prefs;
        this.b = key;
    }

    public String h() {
        return this.a.z().getString(this.b, null);
    }

    public void i(String value) {
        this.a.z().edit().putString(this.b, value).apply();
    }
}
