/*
 * Tagged value of kind 0; toString ignores the label and prints the default object text.
 */
package app.trace;

public class EmptyTaggedValue extends TaggedValue {
   public EmptyTaggedValue(String label) {
      super(label, 0);
   }
}
