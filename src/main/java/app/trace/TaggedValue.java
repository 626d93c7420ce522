/*
 * Pairs a label with a kind. Only kind 2 prints its label from toString; other kinds print the
 * default object text. The no-argument form has kind 1 and no label.
 */
package app.trace;

public class TaggedValue {

   public final int kind;
   public String label = null;

   public TaggedValue() {
      this.kind = 1;
   }

   public TaggedValue(String label, int kind) {
      this.kind = kind;
      if(kind != 2) {
         this.label = label;
      } else {
         this.label = label;
      }

   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 2:
            return this.label;
         default:
            return super.toString();
      }
   }

}
