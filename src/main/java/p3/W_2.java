/*
 * Immutable pair of the prefs component and a long limit, both stored as passed.
 */
package p3;

/** The clamped limit of the prefs a. */
public final class W_2 {
    public final U_2 a;
    public final long b;

    public W_2(U_2 prefs, long limit) {
        this.a = prefs;
        this.b = limit;
    }
}
