/*
 * Callback that reports which work spec ids have had their constraints met or unmet.
 */
package constraints;

import java.util.List;

public interface WorkConstraintsListener {
    void onConstraintsMet(List<String> workSpecIds);
    void onConstraintsUnmet(List<String> workSpecIds);
}
