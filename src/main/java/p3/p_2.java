/*
 * Builds DMA consent from Boolean flags, from a Bundle or from a stored string. The constructor
 * always derives the stored string b from the source, the consent codes, the personalization code
 * and the extra text. c() reverses b and splits on the first three colons only, so the extra text
 * may itself contain colons.
 */
package p3;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/** DMA consent e from source a; b is its stored string "source:codes:personalization:extra". */
public final class p_2 {
    public final int a;
    public final String b;
    public final EnumMap<s0_2, r0_2> e = new EnumMap<>(s0_2.class);

    public p_2(EnumMap<s0_2, r0_2> values, int source, Boolean adPersonalization, String extra) {
        // AD_USER_DATA is seeded as unset so the codes always cover it, even when values omits it;
        // putAll then overrides the seed.
        this.e.put(s0_2.AD_USER_DATA, r0_2.UNINITIALIZED);
        if (values != null) {
            this.e.putAll(values);
        }
        this.a = source;
        // For example, AD_USER_DATA granted, source 20, no personalization and no extra give
        // "20:--1:-:". The two storage types are absent from e, so t0_2.j writes '-' for them.
        this.b = source + ":" + t0_2.j(this.e) + ":" + r0_2.a(adPersonalization).c + ":" + (extra == null ? "" : extra);
    }

    public p_2(Boolean adUserData, int source, Boolean adPersonalization, String extra) {
        this(new EnumMap<>(Map.of(s0_2.AD_USER_DATA, r0_2.a(adUserData))), source, adPersonalization, extra);
    }

    /** Reads a stored string; none stored is source 100. */
    public static p_2 c(String stored) {
        if (stored == null) {
            return new p_2((Boolean) null, 100, null, null);
        }
        // The limit of 4 keeps colons inside the extra part. A string with fewer than four parts,
        // or with a non-numeric source, throws here.
        String[] parts = stored.split(":", 4);
        return new p_2(t0_2.k(parts[1]), Integer.parseInt(parts[0]), r0_2.b(parts[2].charAt(0)).e(),
                parts[3].isEmpty() ? null : parts[3]);
    }

    public static p_2 b(int source, Bundle bundle) {
        return new p_2(new EnumMap<>(Map.of(s0_2.AD_USER_DATA, r0_2.d(bundle.getString("ad_user_data")))), source, a(bundle), null);
    }

    /** ad_personalization as a Boolean, or null. */
    public static Boolean a(Bundle bundle) {
        return r0_2.d(bundle.getString("ad_personalization")).e();
    }
}
