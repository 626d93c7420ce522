// Stands in for Glide's com.bumptech.glide.load.engine.Resource under its minified name (d5.v_2):
// c() = getResourceClass, b() = getSize, a() = recycle; get() keeps its name. It is a real
// Resource, so Glide's decoders can return it.
package d5;

import com.bumptech.glide.load.engine.Resource;

public interface v_2<Z> extends Resource<Z> {
    Class<Z> c();

    int b();

    void a();

    @Override
    default Class<Z> getResourceClass() {
        return c();
    }

    @Override
    default int getSize() {
        return b();
    }

    @Override
    default void recycle() {
        a();
    }
}
