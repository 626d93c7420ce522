package app.media

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import logging.Logger2
import org.reactivestreams.Publisher

/**
 * When the page of a post cannot be downloaded, fails the stream with the error, logging which
 * URL it was.
 */
class UrlErrorResumeFunction<T : Any>(private val resolver: MediaResolver, private val url: String) : Function<Throwable, Publisher<T>> {
    override fun apply(error: Throwable): Publisher<T> {
        Logger2.info("PinterestService could not load $url: ${error.message}")
        return Flowable.error<T>(error)
    }
}
