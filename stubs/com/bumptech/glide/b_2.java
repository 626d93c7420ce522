// Stands in for Glide's com.bumptech.glide.RequestBuilder under its minified name
// (com.bumptech.glide.b_2); hands on to the real RequestBuilder: G(model) / l(model) = load,
// b(options) = apply, I(transition) = transition, F(view) = into(view), E(target, listener,
// options, executor) = into(target) (Glide calls targets back on the main thread),
// t(transformation, required) = transform.
package com.bumptech.glide;

import android.widget.ImageView;
import java.util.concurrent.Executor;

public class b_2<T> extends t5.a_2 {
    public RequestBuilder<T> builder;

    public b_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    @Override
    public RequestBuilder<T> real() {
        return builder;
    }

    public b_2<T> G(Object model) {
        builder = builder.load(model);
        return this;
    }

    public b_2<T> l(Object model) {
        return G(model);
    }

    public b_2<T> b(t5.a_2 options) {
        builder = builder.apply(options.real());
        return this;
    }

    @SuppressWarnings("unchecked")
    public b_2<T> I(m5.c_2 transition) {
        builder = builder.transition((TransitionOptions<?, ? super T>) (TransitionOptions<?, ?>) transition.real);
        return this;
    }

    @SuppressWarnings("unchecked")
    public b_2<T> t(b5.h_2 transformation, boolean required) {
        builder = builder.transform((b5.h_2<android.graphics.Bitmap>) transformation);
        return this;
    }

    public void F(ImageView view) {
        builder.into(view);
    }

    @SuppressWarnings("unchecked")
    public <Y extends u5.g_2> Y E(Y target, Object listener, b_2<T> options, Executor executor) {
        builder.into((com.bumptech.glide.request.target.Target<T>) (Object) target);
        return target;
    }
}
