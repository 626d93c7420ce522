package animation;

import java.util.List;

/**
 * Describes an animatable property by its keyframes, whether it is static, and how to create its
 * animation.
 */
public interface AnimatableValue<K, A> {

    k4.a_2<K, A> createAnimation();

    List<u4.a_2<K>> getKeyframes();

    boolean isStatic();

}
