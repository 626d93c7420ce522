// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/dispatch/DispatchTask uses: a task of an AdExecutor (does nothing here).
package app.dispatch;

public class ExecutorTask implements Runnable {
    public ExecutorTask(app.ads.AdExecutor executor) {
    }

    @Override
    public void run() {
    }
}
