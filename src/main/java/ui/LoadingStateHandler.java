/*
 * Interface pairing a boolean loading setter with a title setter; SnackbarMessenger implements it.
 */
package ui;

public interface LoadingStateHandler {
    public void setLoading(boolean loading);

    public void setTitle(String title);
}
