// Stands in for the base request class (outside code the tree does not hold) that
// app.dispatch.UriRequest extends: a request carrying the tag it was made with.
package app.tasks;

public class BaseRequest {
    public final String tag;

    public BaseRequest(String tag) {
        this.tag = tag;
    }
}
