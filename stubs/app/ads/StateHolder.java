// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a state source and the observer its values go to.
package app.ads;

public class StateHolder {
    public Observer observer;
    public Source source;

    public interface Observer {
        void onState(Object primary, Object secondary, Object tertiary, boolean enabled);
    }

    public interface Source {
        Object primaryValue();

        Object secondaryValue();

        Object tertiaryValue();
    }
}
