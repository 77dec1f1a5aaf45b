/*
 * Long preference under one key of the U_2 prefs; h writes with apply, so g sees the new value at
 * once while the disk write follows.
 */
package J0;

/** A long pref, 0 when unset. */
public final class k0_2 {
    private final p3.U_2 a;
    private final String b;

    public k0_2(p3.U_2 prefs, String key) {
        this.a = prefs;
        this.b = key;
    }

    public long g() {
        return this.a.z().getLong(this.b, 0L);
    }

    public void h(long value) {
        this.a.z().edit().putLong(this.b, value).apply();
    }
}
