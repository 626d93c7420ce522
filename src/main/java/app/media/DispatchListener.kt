package app.media

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import logging.Logger2
import org.reactivestreams.Publisher

/**
 * Last error step of the web-view scrape of a pin: an error whose class extends Exception
 * directly is passed on as it is; any other is logged first.
 */
class DispatchListener<T : Any>(private val resolver: MediaResolver) : Function<Throwable, Publisher<T>> {
    override fun apply(error: Throwable): Publisher<T> {
        if (error.javaClass.superclass !== Exception::class.java) {
            Logger2.error(error)
        }
        return Flowable.error<T>(error)
    }
}
