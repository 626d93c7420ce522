// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a chain of tasks; DEFAULT_STAGE names the stage a task starts in.
package app.ads;

public class TaskChain {
    public static final Object DEFAULT_STAGE = "";
}
