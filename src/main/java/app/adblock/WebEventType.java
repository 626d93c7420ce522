/*
 * Names kinds of WebView events, each carrying a callback name that getTitle and toString both
 * return, so FINISHED_LOAD prints as onPageFinished.
 */
package app.adblock;

public enum WebEventType {
    GENERAL("onWebEvent"),
    DOM_LOADED("onDOMLoaded"),
    COMMIT_VISIBLE("onPageCommitVisible"),
    LOAD_RESOURCE("onLoadResource"),
    FINISHED_LOAD("onPageFinished");

    private final String title;

    WebEventType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
