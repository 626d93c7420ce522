/*
 * Builds one of two web API service objects from a shared client and Gson: kind 0 builds an
 * InstagramApi, and any other kind a TwitchAuthApi. Both branches follow the same steps on a fresh
 * a0_2.b_2 builder. Each sets the base address, attaches the client, adds the xl.g_2.b() value to
 * list e and a yl.a_2 wrapping the Gson to list d, then builds and asks for the interface. Only
 * the base address and the interface class differ, so a change to the shared steps has to be made
 * in both branches.
 */
package app.di.providers;

import com.google.gson.Gson;

import java.util.Objects;

import gl.b0_2;
import app.media.services.InstagramApi;
import app.media.services.TwitchAuthApi;
import t9.m_2;
import app.coroutine.a0_2;

public final class RetrofitServiceFactory implements javax.inject.Provider {

    public final DataModule module;
    public final javax.inject.Provider<b0_2> clientProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    // Selects which binding get() provides.
    public final int kind;

    public RetrofitServiceFactory(DataModule module, javax.inject.Provider clientProvider, javax.inject.Provider gsonProvider, int kind) {
        // Every branch stores the same three references, so kind only matters in get().
        switch (kind) {
            case 0:
                this.module = module;
                this.clientProvider = clientProvider;
                this.gsonProvider = gsonProvider;
                break;
            default:
                this.module = module;
                this.clientProvider = clientProvider;
                this.gsonProvider = gsonProvider;
                break;
        }
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                DataModule module = this.module;
                b0_2 client = this.clientProvider.get();
                Gson gson = this.gsonProvider.get();
                DataModule dataModule = module;
                // Both providers have already run when a null module throws NullPointerException
                // here.
                Objects.requireNonNull(dataModule);
                m_2.e(client, "client");
                m_2.e(gson, "gson");
                a0_2.b_2 builder = new a0_2.b_2();
                // The Instagram site root is passed as the base address for this service.
                builder.a("https://www.instagram.com/");
                builder.b = client;
                xl.g_2 callAdapterFactory = xl.g_2.b();
                builder.e.add(callAdapterFactory);
                yl.a_2 create = new yl.a_2(gson);
                builder.d.add(create);
                // builder.b() builds from the collected settings and b(InstagramApi.class) returns
                // the implementation, which is cast and returned. A new builder is made per call,
                // so only the client and Gson are shared between calls.
                Object create2 = builder.b().b(InstagramApi.class);
                m_2.d(create2, "Builder()\n            .baseUrl(InstagramService.BASE_URL)\n            .client(client)\n            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .build().create(InstagramService::class.java)");
                InstagramApi service = (InstagramApi) create2;
                return service;
            default:
                DataModule module2 = this.module;
                b0_2 client2 = this.clientProvider.get();
                Gson gson2 = this.gsonProvider.get();
                DataModule dataModule2 = module2;
                Objects.requireNonNull(dataModule2);
                m_2.e(client2, "client");
                m_2.e(gson2, "gson");
                a0_2.b_2 builder2 = new a0_2.b_2();
                // The Twitch identity host is used as the base address here, unlike the Twitch API
                // host that AppServicesFactory uses for TwitchVideoApi.
                builder2.a("https://id.twitch.tv/");
                builder2.b = client2;
                xl.g_2 callAdapterFactory2 = xl.g_2.b();
                builder2.e.add(callAdapterFactory2);
                yl.a_2 create3 = new yl.a_2(gson2);
                builder2.d.add(create3);
                Object create4 = builder2.b().b(TwitchAuthApi.class);
                m_2.d(create4, "Builder()\n            .baseUrl(TwitchOAuthService.BASE_OAUTH_URL)\n            .client(client)\n            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .build().create(TwitchOAuthService::class.java)");
                TwitchAuthApi service2 = (TwitchAuthApi) create4;
                return service2;
        }
    }
}
