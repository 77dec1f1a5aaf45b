/*
 * Pairs a connection flag X with the S0_2 it serves; Z is fixed at construction.
 */
package p3;

/** A connection of the client Z to the remote; X while connecting. */
public final class X0_2 {
    public boolean X;
    public final S0_2 Z;

    public X0_2(S0_2 client) {
        this.Z = client;
    }
}
