/*
 * Record of a conditional user property. All fields except the app id X are final, because k0_2.b
 * overwrites X with the calling app's id before queuing the property.
 */
package p3;

/** A conditional user property Z of the app X, set when its trigger event comes. */
public final class d_2 {
    public String X;
    public final String Y;
    public final r1_2 Z;
    public final long i0;
    public final boolean j0;
    public final String k0;
    public final u_2 l0;
    public final long m0;
    public final u_2 n0;
    public final long o0;
    public final u_2 p0;

    /**
     * Each event is paired with its time: the timed-out event l0 with the trigger timeout m0, and
     * the expired event p0 with the time to live o0.
     */
    public d_2(String appId, String origin, r1_2 property, long creationTimestamp, boolean active, String triggerEventName,
            u_2 timedOutEvent, long triggerTimeout, u_2 triggeredEvent, long timeToLive, u_2 expiredEvent) {
        this.X = appId;
        this.Y = origin;
        this.Z = property;
        this.i0 = creationTimestamp;
        this.j0 = active;
        this.k0 = triggerEventName;
        this.l0 = timedOutEvent;
        this.m0 = triggerTimeout;
        this.n0 = triggeredEvent;
        this.o0 = timeToLive;
        this.p0 = expiredEvent;
    }
}
