/*
 * Callback contract that reports either a failure with its exception or plain success.
 */
package app.callback;

public interface ResultCallback {

    void onError(Exception e);

    void onSuccess();
}
