/*
 * Immutable record; the value is read through a() and may be any object, including null.
 */
package p3;

/** A user property: its time, value, name c and origin. */
public final class r1_2 {
    public final long b;
    private final Object e;
    public final String c;
    public final String d;

    public r1_2(long time, Object value, String name, String origin) {
        this.b = time;
        this.e = value;
        this.c = name;
        this.d = origin;
    }

    public Object a() {
        return this.e;
    }
}
