// Stands in for androidx.transition.AutoTransition under its minified name e3.a_2: the same set as
// the real one (fade out, move and resize, fade in, one after another), through e3.h_2.
package e3;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;

public class a_2 extends h_2 {

    public a_2() {
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new Fade(Fade.OUT)).addTransition(new ChangeBounds()).addTransition(new Fade(Fade.IN));
    }
}
