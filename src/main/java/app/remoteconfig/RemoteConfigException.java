/*
 * Base remote-config exception built on BaseException. The fetch, status and throttle exceptions
 * in this package extend it.
 */
package app.remoteconfig;

import common.BaseException;

public class RemoteConfigException extends BaseException {
    public RemoteConfigException(String message) {
        super(message);
    }
    public RemoteConfigException(String message, Throwable throwable) {
        super(message,throwable);
    }
}
