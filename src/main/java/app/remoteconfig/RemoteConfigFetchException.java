/*
 * Remote-config exception for fetch failures, built from a message alone or from a message with
 * its cause.
 */
package app.remoteconfig;

public class RemoteConfigFetchException extends RemoteConfigException {
    public RemoteConfigFetchException(String s) {
        super(s);
    }
    public RemoteConfigFetchException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
