// Stands in for Retrofit's RxJava 2 call adapter factory (retrofit2.adapter.rxjava2.
// RxJava2CallAdapterFactory) under its minified name (xl.g_2); b() = create(). Hands on to
// RxJava3CallAdapterFactory; a service method returning lj.c_2<T> gets its Flowable<T> as lj.c_2.
package xl;

import com.google.gson.internal.$Gson$Types;
import io.reactivex.rxjava3.core.Flowable;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class g_2 extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory real = RxJava3CallAdapterFactory.create();

    public static g_2 b() {
        return new g_2();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != lj.c_2.class) {
            return real.get(returnType, annotations, retrofit);
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        CallAdapter delegate = real.get($Gson$Types.newParameterizedTypeWithOwner(null, Flowable.class, item), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return lj.c_2.wrap((Flowable<Object>) delegate.adapt(call));
            }
        };
    }
}
