/*
 * Packs four resolver steps into one class and picks one by the variant each constructor sets.
 * apply runs variants 0 to 2 as an Rx mapping function, and d runs variant 3 as a Flowable source.
 * Variant 0 turns a redirected URL into a pin page URL and chooses how to fetch media from it.
 * Variant 1 wraps a pin response in a Flowable driven by PinResolveTask, and variant 2 fills a
 * MediaFile from Twitch video metadata and sets up its audio-only child. The four generic fields
 * hold different objects per variant, so each branch casts them back in the order its constructor
 * stored them.
 */
package app.media;

import android.content.Context;

import app.playback.PlaybackSubscribe;
import app.webscraper.WebViewScraper;

import com.code.data.model.pinterest.PinterestResponse;
import com.code.data.model.twitch.TwitchVideo;
import com.code.domain.app.model.ContentPattern;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import kotlin.text.Regex;
import text.StringsKt__StringsJVMKt;
import text.StringsKt__StringsKt;
import logging.Logger2;
import okhttp3.OkHttpClient;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.code.domain.app.parser.ContentParser;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import internal.Functions;
import kotlin.io.FilesKt;
import app.fetch.MediaNotFoundException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResolveStep implements Function, lj.e_2 {

	/**
	 * Selects the branch: the first three constructors set 0, 1 and 2 for apply, and the scraper
	 * constructor sets 3 for d.
	 */
	public final int variant;
	/**
	 * What source, selector, mediaUrl and parser hold depends on variant. For example, in variant
	 * 1 mediaUrl holds the final URL and parser holds the original media URL string.
	 */
	public final Object source;
	public final Object selector;
	public final String mediaUrl;
	public final Object parser;

	public ResolveStep(MediaResolver mediaResolver, ContentSelector contentSelector, String mediaUrl, ContentParser contentParser) {
		variant = 0;
		this.source = mediaResolver;
		this.selector = contentSelector;
		this.mediaUrl = mediaUrl;
		this.parser = contentParser;
	}

	/**
	 * The arguments are stored crosswise: finalUrl goes into mediaUrl and the mediaUrl string into
	 * parser, and case 1 reads them back the same way.
	 */
	public ResolveStep(MediaResolver mediaResolver, String finalUrl, ContentSelector contentSelector, String mediaUrl) {
		variant = 1;
		source = mediaResolver;
		this.mediaUrl = finalUrl;
		this.selector = contentSelector;
		this.parser = mediaUrl;
	}

	/**
	 * videoData is expected to hold TwitchVideo entries, and only the first one is ever read.
	 */
	public ResolveStep(List videoData, String mediaUrl, TwitchWebViewHelper twitchWebViewHelper, ContentParser contentParser) {
		variant = 2;
		this.source = videoData;
		this.mediaUrl = mediaUrl;
		this.selector = twitchWebViewHelper;
		this.parser = contentParser;
	}

	/**
	 * Used as a Flowable source; d reads the scraper, page URL, user agent and client back out of
	 * these fields.
	 */
	public ResolveStep(WebViewScraper webViewScraper, String pageUrl, String userAgent, OkHttpClient okHttpClient) {
		variant = 3;
		this.source = webViewScraper;
		this.mediaUrl = pageUrl;
		this.selector = userAgent;
		this.parser = okHttpClient;
	}

	/**
	 * Transforms one upstream item: a redirected URL string for variant 0, a PinterestResponse for
	 * 1 and a MediaFile for 2. Any variant other than 0 and 1 reaches the default branch.
	 */
	@Override
	public Object apply(Object input) {
		switch (variant) {
			case 0: {
				MediaResolver mediaResolver = (MediaResolver) source;
				ContentSelector contentSelector = (ContentSelector) selector;
				String mediaUrl = this.mediaUrl;
				ContentParser contentParser = (ContentParser) parser;
				String url = (String) input;
				Intrinsics.checkNotNullParameter(mediaResolver, "this$0");
				Intrinsics.checkNotNullParameter(contentSelector, "$contentSelector");
				Intrinsics.checkNotNullParameter(mediaUrl, "$mediaUrl");
				Intrinsics.checkNotNullParameter(contentParser, "$contentParser");
				Intrinsics.checkNotNullExpressionValue(url, "it");
				// A null or empty pin ID ends the stream with MediaNotFoundException, whose
				// message names both the original and the redirected URL.
				String pinId = mediaResolver.extractPinId(url, contentSelector);
				if (pinId == null || pinId.length() == 0) {
					return Flowable.error(new Functions.JustValue(new MediaNotFoundException("Redirected url does not contains Pin ID " + mediaUrl + " -> " + url, null, 2)));
				}
				boolean noScript = false;
				// This always holds after the early return above. The URL is rebuilt by putting
				// the pin ID into the selector's pattern for %s, or into the built-in pin template
				// when the selector has no pattern.
				if (!(pinId == null || pinId.length() == 0)) {
					ContentPattern pattern = contentSelector.getPat();
					String patDirUrl = pattern == null ? null : pattern.getPatDirUrl();
					if (patDirUrl == null) {
						patDirUrl = "https://www.pinterest.com/pin/%s/";
					}
					Object[] formatArgs = {pinId};
					url = String.format(patDirUrl, Arrays.copyOf(formatArgs, formatArgs.length));
					Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(format, *args)");
				}
				// With no script in the parser, media is fetched without the scraper: isDlHl picks
				// fetchMediaWithFallback, otherwise fetchMediaWithWebView.
				String script = contentParser.ws;
				if (script == null || script.length() == 0) {
					noScript = true;
				}
				if (noScript) {
					return contentSelector.isDlHl() ? mediaResolver.fetchMediaWithFallback(url, contentSelector, contentParser, true) : mediaResolver.fetchMediaWithWebView(url, contentSelector, contentParser, true);
				}
				// Otherwise the rebuilt URL is scraped with the parser's script. doFinally closes
				// the scraper on completion, error or cancellation, each page passes through
				// ActionHandler, and JsonDataMapper then maps it before MediaFetchFunction turns
				// it into media fetches.
				WebViewScraper webViewScraper = new WebViewScraper(contentParser.wr);
				Flowable flowable = webViewScraper.scrape(mediaResolver.context, mediaResolver.okHttpClient, url, contentParser, true).doFinally(new ScraperCloser(webViewScraper, 1)).doOnNext(new ActionHandler(mediaResolver, contentParser));
				JsonDataMapper jsonDataMapper = new JsonDataMapper(mediaResolver, 0);
				return new FlowableMap(flowable, jsonDataMapper).flatMap(new MediaFetchFunction(contentSelector, mediaResolver, url, contentParser));
			}
			case 1: {
				MediaResolver mediaResolver = (MediaResolver) source;
				String finalUrl = mediaUrl;
				ContentSelector contentSelector = (ContentSelector) selector;
				String mediaUrl = (String) parser;
				PinterestResponse pinterestResponse = (PinterestResponse) input;
				Intrinsics.checkNotNullParameter(mediaResolver, "this$0");
				Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
				Intrinsics.checkNotNullParameter(contentSelector, "$contentSelector");
				Intrinsics.checkNotNullParameter(mediaUrl, "$mediaUrl");
				// Resolution is deferred: PlaybackSubscribe is the Flowable's subscribe callback
				// and runs PinResolveTask, and LATEST keeps only the newest undelivered item under
				// backpressure.
				PinResolveTask pinResolveTask = new PinResolveTask(mediaResolver, finalUrl, contentSelector, mediaUrl, pinterestResponse);
				BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;
				PlaybackSubscribe onSubscribe = new PlaybackSubscribe(pinResolveTask);
				return Flowable.create(onSubscribe, backpressureStrategy);
			}
			default: {
				List videoData = (List) source;
				String mediaUrl = this.mediaUrl;
				TwitchWebViewHelper twitchWebViewHelper = (TwitchWebViewHelper) selector;
				ContentParser contentParser = (ContentParser) parser;
				MediaFile mediaFile = (MediaFile) input;
				Intrinsics.checkNotNullParameter(mediaUrl, "$mediaUrl");
				Intrinsics.checkNotNullParameter(twitchWebViewHelper, "this$0");
				Intrinsics.checkNotNullParameter(contentParser, "$parser");
				Intrinsics.checkNotNullExpressionValue(videoData, "videoData");
				// Copies metadata from the first TwitchVideo. A missing id falls back to the media
				// URL, and a missing title or thumbnail becomes an empty string. With no video the
				// file keeps its own values.
				TwitchVideo twitchVideo = (TwitchVideo) CollectionsKt.firstOrNull(videoData);
				if (twitchVideo != null) {
					String id = twitchVideo.getId();
					if (id == null) {
						id = mediaUrl;
					}
					mediaFile.setId(id);
					String title = twitchVideo.getTitle();
					if (title == null) {
						title = "";
					}
					mediaFile.setTitle(title);
					mediaFile.setDescription(twitchVideo.getDescription());
					String sizedThumbnailUrl = twitchVideo.getSizedThumbnailUrl();
					if (sizedThumbnailUrl == null) {
						sizedThumbnailUrl = "";
					}
					mediaFile.setThumbUrl(sizedThumbnailUrl);
					String duration = twitchVideo.getDuration();
					long durationMillis;
					// A null or empty duration gives 0 ms.
					if (duration == null) {
						durationMillis = 0L;
					} else {
						long seconds;
						if (duration.length() > 0) {
							// "1h2m3s" becomes the parts "1", "2", "3"
							List parts = StringsKt__StringsKt.split(StringsKt__StringsJVMKt.replace(new Regex("[hm]").replace(duration, ":"), "s", "", false, 4),
									new String[]{":"}, false, 0, 6);
							try {
								// Three or more parts read as h:m:s, two as m:s, and one as
								// seconds. For example, 1h2m3s gives 3600 + 120 + 3 = 3723 s,
								// which is 3723000 ms.
								if (parts.size() > 2) {
									long hours = Long.parseLong((String) parts.get(0)) * 3600;
									long minutes = Long.parseLong((String) parts.get(1)) * 60 + hours;
									seconds = minutes + Long.parseLong((String) parts.get(2));
								} else if (parts.size() <= 1) {
									seconds = Long.parseLong((String) parts.get(0));
								} else {
									long minutes = 60 * Long.parseLong((String) parts.get(0));
									seconds = minutes + Long.parseLong((String) parts.get(1));
								}
							} catch (Throwable e) {
								Logger2.error(Intrinsics.stringPlus("Error parsing duration ", e.getMessage()));
								seconds = 0L;
							}
						} else {
							seconds = 0L;
						}
						durationMillis = seconds * 1000;
					}
					mediaFile.setDuration(durationMillis);
				}
				// Dots in the title become spaces. Then title, duration, thumbnail and the region
				// flag are copied down to each child, before the live-stream handling below
				// changes anything.
				mediaFile.setTitle(StringsKt__StringsJVMKt.replace(mediaFile.getTitle(), ".", " ", false, 4));
				List<MediaFile> children = mediaFile.getChildren();
				if (children != null) {
					for (MediaFile child : children) {
						child.setTitle(mediaFile.getTitle());
						child.setDuration(mediaFile.getDuration());
						child.setThumbUrl(mediaFile.getThumbUrl());
						child.setRegionDownloadable(mediaFile.isRegionDownloadable());
					}
				}
				// For live streams the parent is marked region-downloadable after the copy above,
				// so children keep the earlier flag. Where children exist, the list is then
				// rebuilt so that an audio-only entry sits last.
				if (mediaFile.isLiveStream()) {
					mediaFile.setRegionDownloadable(true);
					List<MediaFile> candidates = mediaFile.getChildren();
					MediaFile audioFile = null;
					if (candidates != null) {
						// The first child whose URL contains /audio_only becomes the audio entry.
						for (MediaFile candidate : candidates) {
							String candidateUrl = candidate.getMediaUrl();
							if (candidateUrl != null && StringsKt__StringsKt.contains(candidateUrl, "/audio_only", false, 2)) {
								audioFile = candidate;
								break;
							}
						}
						if (audioFile != null) {
							// The label comes from the string resource title_audio_only, looked up
							// by name. A missing resource or a lookup error leaves the resolution
							// null.
							Context context = twitchWebViewHelper.context;
							Intrinsics.checkNotNullParameter(context, "context");
							String audioTitle;
							try {
								String packageName = context.getPackageName();
								int identifier = context.getResources()
										.getIdentifier("title_audio_only", "string", packageName);
								if (identifier != 0) {
									audioTitle = context.getString(identifier);
								} else {
									audioTitle = null;
								}
							} catch (Exception e) {
								Logger2.error(e);
								audioTitle = null;
							}
							audioFile.setResolution(audioTitle);
							audioFile.setVideo(false);
							// Gives the title an mp3 extension: it is appended when there is none,
							// otherwise each occurrence of the old extension text is replaced. For
							// example, "mp4 clip.mp4" becomes "mp3 clip.mp3".
							String extension = FilesKt.getExtension(new File(audioFile.getTitle()));
							if (extension.length() == 0) {
								audioFile.setTitle(Intrinsics.stringPlus(audioFile.getTitle(), ".mp3"));
							} else {
								audioFile.setTitle(StringsKt__StringsJVMKt.replace(audioFile.getTitle(), extension, "mp3", false, 4));
							}
						}
					}
					// When no audio child was found, a copy of the first child is turned into the
					// audio entry. With no children nothing is added.
					if (audioFile == null) {
						List<MediaFile> currentChildren = mediaFile.getChildren();
						if (currentChildren != null) {
							MediaFile firstChild = CollectionsKt.firstOrNull(currentChildren);
							if (firstChild != null) {
								MediaFile audioCopy = MediaFile.copy(firstChild, null, null, null, null, null, false, false,
										null, null, null, null, false, false, null, false, 0L, null, false, null,
										524287);
								Context context = twitchWebViewHelper.context;
								Intrinsics.checkNotNullParameter(context, "context");
								String audioTitle;
								try {
									String packageName = context.getPackageName();
									int identifier = context.getResources()
											.getIdentifier("title_audio_only", "string", packageName);
									if (identifier != 0) {
										audioTitle = context.getString(identifier);
									} else {
										audioTitle = null;
									}
								} catch (Exception e) {
									Logger2.error(e);
									audioTitle = null;
								}
								audioCopy.setResolution(audioTitle);
								// Rewrites the copy's URL with each regex-to-replacement pair
								// stored under audio_only in the parser's cvEx, in map iteration
								// order. A null URL stays null.
								Map<String, String> audioReplacements = (HashMap<String, String>) contentParser.cvEx.get("audio_only");
								if (audioReplacements != null) {
									for (Map.Entry<String, String> entry : audioReplacements.entrySet()) {
										String currentUrl = audioCopy.getMediaUrl();
										String replacedUrl;
										if (currentUrl == null) {
											replacedUrl = null;
										} else {
											String pattern = entry.getKey();
											replacedUrl = new Regex(pattern).replace(currentUrl, entry.getValue());
										}
										audioCopy.setMediaUrl(replacedUrl);
									}
								}
								audioCopy.setVideo(false);
								String extension = FilesKt.getExtension(new File(audioCopy.getTitle()));
								if (extension.length() == 0) {
									audioCopy.setTitle(Intrinsics.stringPlus(audioCopy.getTitle(), ".mp3"));
								} else {
									audioCopy.setTitle(StringsKt__StringsJVMKt.replace(audioCopy.getTitle(), extension, "mp3", false, 4));
								}
								// The copy is appended after all existing children in a new list.
								ArrayList<MediaFile> newChildren = new ArrayList<>();
								List<MediaFile> existingChildren = mediaFile.getChildren();
								Intrinsics.checkNotNull(existingChildren);
								newChildren.addAll(existingChildren);
								newChildren.add(audioCopy);
								mediaFile.setChildren(newChildren);
							}
						}
					} else {
						// When an audio child was found, only children with a non-null URL lacking
						// /audio_only are kept, then the chosen one is appended. Any other
						// audio-only children are dropped.
						List<MediaFile> currentChildren = mediaFile.getChildren();
						ArrayList<MediaFile> videoChildren;
						if (currentChildren == null) {
							videoChildren = null;
						} else {
							videoChildren = new ArrayList<>();
							for (MediaFile child : currentChildren) {
								String childUrl = child.getMediaUrl();
								if (childUrl != null && !StringsKt__StringsKt.contains(childUrl, "/audio_only", false, 2)) {
									videoChildren.add(child);
								}
							}
						}
						ArrayList<MediaFile> newChildren = new ArrayList<>();
						if (videoChildren != null) {
							newChildren.addAll(videoChildren);
						}
						newChildren.add(audioFile);
						mediaFile.setChildren(newChildren);
					}
				}
				return mediaFile;
			}
		}
	}

	/**
	 * Emits at most one fetched page to the subscriber. fetchPage is tried first, and if it
	 * throws, downloadPage over the OkHttp client is tried instead.
	 */
	@Override
	public void d(lj.d_2 flowableEmitter) {
		WebViewScraper webViewScraper = (WebViewScraper) source;
		String pageUrl = mediaUrl;
		String userAgent = (String) selector;
		OkHttpClient okHttpClient = (OkHttpClient) parser;
		Intrinsics.checkNotNullParameter(webViewScraper, "this$0");
		Intrinsics.checkNotNullParameter(pageUrl, "$pageUrl");
		Intrinsics.checkNotNullParameter(userAgent, "$userAgent");
		Intrinsics.checkNotNullParameter(okHttpClient, "$okHttpClient");
		lj.d_2 emitter = flowableEmitter;
		// Does nothing if the subscriber has already cancelled.
		if (!emitter.isCancelled()) {
			Throwable error;
			// The labelled block lets both a failed download and a failure while emitting reach
			// the shared error path below. The fetchPage error itself is not reported.
			attempt: {
				Pair<String, String> page;
				try {
					page = webViewScraper.fetchPage(pageUrl, userAgent);
				} catch (Throwable fetchError) {
					// fall back to downloading the page directly
					try {
						page = webViewScraper.downloadPage(okHttpClient, pageUrl, userAgent);
					} catch (Throwable downloadError) {
						error = downloadError;
						break attempt;
					}
				}
				try {
					// A non-empty second pair value becomes the scraper's current URL before the
					// page is emitted.
					if (page.getSecond().length() > 0) {
						webViewScraper.setCurrentUrl(page.getSecond());
					}
					// onNext and onComplete are skipped once the subscriber has cancelled, but the
					// method returns either way.
					if (!emitter.isCancelled()) {
						emitter.onNext(page);
						emitter.onComplete();
					}
					return;
				} catch (Throwable emitError) {
					error = emitError;
				}
			}
			// The error is delivered only to a subscriber that has not cancelled, and a throw from
			// onError itself is logged rather than propagated.
			if (!emitter.isCancelled()) {
				try {
					emitter.onError(error);
				} catch (Throwable throwable) {
					Logger2.error(throwable);
				}
			}
		}
	}
}
