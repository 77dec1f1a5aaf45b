/*
 * Component holding the app's identity values; S0_2.K copies c, l, m, d and e from it into every
 * l1_2 it sends to the remote.
 */
package p3;

import java.util.List;

/** The app's identity: c package, d version name, e version code, f installer, l app id, m ad app id. */
public final class H_2 extends C0.i_2 {
    public String c;
    public String d;
    public int e;
    public String f;
    public long g;
    public long h;
    public List i;
    public int k;
    public String l;
    public String m;
    public long o;
    public String p;

    public H_2(j0_2 service) {
        super(service);
    }

    /** The app id for logs. */
    public String y() {
        return this.c;
    }

    public String z() {
        return this.l;
    }

    /** Resets what depends on p. */
    public void A() {
        // Only o is reset; p itself keeps its value.
        this.o = 0L;
    }
}
