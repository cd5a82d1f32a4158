// Stand-in for Firebase Remote Config's internal constants (obfuscated k_2, not served here).
package com.google.firebase.remoteconfig.internal;

public final class k_2 {
    /** Default minimum fetch interval in seconds: 12 hours. */
    public static final long j = 43200L;

    private k_2() {
    }
}
