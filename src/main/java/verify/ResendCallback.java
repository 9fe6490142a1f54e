/*
 * Single-method interface whose implementer reacts to a request to resend.
 */
package verify;

public interface ResendCallback {
    void onResendRequested();
}
