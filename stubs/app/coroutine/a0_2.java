// Stands in for Retrofit's retrofit2.Retrofit under the minified name the callers use
// (app.coroutine.a0_2); hands on to the real Retrofit: b(service) = create(service).
// b_2 = Retrofit.Builder with the fields the callers set: b = client, d = converter factories,
// e = call adapter factories; a(url) = baseUrl(url), b() = build().
package app.coroutine;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a0_2 {
    public final Retrofit real;

    public a0_2(Retrofit real) {
        this.real = real;
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }

    public static final class b_2 {
        public String baseUrl;
        public Call.Factory b;
        public final List<Converter.Factory> d = new ArrayList<>();
        public final List<CallAdapter.Factory> e = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a0_2 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (b != null) builder.callFactory(b);
            for (Converter.Factory factory : d) builder.addConverterFactory(factory);
            for (CallAdapter.Factory factory : e) builder.addCallAdapterFactory(factory);
            return new a0_2(builder.build());
        }
    }
}
