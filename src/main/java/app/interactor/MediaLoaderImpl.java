/*
 * Routes media loads to per-service interactors and keeps at most one running request per URL.
 * load resolves an interactor for the URL from a shared map, cancels any earlier request for that
 * URL, and then records the new one. cancel looks up that record and cancels its job. Service and
 * ad checks read the "include_services" string resource and test the URL against service matchers.
 */
package app.interactor;

import android.content.Context;
import android.util.Log;

import app.download.actions.PatternMatchKt;
import app.media.services.MediaResolver;

import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import kotlin.Unit;

import functions.Callback2;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

import repository.MediaRequest;

import config.AppConfigHolder;

import usecase.BaseInteractor;
import usecase.Interactor;

public final class MediaLoaderImpl implements MediaLoader {
  public final Context context;
  /**
   * Passed to MediaResolver on every resolve, and walked by destroy().
   */
  public final HashMap<String, BaseInteractor<MediaRequest>> interactors;
  /**
   * Maps a URL to its in-flight request; each access locks on this map.
   */
  public final HashMap<String, Interactor.PendingRequest> pending;

  public MediaLoaderImpl(Context context) {
    this.context = context;
    this.interactors = new HashMap<>();
    this.pending = new HashMap<>();
  }

  @Override
  public void cancel(String url) {
    synchronized (this.pending) {
      // Removing before cancelling means a repeated cancel for the same URL finds nothing and does
      // nothing.
      Interactor.PendingRequest request = this.pending.remove(url);
      if (request != null) {
        // The interactor is resolved again from the URL, because the pending entry stores only the
        // job.
        Interactor interactor =
            MediaResolver.resolveInteractor(this.context, url, this.interactors);
        if (interactor != null) {
          try {
            interactor.jobs.cancel(request.job);
          } catch (Throwable th) {
            // Failures while cancelling are logged and swallowed, so cancel never throws.
            Log.e("Interactor", th.getMessage(), th);
          }
        }
      }
    }
  }

  @Override
  public void load(String url, Callback2<? super MediaFile, ? super Throwable, Unit> callback) {
    BaseInteractor<MediaRequest> interactor =
        MediaResolver.resolveInteractor(this.context, url, this.interactors);
    // If no interactor matches the URL, nothing is scheduled and the callback is never called.
    if (interactor != null) {
      // Cancels any earlier request for the same URL, so a repeated load replaces it instead of
      // running alongside it.
      cancel(url);
      synchronized (this.pending) {
        this.pending.put(url, interactor.execute(new RepoLookupAction(url), callback));
      }
    }
  }

  @Override
  public boolean isIncludedService(String url) {
    Context context = this.context;
    String str;
    try {
      String packageName = context.getPackageName();
      int associatedId =
          context.getResources().getIdentifier("include_services", "string", packageName);
      // getIdentifier returns 0 when no such resource exists; that case, like any exception, ends
      // with an empty service list.
      if (associatedId != 0) {
        str = context.getString(associatedId);
      } else {
        str = null;
      }
    } catch (Exception e) {
      Logger2.d(e);
      str = null;
    }
    if (str == null) {
      str = "";
    }
    // True as soon as any of the eight matchers accepts the URL against the same service list.
    return MediaResolver.matchesInstagram(url, str)
        || MediaResolver.matchesTikTok(url, str)
        || MediaResolver.matchesPinterest(url, str)
        || MediaResolver.matchesFacebook(url, str)
        || MediaResolver.matchesTwitter(url, str)
        || MediaResolver.matchesTwitch(url, str)
        || MediaResolver.matchesReddit(url, str)
        || MediaResolver.matchesTumblr(url, str);
  }

  @Override
  public boolean isAdUrl(String url) {
    Context context = this.context;
    String str;
    try {
      String packageName = context.getPackageName();
      int associatedId =
          context.getResources().getIdentifier("include_services", "string", packageName);
      if (associatedId != 0) {
        str = context.getString(associatedId);
      } else {
        str = null;
      }
    } catch (Exception e) {
      Logger2.d(e);
      str = null;
    }
    String _services = str;
    if (_services == null) {
      _services = "";
    }
    boolean matched = false;
    // Only URLs accepted by the Twitch matcher can count as ads; every other URL returns false.
    if (MediaResolver.matchesTwitch(url, _services)) {
      AppConfigHolder holder = AppConfigHolder.INSTANCE;
      AppConfig config = AppConfigHolder.appConfig;
      ContentSelector selector =
          MediaResolver.selectSelector(this.context, config, url);
      String str2 =
          (selector == null || selector.getPat() == null || selector.getPat().getPatExtra() == null)
              ? null
              : (String) selector.getPat().getPatExtra().get("clip_id");
      // Patterns come from the selector's extra map under "clip_id" and "video_id". When they are
      // absent, the fallbacks look for "clip", or for "/v" or "/video", anywhere in the URL, so a
      // "/videos/" path counts as a video.
      String clipPattern = str2 == null ? ".*(clip)+.*" : str2;
      String str3 =
          (selector == null || selector.getPat() == null || selector.getPat().getPatExtra() == null)
              ? null
              : (String) selector.getPat().getPatExtra().get("video_id");
      String videoPattern = str3 == null ? ".*/(v|video)+.*" : str3;
      boolean clipMatches = PatternMatchKt.matches(clipPattern, url);
      boolean videoMatches = PatternMatchKt.matches(videoPattern, url);
      // Only URLs that are neither a clip nor a video count
      if (!clipMatches && !videoMatches) {
        matched = true;
      }
    }
    return matched;
  }

  @Override
  public boolean isPreloaded(String url) {
    // Always false; nothing is ever treated as preloaded.
    return false;
  }

  @Override
  public void destroy() {
    // Each interactor is destroyed before both maps are emptied, so later loads resolve fresh
    // interactors.
    for (Map.Entry<String, BaseInteractor<MediaRequest>> entry : this.interactors.entrySet()) {
      entry.getValue().destroy();
    }
    this.interactors.clear();
    this.pending.clear();
  }
}
