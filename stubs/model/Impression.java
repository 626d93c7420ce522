// Stands in for Chartboost's CBImpression (model, its display internals; Chartboost is not on Maven
// Central): the parts ads.cache's transitions read. state: 0 new, 1 loaded, 2 shown.
package model;

import ads.cache.ImpressionContainer;

public class Impression {
    public ImpressionContainer container;
    public int state;
    public ImpressionSettings settings;
}
