/*
 * Tagged value of kind 0, so toString gives the default object text rather than the label.
 */
package app.trace;

public class DefaultTaggedValue extends TaggedValue {
   public DefaultTaggedValue(String label) {
      super(label, 0);
   }
}
