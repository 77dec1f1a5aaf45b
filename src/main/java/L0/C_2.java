/*
 * Plain holder of one connection attempt: the constructor stores the client, API key, account
 * accessor, scopes and manager in untyped fields Y through k0, and X starts false.
 */
package L0;

/** One connection attempt of a client to an API. */
public class C_2 {
    public boolean X;
    public Object Y;
    public Object Z;
    public Object i0;
    public Object j0;
    public Object k0;

    public C_2(R2.c_2 client, S2.a_2 key, T2.j_2 accountAccessor, java.util.Set scopes, S2.d_2 manager) {
        this.Y = client;
        this.Z = key;
        this.i0 = accountAccessor;
        this.j0 = scopes;
        this.k0 = manager;
    }
}
