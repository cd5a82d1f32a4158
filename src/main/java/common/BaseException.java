package common;

/** Base of the project's checked exceptions (app.remoteconfig.RemoteConfigException). */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    /**
     * Keeps the cause for the stack trace.
     */
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
