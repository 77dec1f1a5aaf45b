/*
 * Holds storage consent by type together with the rank of its source, converts it to and from
 * Bundles and the compact code string, and decides which source may replace another. j() and k()
 * are inverses over s0_2's declaration order, so stored strings depend on that order.
 */
package p3;

import android.os.Bundle;

import java.util.EnumMap;

/** Storage consent a, given by source b: a lower source ranks higher. */
public final class t0_2 {
    public final EnumMap<s0_2, r0_2> a = new EnumMap<>(s0_2.class);
    public final int b;

    public t0_2(EnumMap<s0_2, r0_2> values, int source) {
        if (values != null) {
            this.a.putAll(values);
        }
        this.b = source;
    }

    public t0_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.a.put(s0_2.AD_STORAGE, r0_2.a(adStorage));
        this.a.put(s0_2.ANALYTICS_STORAGE, r0_2.a(analyticsStorage));
        this.b = source;
    }

    /** ad_storage and analytics_storage from a Bundle. */
    public static t0_2 e(int source, Bundle bundle) {
        EnumMap<s0_2, r0_2> values = new EnumMap<>(s0_2.class);
        for (s0_2 type : new s0_2[] {s0_2.AD_STORAGE, s0_2.ANALYTICS_STORAGE}) {
            values.put(type, r0_2.d(bundle.getString(type.name().toLowerCase())));
        }
        return new t0_2(values, source);
    }

    /** The proposed source replaces the stored one when it ranks the same or higher. */
    public static boolean h(int proposed, int stored) {
        // For example, proposed 20 against stored 40 returns true and 40 against 20 returns false;
        // equal sources also replace.
        return proposed <= stored;
    }

    public boolean i(s0_2 type) {
        // An absent or unset type counts as allowed; only an explicit DENIED returns false.
        return this.a.get(type) != r0_2.DENIED;
    }

    /**
     * Returns true as soon as any type holds an explicit value; an empty map or one with every
     * type unset returns false.
     */
    public boolean q() {
        for (r0_2 value : this.a.values()) {
            if (value != r0_2.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** One code a type, in s0_2's order. */
    public static String j(EnumMap<s0_2, r0_2> values) {
        StringBuilder builder = new StringBuilder();
        for (s0_2 type : s0_2.values()) {
            // Absent types write '-'. For example, AD_STORAGE granted, ANALYTICS_STORAGE absent
            // and AD_USER_DATA denied give "1-0".
            builder.append(values.getOrDefault(type, r0_2.UNINITIALIZED).c);
        }
        return builder.toString();
    }

    public static EnumMap<s0_2, r0_2> k(String codes) {
        EnumMap<s0_2, r0_2> values = new EnumMap<>(s0_2.class);
        // Stops at the shorter of the string and the enum, so extra codes are ignored and missing
        // ones stay absent; null gives an empty map.
        for (int index = 0; codes != null && index < codes.length() && index < s0_2.values().length; index++) {
            values.put(s0_2.values()[index], r0_2.b(codes.charAt(index)));
        }
        return values;
    }
}
