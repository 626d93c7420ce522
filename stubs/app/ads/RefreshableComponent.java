// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry): the component interface that Refreshable extends (its name in the tree, AdComponent, is the final component class); it does no ad work.
package app.ads;

public interface RefreshableComponent {
}
