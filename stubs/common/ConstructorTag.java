// Stands in for the Cast SDK's synthetic constructor-access marker (minified common.ConstructorTag):
// a type that only tags a constructor; never instantiated.
package common;

public final class ConstructorTag {
    private ConstructorTag() {
    }
}
