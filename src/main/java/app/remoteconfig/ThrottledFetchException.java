/*
 * Remote-config exception signalling a throttled fetch, holding the time in milliseconds when the
 * throttle ends.
 */
package app.remoteconfig;

public class ThrottledFetchException extends RemoteConfigException {
    private final long throttleEndTime;

    public ThrottledFetchException(long throttleEndTimeInMillis) {
        // Delegates with the fixed message "Fetch was throttled.", so both constructors set
        // throttleEndTime in one place.
        this("Fetch was throttled.", throttleEndTimeInMillis);
    }

    public ThrottledFetchException(String message, long throttleEndTimeInMillis) {
        super(message);
        this.throttleEndTime = throttleEndTimeInMillis;
    }

    public long getThrottleEndTime() {
        return throttleEndTime;
    }

}
