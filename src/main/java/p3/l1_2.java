/*
 * Immutable holder for one app's identity and version as handed to the remote. Every field is
 * final and set once by the constructor, with no checks on null or empty values.
 */
package p3;

/** An app's data as the remote sees it: a package, b app id, c ad app id, d version, e code, f flag. */
public final class l1_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final int e;
    public final boolean f;

    public l1_2(String packageName, String appId, String adAppId, String versionName, int versionCode, boolean flag) {
        this.a = packageName;
        this.b = appId;
        this.c = adAppId;
        this.d = versionName;
        this.e = versionCode;
        this.f = flag;
    }
}
