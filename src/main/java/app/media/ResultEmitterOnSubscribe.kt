package app.media

import app.rx.EmitterWrapper
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe

/**
 * Source of a web-view scrape: runs the executor with the emitter as its
 * (result, error, done) callback; what the executor throws fails the Flowable.
 */
class ResultEmitterOnSubscribe<T : Any>(private val executor: (EmitterWrapper) -> Unit) : FlowableOnSubscribe<T> {
    override fun subscribe(emitter: FlowableEmitter<T>) {
        if (emitter.isCancelled) return
        try {
            executor(EmitterWrapper(tj.c_2.a_2(emitter)))
        } catch (e: Throwable) {
            if (!emitter.isCancelled) emitter.onError(e)
        }
    }
}
