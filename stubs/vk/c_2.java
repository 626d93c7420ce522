// Stands in for kotlin.random.Random under its minified name vk.c_2 (i = Random.Default, b = nextInt(until)); hands on to the real class.
package vk;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 i = new c_2(Random.Default);

    private final Random random;

    private c_2(Random random) {
        this.random = random;
    }

    public int b(int until) {
        return random.nextInt(until);
    }
}
