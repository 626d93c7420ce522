// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the task that runs one JavaScript command of app.ads.JsCommandDispatcher (the stand-in runs no
// ad script).
package audio.processor;

public final class CommandTask implements Runnable {
    public final app.ads.JsCommandDispatcher dispatcher;
    public final String command;

    public CommandTask(app.ads.JsCommandDispatcher dispatcher, String command) {
        this.dispatcher = dispatcher;
        this.command = command;
    }

    @Override
    public void run() {
    }
}
