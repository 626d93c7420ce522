/*
 * Handles each callback of a web page load by turning its payload into WebViewResult items and
 * passing them to resultEmitter. A payload that parses as an http url is resolved by UrlResolver;
 * anything else is read as a JSON list of results and filtered item by item. videoInfo holds the
 * preferred titled result across calls, and foundResources records whether any call emitted
 * something, so the last call (done = true) can end with either a plain completion or a
 * MediaNotFoundException. Both holders must be the same instances across calls for that outcome to
 * be right.
 */
package app.media

import androidx.core.net.toUri
import com.code.data.model.webview.WebViewResult
import app.fetch.MediaNotFoundException
import com.code.domain.app.parser.ContentParser
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger2

internal class SocialResultHandler(
    private val apiResolverDeps: ApiResolverDeps,
    private val videoInfo: Ref.ObjectRef<WebViewResult?>,
    private val parser: ContentParser,
    private val foundResources: AtomicBoolean,

    private val resultEmitter: (WebViewResult?, Throwable?, Boolean) -> Unit
) : (String, String, String, Boolean) -> Unit {
    override fun invoke(url: String, finalUrl: String, requestUrl: String, done: Boolean) {
        Logger2.info("SocialService result ${finalUrl + " " + requestUrl + " $url"}")
        val results: MutableList<WebViewResult> = ArrayList()
        val urlObj = url.toHttpUrlOrNull()
        // toHttpUrlOrNull returns null for anything that isn't an http or https url, which is how
        // a JSON payload is told apart from a url.
        if (urlObj != null) {
            val result = UrlResolver.resolve(
                apiResolverDeps.context, url, videoInfo.element, parser
            )

            // Empty resolved urls are dropped; otherwise the cv replacements run and the result
            // replaces videoInfo when none with a title is stored.
            if (result.url.isNotEmpty()) {
                result.url = UrlResolver.applyReplacements(result.url, parser)
                if (videoInfo.element == null || videoInfo.element!!.title.isNullOrEmpty()) {
                    videoInfo.element = result
                }
                results.add(result)
            }
        } else {
            // A null list emits nothing from this branch.
            val items = apiResolverDeps.dataUtils.fromJson(
                url,
                object : TypeToken<List<WebViewResult>>() {}.type
            ) as List<WebViewResult>?
            var result: WebViewResult?

            items?.forEach { filterResult ->
                try {
                    result = filterResult
                    kotlin.run {
                        // Video items need an http url; non-video items are kept when either the
                        // url or the thumb is an http url.
                        if (result!!.isVideo) {
                            val urlFilter = result!!.url.toHttpUrlOrNull()
                            if (urlFilter != null) {
                                if (videoInfo.element == null) {
                                    if (!result!!.title.isNullOrEmpty()) {
                                        videoInfo.element = result
                                    }
                                }
                                if (!result!!.url.startsWith("blob:")) {
                                    // Live streams and master playlists are resolved again with
                                    // isMaster = true, and the resolved item replaces the
                                    // original.
                                    if (result!!.isLiveStream || result!!.isMasterPlaylist) {
                                        result = UrlResolver.resolve(
                                            apiResolverDeps.context,
                                            result!!.url,
                                            null,
                                            parser,
                                            isMaster = true
                                        )
                                    }
                                    if (result!!.url.isNotEmpty()) {
                                        var resultUrl = result!!.url
                                        // Same ordered regex replacement as applyReplacements,
                                        // done here through String.replace.
                                        parser.cv.forEach {
                                            resultUrl =
                                                resultUrl!!.replace(Regex(it.key), it.value)
                                        }
                                        result!!.url = resultUrl.toUri().toString()
                                        // A later titled item replaces a stored one that has no
                                        // title.
                                        if (videoInfo.element == null || videoInfo.element!!.title.isNullOrEmpty()) videoInfo.element =
                                            result
                                        results.add(result!!)
                                    }
                                } else {
                                    if (!result!!.title.isNullOrEmpty()) {
                                        if (videoInfo.element !== null) {
                                            videoInfo.element!!.title = result!!.title
                                            if (videoInfo.element!!.url?.startsWith("blob:") == true)
                                                videoInfo.element?.let { results.add(it) }
                                        }
                                    }
                                }
                            }
                        } else if (result!!.url.toHttpUrlOrNull() != null || result!!.thumb?.toHttpUrlOrNull() != null) {
                            results.add(result!!)
                        }
                    }
                } catch (err: Throwable) {
                    // A failing item is logged and skipped; the rest of the list is still
                    // processed.
                    Logger2.error(err)
                }
            }
        }

        // The flag is only ever set to true, so once any call has produced results the done call
        // completes normally.
        if (results.isNotEmpty()) {
            foundResources.set(true)
        }

        // Results go out with done = false; the single terminal signal is sent separately below.
        for (result in results) {
            resultEmitter(result, null, false)
        }

        if (done) {
            // No results across all calls: finish with MediaNotFoundException; otherwise a plain
            // done signal.
            if (!foundResources.get()) resultEmitter(
                null, MediaNotFoundException(
                    "Could not find media file"
                ), true
            )
            else resultEmitter(null, null, true)
        }
    }
}
