package app.media

import app.errors.ForbiddenException
import com.code.domain.app.parser.ContentParser
import io.reactivex.rxjava3.functions.Consumer

/**
 * Checks each page that the scrape gives: a page that tells that the media is restricted ends
 * the resolve with ForbiddenException.
 */
class ActionHandler<T : Any>(private val resolver: MediaResolver, private val parser: ContentParser) : Consumer<T> {
    override fun accept(value: T) {
        val content = (value as? Pair<*, *>)?.first as? String ?: return
        if (content.contains("manifest_restricted")) {
            throw ForbiddenException(content)
        }
    }
}
