/*
 * Concurrent map from API key to its n_2 connection, so several threads can read and update it
 * without locking.
 */
package S2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the connection of each API by its key. */
public class d_2 {
    public final Map<a_2, n_2> o0 = new ConcurrentHashMap<>();
}
