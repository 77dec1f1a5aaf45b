/*
 * Constants only; each D_2 pairs a key with a default of type Long, String or Boolean.
 */
package p3;

/** The flags. */
public final class w_2 {
    private w_2() {
    }

    public static final D_2 d = new D_2("measurement.prefs.limit", 100L);
    /**
     * The kind-11 test expects a value put under this key in the metadata to replace the default.
     */
    public static final D_2 M = new D_2("measurement.test.string_flag", "---");
    public static final D_2 E0 = new D_2("measurement.triggers.enabled", true);
    public static final D_2 K0 = new D_2("measurement.dma_consent.enabled", true);
    public static final D_2 U0 = new D_2("measurement.tcf.enabled", true);
    public static final D_2 X0 = new D_2("measurement.consent.map", true);
    public static final D_2 a1 = new D_2("measurement.consent.send", false);
}
