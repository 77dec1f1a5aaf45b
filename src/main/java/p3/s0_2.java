/*
 * Declaration order fixes the position of each code in the string that t0_2.j builds.
 */
package p3;

/** What consent is given for; Bundle keys are the names in lower case. */
public enum s0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
