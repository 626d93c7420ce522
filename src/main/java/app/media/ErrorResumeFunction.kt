package app.media

import app.errors.ForbiddenException
import app.fetch.MediaNotFoundException
import app.fetch.NetworkException
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * Reports an unexpected resolve error to the error reporter (a missing post, a restricted one or
 * a network failure is expected) and fails the stream with it.
 */
class ErrorResumeFunction<T : Any>(private val resolver: MediaResolver) : Function<Throwable, Publisher<T>> {
    override fun apply(error: Throwable): Publisher<T> {
        if (error !is MediaNotFoundException && error !is ForbiddenException && error !is NetworkException) {
            resolver.errorReport.report(error)
        }
        return Flowable.error<T>(error)
    }
}
