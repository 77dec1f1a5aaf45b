/*
 * Immutable trigger entry pairing an int id Z with a long timestamp Y, as k0_2.f returns them.
 */
package p3;

/** A trigger entry: Z its id, Y its timestamp. */
public final class h1_2 {
    public final int Z;
    public final long Y;

    public h1_2(int id, long timestamp) {
        this.Z = id;
        this.Y = timestamp;
    }
}
