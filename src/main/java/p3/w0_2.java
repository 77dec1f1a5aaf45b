/*
 * Only a is set at construction; the other fields stay null or 0 until assigned, as
 * Harness.config() does.
 */
package p3;

import android.content.Context;

/** What the service starts with: a Context, b provided ad app id, c its origin, s a custom resource package. */
public final class w0_2 {
    public final Context a;
    public String b;
    public String c;
    public String s;
    public long f;
    public com.google.android.gms.internal.measurement.g0_2 g;

    public w0_2(Context context) {
        this.a = context;
    }
}
