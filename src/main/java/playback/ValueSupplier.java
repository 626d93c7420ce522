package playback;

import android.util.Log;

import com.code.domain.app.model.AppConfig;

import java.io.File;
import java.io.FileWriter;

import app.media.ServiceDependencies;
import app.rx.EmitterWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;

/**
 * Two parts of the config chain: built with an executor it is the Flowable's source (it runs the
 * executor with the emitter; an error goes to the emitter while the subscriber is still there);
 * built with the config store it keeps each config that passes as configs.json in the app's files
 * folder, so the next start has it.
 */
public final class ValueSupplier implements lj.e_2<Object>, oj.c_2 {
    public final int kind;
    public final Object target;

    public ValueSupplier(Function1<EmitterWrapper, Unit> executor) {
        this.kind = 0;
        this.target = executor;
    }

    public ValueSupplier(ServiceDependencies store) {
        this.kind = 1;
        this.target = store;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void d(lj.d_2<Object> emitter) {
        Function1<EmitterWrapper, Unit> executor = (Function1<EmitterWrapper, Unit>) target;
        if (emitter.isCancelled()) {
            return;
        }
        try {
            executor.invoke(new EmitterWrapper(emitter));
        } catch (Throwable e1) {
            try {
                if (!emitter.isCancelled()) {
                    emitter.onError(e1);
                }
            } catch (Throwable e2) {
                Log.e("RxUtils", e1.getMessage(), e1);
            }
        }
    }

    @Override
    public void a(Object value) {
        ServiceDependencies store = (ServiceDependencies) target;
        AppConfig config = (AppConfig) value;
        File file = new File(store.context.getFilesDir(), "configs.json");
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            store.dataUtils.serializer.toJson(config, AppConfig.class, writer);
        } catch (Throwable e) {
            Logger.error(e);
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (Throwable e) {
                    Logger.error(e);
                }
                try {
                    writer.close();
                } catch (Throwable e) {
                    Logger.error(e);
                }
            }
        }
    }
}
