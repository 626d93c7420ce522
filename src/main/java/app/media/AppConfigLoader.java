package app.media;

import com.code.domain.app.model.AppConfig;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import app.rx.EmitterWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads the stored config (configs.json in the app's files folder) and hands it to the emitter,
 * then completes; without a readable stored config it completes with nothing.
 */
public final class AppConfigLoader implements Function1<EmitterWrapper, Unit> {
    public final ServiceDependencies store;

    public AppConfigLoader(ServiceDependencies store) {
        this.store = store;
    }

    @Override
    public Unit invoke(EmitterWrapper emitter) {
        AppConfig config = null;
        File file = new File(store.context.getFilesDir(), "configs.json");
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                config = store.dataUtils.serializer.fromJson(reader, AppConfig.class);
            } catch (Exception e) {
                config = null;
            }
        }
        emitter.a(config, null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
