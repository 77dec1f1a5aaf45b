/*
 * The service's log: one O_2 writer per level, with f and g at error, i and k at warn, l at info,
 * m at debug and n at verbose. x wraps an app id for a log line.
 */
package p3;

import android.util.Log;

/** The service's log, one O_2 a level. */
public final class M_2 {
    public final O_2 f = new O_2(Log.ERROR);
    public final O_2 g = new O_2(Log.ERROR);
    public final O_2 i = new O_2(Log.WARN);
    public final O_2 k = new O_2(Log.WARN);
    public final O_2 l = new O_2(Log.INFO);
    public final O_2 m = new O_2(Log.DEBUG);
    public final O_2 n = new O_2(Log.VERBOSE);

    public static N_2 x(String appId) {
        return new N_2(appId);
    }
}
