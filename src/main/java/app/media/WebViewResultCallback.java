/*
 * Handles each result the scraper reports while loading a Twitch page and forwards found media to
 * resultEmitter. A result that parses as an HTTP URL is resolved directly through UrlResolver;
 * otherwise it is read as a JSON list of WebViewResult items, which are checked, rewritten and
 * emitted one by one. videoInfo and foundResources are refs handed in by WebViewScrapeTask and
 * kept across calls, so a titled result persists as the video info and the last call knows whether
 * anything was found. On the completion call it emits a terminal signal, with an error when
 * nothing was found.
 */
package app.media;

import android.net.Uri;

import com.code.data.model.webview.WebViewResult;

import kotlin.text.Regex;
import text.StringsKt__StringsJVMKt;
import text.StringsKt__StringsKt;
import logging.Logger2;
import okhttp.HttpUrl;
import kotlin.Unit;
import com.code.domain.app.parser.ContentParser;
import com.code.data.utils.DataUtils;
import app.fetch.MediaNotFoundException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class WebViewResultCallback extends Lambda implements Function4 {
	public final TwitchWebViewHelper helper;
	/**
	 * Holds the best-known video info across calls and is replaced while it has no title.
	 */
	public final ObjectRef<WebViewResult> videoInfo;
	public final ContentParser parser;
	/**
	 * Set once any media is emitted, and read on the completion call to choose the terminal
	 * outcome.
	 */
	public final BooleanRef foundResources;
	/**
	 * Called with result, error and done: done is false for each found item and true only on the
	 * completion call.
	 */
	public final Function3<WebViewResult, Throwable, Boolean, Unit> resultEmitter;

	public WebViewResultCallback(TwitchWebViewHelper twitchWebViewHelper, ObjectRef<WebViewResult> objectRef, ContentParser contentParser, BooleanRef booleanRef,
			Function3<? super WebViewResult, ? super Throwable, ? super Boolean, Unit> function3) {
		super(4);
		helper = twitchWebViewHelper;
		videoInfo = objectRef;
		parser = contentParser;
		foundResources = booleanRef;
		resultEmitter = (Function3<WebViewResult, Throwable, Boolean, Unit>) function3;
	}

	@Override
	public Object invoke(Object rawResult, Object rawFinalUrl, Object rawNewUrl, Object rawComplete) {
		HttpUrl httpUrl;
		String resultJson = (String) rawResult;
		String finalUrl = (String) rawFinalUrl;
		String newUrl = (String) rawNewUrl;
		boolean isComplete = (Boolean) rawComplete;
		Intrinsics.checkNotNullParameter(finalUrl, "finalUrl");
		Logger2.debug("TwitchService result " + newUrl + " " + finalUrl + " " + resultJson);
		// A parse failure leaves httpUrl null, which sends the result to the JSON list branch.
		try {
			HttpUrl.Builder builder = new HttpUrl.Builder();
			builder.parse(null, resultJson);
			httpUrl = builder.build();
		} catch (IllegalArgumentException ignored) {
			httpUrl = null;
		}
		if (httpUrl != null) {
			// The URL is resolved against the current video info, and an empty resolved URL emits
			// nothing.
			WebViewResult resolvedModel = UrlResolver.INSTANCE.resolve(helper.context, resultJson, videoInfo.element, parser, false);
			if (resolvedModel.getUrl().length() > 0) {
				// Applies the parser's replacements, records success, and adopts this model as
				// video info when the stored one has no title.
				resolvedModel.setUrl(UrlResolver.INSTANCE.applyReplacements(resolvedModel.getUrl(), parser));
				foundResources.element = true;
				WebViewResult currentInfo = videoInfo.element;
				String currentTitle;
				if (currentInfo == null) {
					currentTitle = null;
				} else {
					currentTitle = currentInfo.getTitle();
				}
				if (currentTitle == null || currentTitle.length() == 0) {
					videoInfo.element = resolvedModel;
				}
				resultEmitter.invoke(resolvedModel, null, Boolean.FALSE);
			}
		} else {
			DataUtils dataUtils = helper.dataUtils;
			Type type = new WebViewResultListToken().type;
			Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<WebViewResult>>() {}.type");
			// A null list skips straight to the completion check.
			List list = (List) dataUtils.fromJson(resultJson, type);
			if (list != null) {
				for (WebViewResult item : (Iterable<WebViewResult>) list) {
					// Each item runs in its own try, so a failing item is logged and the remaining
					// items still run.
					try {
						String url = item.getUrl();
						Intrinsics.checkNotNullParameter(url, "$this$toHttpUrlOrNull");
						HttpUrl itemHttpUrl = null;
						try {
							HttpUrl.Builder builder = new HttpUrl.Builder();
							builder.parse(null, url);
							itemHttpUrl = builder.build();
						} catch (IllegalArgumentException ignored) {
						}
						// Items whose URL does not parse as an HTTP URL are ignored.
						if (itemHttpUrl != null) {
							// The first item with a title fills an empty video info.
							if (videoInfo.element == null) {
								String title = item.getTitle();
								if (!(title == null || title.length() == 0)) {
									videoInfo.element = item;
								}
							}
							// For non-blob URLs, live streams are first re-resolved, then the URL
							// passes through each regex pair in parser.cv and through Uri before
							// it is emitted.
							if (!StringsKt__StringsJVMKt.startsWith(item.getUrl(), "blob:", false, 2)) {
								if (item.isLiveStream()) {
									item = UrlResolver.INSTANCE.resolve(helper.context, item.getUrl(), null, parser, true);
								}
								if (item.getUrl().length() > 0) {
									String replacedUrl = item.getUrl();
									Intrinsics.checkNotNullParameter(replacedUrl, "fromUrl");
									Intrinsics.checkNotNullParameter(parser, "parser");
									for (Map.Entry<String, String> entry : parser.cv.entrySet()) {
										String pattern = entry.getKey();
										replacedUrl = new Regex(pattern).replace(replacedUrl, entry.getValue());
									}
									Uri parse = Uri.parse(replacedUrl);
									Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
									String uri = parse.toString();
									Intrinsics.checkNotNullExpressionValue(uri, "result.toUri().toString()");
									item.setUrl(uri);
									foundResources.element = true;
									WebViewResult currentInfo = videoInfo.element;
									String currentTitle;
									if (currentInfo == null) {
										currentTitle = null;
									} else {
										currentTitle = currentInfo.getTitle();
									}
									if (currentTitle == null || currentTitle.length() == 0) {
										videoInfo.element = item;
									}
									resultEmitter.invoke(item, null, Boolean.FALSE);
								}
								// Non-blob items never reach the blob handling below, even when
								// nothing was emitted.
								continue;
							}
							// For a blob: URL, only a non-empty title is used: it updates the
							// stored video info, which is emitted only when its own URL is also
							// blob:.
							String itemTitle = item.getTitle();
							if (!(itemTitle == null || itemTitle.length() == 0)) {
								WebViewResult currentInfo = videoInfo.element;
								if (currentInfo != null) {
									currentInfo.setTitle(item.getTitle());
									WebViewResult updatedInfo = videoInfo.element;
									String infoUrl;
									boolean isBlob;
									if (updatedInfo != null && (infoUrl = updatedInfo.getUrl()) != null) {
										isBlob = StringsKt__StringsJVMKt.startsWith(infoUrl, "blob:", false, 2);
									} else {
										isBlob = false;
									}
									if (isBlob) {
										foundResources.element = true;
										resultEmitter.invoke(videoInfo.element, null, Boolean.FALSE);
									}
								}
							}
						}
					} catch (Throwable th) {
						Logger2.logError(th);
					}
				}
			}
		}
		// On the last call, if nothing was found, MediaNotFoundException is reported when the
		// final URL contains the clip_missing path, and IllegalStateException otherwise. When
		// media was found, a bare completion is emitted.
		if (isComplete) {
			if (!foundResources.element) {
				resultEmitter.invoke(null, StringsKt__StringsKt.contains(finalUrl, "https://clips.twitch.tv/clips/clip_missing", false, 2) ? new MediaNotFoundException(finalUrl, null, 2) : new IllegalStateException("TwitchService could not find media file"), Boolean.TRUE);
			} else {
				resultEmitter.invoke(null, null, Boolean.TRUE);
			}
		}
		return Unit.INSTANCE;
	}
}
