// Stands in for the Chartboost SDK's impression (CBImpression) under the name ads.cache.AnimationManager
// gives it: its view container, its state and the settings' transition mode (the members read there).
package model;

import ads.cache.ImpressionContainer;

public class Impression {
    public ImpressionContainer container;
    public int state;
    public final Settings settings = new Settings();

    public static class Settings {
        public int mode;
    }
}
