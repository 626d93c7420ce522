// Stands in for FlexibleAdapter's IFlexible (eu.davidea, not on Maven Central): the item type
// app.listener.FilterMapper tests for.
package flexible;

public interface IFlexible {
}
