/*
 * Builds a k4.n_2 animation over its m4.b_2 keyframes, relying on BaseAnimatableValue for storage
 * and the static check.
 */
package animation;

import java.util.List;

import k4.n_2;

public class DocumentValue extends BaseAnimatableValue<m4.b_2, m4.b_2> {
    public DocumentValue(List<u4.a_2<m4.b_2>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2 createAnimation() {
        return new n_2(keyframes);
    }
}
