/*
 * Three-state consent that converts between a nullable Boolean, a one-character storage code and
 * the Bundle strings; a() and e() are inverses.
 */
package p3;

/** One consent value; c is its code in stored strings. */
public enum r0_2 {
    UNINITIALIZED('-'),
    GRANTED('1'),
    DENIED('0');

    public final char c;

    r0_2(char code) {
        this.c = code;
    }

    public static r0_2 a(Boolean granted) {
        return granted == null ? UNINITIALIZED : granted ? GRANTED : DENIED;
    }

    public static r0_2 b(char code) {
        for (r0_2 value : values()) {
            if (value.c == code) {
                return value;
            }
        }
        // An unknown code falls back to UNINITIALIZED instead of failing, so a corrupt stored code
        // reads as unset.
        return UNINITIALIZED;
    }

    /** A Bundle value: "granted" or "denied". */
    public static r0_2 d(String value) {
        // Any other string, including null or "Granted" with a capital, maps to UNINITIALIZED.
        return a("granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null);
    }

    public Boolean e() {
        return this == UNINITIALIZED ? null : this == GRANTED;
    }
}
