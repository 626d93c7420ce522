package app.trace;

/**
 * Kind 0, so toString ignores the label.
 */
public class ShortTaggedValue extends TaggedValue {
   public ShortTaggedValue(String label) {
      super(label, 0);
   }
}
