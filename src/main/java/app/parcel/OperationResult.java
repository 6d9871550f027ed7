/*
 * Pairs a success flag with an optional message and error; SUCCESS is one shared instance carrying
 * true, with no message or error.
 */
package app.parcel;

public class OperationResult {
    public static final OperationResult SUCCESS = new OperationResult(true, (String) null, (Exception) null);
    public final boolean success;
    public final String message;
    public final Throwable error;

    public OperationResult(boolean success, String message, Exception error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return this.message;
    }
}
