/*
 * Interface with a single setLoading callback that receives one boolean flag.
 */
package ui;

public interface EmptyStateHandler {

    public void setLoading(boolean empty);
}
