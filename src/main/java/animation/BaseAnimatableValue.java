/*
 * Provides the keyframe storage, toString and static check that the typed value classes extend,
 * leaving createAnimation to each subclass.
 */
package animation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract public class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {

    public final List<u4.a_2<V>> keyframes;

    /**
     * Wraps a single constant value in a one-element keyframe list.
     */
    public BaseAnimatableValue(V value) {
        this(Collections.singletonList(new u4.a_2<>(value)));
    }

    public BaseAnimatableValue(List<u4.a_2<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (!this.keyframes.isEmpty()) {
            sb.append("values=").append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }

    @Override
    public List<u4.a_2<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one keyframe whose d() is true; two or
        // more keyframes always count as animated.
        return keyframes.isEmpty() || keyframes.size() == 1 && keyframes.get(0).d();
    }

}
