/*
 * Exception for a failed remote-config fetch that carries a numeric status code beside the message
 * and an optional cause, read back through getStatusCode().
 */
package app.remoteconfig;

public class FetchStatusException extends RemoteConfigException {
    private final int statusCode;

    public FetchStatusException(int statusCode, String msg){
        super(msg);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public FetchStatusException(int statusCode, String msg, Throwable throwable) {
        super(msg, throwable);
        this.statusCode = statusCode;
    }
}
