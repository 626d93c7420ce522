/*
 * Callback given four arguments per call: the first string is parsed as JSON into an
 * InstagramResponse and the fourth is an end-of-input flag. Each successful parse sets the shared
 * foundResources flag and emits the response with a null error. When end of input arrives and no
 * call ever parsed a response, it emits a null response with an IllegalStateException. Because the
 * flag is a Ref shared with InstagramScrapeAction, it spans every call of one page load.
 */
package app.media;

import com.code.data.model.instagram.InstagramResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.lang.reflect.Type;

public final class InstagramWebHandler extends Lambda
        implements Function4 {
    public final Ref.BooleanRef foundResources;
    public final InstagramResolverDeps resolver;
    public final Function2<InstagramResponse, Throwable, Unit> resultEmitter;

    public InstagramWebHandler(InstagramResolverDeps resolverDeps, Ref.BooleanRef foundResources, Function2<? super InstagramResponse, ? super Throwable, Unit> resultEmitter) {

        super(4);

        this.resolver = resolverDeps;
        this.foundResources = foundResources;
        this.resultEmitter = (Function2<InstagramResponse, Throwable, Unit>) resultEmitter;

    }

    @Override
    public Object invoke(Object link, Object eventName, Object outputContent, Object eof) {


        String link2 = (String) link;
        String eventName2 = (String) eventName;
        String fileContent = (String) outputContent;
        boolean eofBoolean = ((Boolean) eof).booleanValue();

        Intrinsics.checkNotNullParameter(eventName2, "$noName_1");

        Type type = new InstagramResponseType().type;

        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<InstagramResponse>() {}.type");

        // When fromJson yields null, this call emits nothing for its payload.
        InstagramResponse instagramResponse = (InstagramResponse) this.resolver.dataUtils.fromJson(link2, type);

        if (instagramResponse != null) {

            Ref.BooleanRef foundResources = this.foundResources;

            Function2<InstagramResponse, Throwable, Unit> emitter = this.resultEmitter;

            // Set before emitting, so the end-of-input check in this or a later call sees that a
            // result went out.
            foundResources.element = true;

            emitter.invoke(instagramResponse, null);

        }

        // Checked after the parse, so a final call that itself carries a valid response emits that
        // response and no error.
        if (eofBoolean && !this.foundResources.element) {

            this.resultEmitter.invoke((InstagramResponse) null, new IllegalStateException("Instagram could not find media file"));

        }

        return Unit.INSTANCE;
    }
}
