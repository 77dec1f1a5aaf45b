/*
 * Client contract; L0.C_2 stores an instance of it. c returns a set and f takes a reason string.
 */
package R2;

import java.util.Set;

/** An API client, handed in by the caller. */
public interface c_2 {
    /** true when the client needs sign-in */
    boolean m();

    /** gets the remote service */
    void a(T2.j_2 accountAccessor, Set scopes);

    Set c();

    void f(String reason);
}
