/*
 * TraceFilter with mode 0 and variant 2, so trim keeps each repeated frame block at most twice.
 */
package app.trace;

public class FallbackFilter extends TraceFilter {

   protected FallbackFilter() {
      super(0);
   }
}
