// Stands in for Chartboost's impression settings (model, not served): mode = the transition type.
package model;

public class ImpressionSettings {
    public int mode;
}
