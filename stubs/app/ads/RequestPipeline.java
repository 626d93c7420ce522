// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request pipeline; it sends nothing; it does no ad work.
package app.ads;

public class RequestPipeline {
    public RequestPipeline(android.content.Context context, RequestHandler handler, QueryBuilder queries, ConfigReader config) {
    }
}
