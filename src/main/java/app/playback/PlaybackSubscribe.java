package app.playback;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import kotlin.jvm.functions.Function0;

/**
 * Source that runs one task on subscription: emits what it gives and completes, or fails with
 * what it throws.
 */
public final class PlaybackSubscribe implements FlowableOnSubscribe<Object> {
    public final Function0<?> task;

    public PlaybackSubscribe(Function0<?> task) {
        this.task = task;
    }

    @Override
    public void subscribe(FlowableEmitter<Object> emitter) {
        if (emitter.isCancelled()) {
            return;
        }
        try {
            Object result = task.invoke();
            if (!emitter.isCancelled()) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        } catch (Throwable error) {
            if (!emitter.isCancelled()) {
                emitter.onError(error);
            }
        }
    }
}
