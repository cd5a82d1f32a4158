/*
 * Immutable holder of two fetch settings, a timeout and a minimum interval between fetches,
 * created only through the nested Builder. The builder starts from defaults and lets the interval
 * be changed with validation. build() copies the builder's current values into a new RemoteConfig.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class RemoteConfig {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }
    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }

    private RemoteConfig(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    /** Builder for {@link RemoteConfig}. */
    public static class Builder {
        /**
         * Starting values. build() copies them, so later changes to the builder don't reach
         * configs already built.
         */
        private long fetchTimeout = 60L;
        private long minimumFetchInterval =
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder() {

        }

        public RemoteConfig build() {
            return new RemoteConfig(this);
        }

        public Builder setMinimumFetchInterval(long minimumFetchIntervalInSeconds) {
            // Zero is accepted. Any negative value, such as -5, throws before the field is
            // touched, so the previous interval stays in place.
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchIntervalInSeconds
                                + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchIntervalInSeconds;
            return this;
        }

    }
}
