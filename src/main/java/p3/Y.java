/*
 * Ad checks. c is true when the tracked_ad_id pref holds a non-empty string, and d negates the
 * AD_STORAGE check made through the scion's s.
 */
package p3;

import android.text.TextUtils;

/** Tracks the ad value kept in the prefs' x. */
public final class Y {
    public final j0_2 a;

    public Y(j0_2 service) {
        this.a = service;
    }

    public boolean c() {
        return !TextUtils.isEmpty(this.a.h.x.h());
    }

    /** Ad storage is not granted by the current consent. */
    public boolean d() {
        return !this.a.p.s.i(s0_2.AD_STORAGE);
    }
}
