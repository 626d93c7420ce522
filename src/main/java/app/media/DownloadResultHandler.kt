package app.media

import com.code.domain.app.parser.ContentParser
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import logging.Logger2
import org.reactivestreams.Publisher

/**
 * Error step of the web-view scrape of a pin: logs the failure and fails the stream with it.
 */
class DownloadResultHandler<T : Any>(private val resolver: MediaResolver, private val parser: ContentParser) : Function<Throwable, Publisher<T>> {
    override fun apply(error: Throwable): Publisher<T> {
        Logger2.info("PinterestService web scrape failed: ${error.message}")
        return Flowable.error<T>(error)
    }
}
