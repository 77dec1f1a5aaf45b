/*
 * Named flag with a default value. a returns the given value unless it is null, in which case it
 * returns the default, so a missing value and null look the same.
 */
package p3;

/** A flag: its name b and default c. */
public final class D_2 {
    public final String b;
    private final Object c;

    public D_2(String name, Object defaultValue) {
        this.b = name;
        this.c = defaultValue;
    }

    public Object a(Object value) {
        return value != null ? value : this.c;
    }
}
