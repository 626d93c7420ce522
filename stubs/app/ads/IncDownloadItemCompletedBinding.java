// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the native asset parser that ParserConfig holds (the files name it so; no ad work).
package app.ads;

public class IncDownloadItemCompletedBinding {
}
