package app.core;

/**
 * Checked exception for storage failures, with an optional cause.
 */
public final class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
