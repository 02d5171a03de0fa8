/*
 * Checked exception that carries only a message string.
 */
package app.ui;

public final class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }

    public AppException(String str, int i) {
        super(str);
    }
}
