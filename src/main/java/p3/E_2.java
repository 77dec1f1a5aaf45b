/*
 * Remote service contract. S0_2 calls it from the client side and k0_2 implements it on the
 * service side, where each app is told apart by its app data.
 */
package p3;

import android.os.Bundle;

import java.util.List;

/** The remote measurement service; each call carries the caller's app data. */
public interface E_2 {
    void a(l1_2 appData);

    void b(d_2 property, l1_2 appData);

    void c(Bundle parameters, l1_2 appData);

    String d(l1_2 appData);

    void e(l1_2 appData);

    List<h1_2> f(l1_2 appData);
}
