/*
 * Receives the outcome of a cache fetch for one request and feeds it back into the cache manager.
 * On success it builds a response whose kind depends on the preload, bid and secondary flags,
 * stores it, updates the manager and request state, and dispatches pending work, all under the
 * manager's lock. If a JSONException arises in that path, it clears the cached response, tracks a
 * parsing error and fails the request unless the manager state is 0. On failure it clears the
 * cached response, tracks the error and passes the request to the manager's error handling.
 */
package ads.cache;

import errors.AdError;
import logging.AppLogger;
import model.AdResponse;
import tracking.ErrorEvent;
import tracking.EventTracker;
import tracking.RequestErrorEvent;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheGetCallback implements CacheFetchTask.FetchListener {
    public final CacheManager manager;
    public final CacheEntry request;
    /**
     * A System.nanoTime reading taken by the caller; subtracting it from a later reading gives the
     * elapsed time for this fetch.
     */
    public final long startNanos;
    public final boolean isPreload;
    public final boolean isBid;
    public final boolean isSecondary;

    public CacheGetCallback(CacheManager manager, CacheEntry bidRequest, long startNanos, boolean isPreload, boolean isBid, boolean isSecondary) {
        this.manager = manager;
        this.request = bidRequest;
        this.startNanos = startNanos;
        this.isPreload = isPreload;
        this.isBid = isBid;
        this.isSecondary = isSecondary;
    }

    @Override
    public void onSuccess(CacheFetchTask task, JSONObject json) {
        try {
            long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
            long parseTiming = TimeUnit.NANOSECONDS.toMillis(task.parseNanos);
            long responseTiming = TimeUnit.NANOSECONDS.toMillis(task.responseNanos);
            AdResponse adResponse;
            // The flags are checked in order: preload first, then bid, then secondary. So with
            // isPreload and isBid both true the result is AdResponse(0, json, true) and the bid
            // flag has no effect.
            if (isPreload) {
                adResponse = new AdResponse(0, json, true);
            } else if (isBid) {
                adResponse = new BidAdResponse(manager.adUnitInfo.adType, json);
            } else if (isSecondary) {
                adResponse = new AdResponse(1, json, false);
            } else {
                adResponse = new AdResponse(0, json, false);
            }
            CacheManager adUnitManager = manager;
            CacheEntry bidRequest = request;
            // Locking on the manager makes the stored response, state, request status and dispatch
            // change together for any other code that synchronizes on the same manager.
            synchronized (adUnitManager) {
                adUnitManager.setCachedResponse(bidRequest.requestId, adResponse);
                adUnitManager.state = 1;
                // A request whose status is 2 moves to 4; every other status moves to 5.
                bidRequest.status = bidRequest.status == 2 ? 4 : 5;
                bidRequest.response = adResponse;
                adUnitManager.handleLoaded(bidRequest);
                adUnitManager.dispatchPending();
            }
        } catch (JSONException e) {
            String requestId = request.requestId;
            manager.setCachedResponse(requestId, null);
            // Only isBid selects the bid event name; preload, secondary and plain requests all
            // report under the get name.
            if (isBid) {
                EventTracker.track(new ErrorEvent("cache_bid_response_parsing_error", e.toString(), manager.adUnitInfo.adUnitId, requestId));
            } else {
                EventTracker.track(new ErrorEvent("cache_get_response_parsing_error", e.toString(), manager.adUnitInfo.adUnitId, requestId));
            }
            AppLogger.error("AdUnitManager", "sendAdGetRequest.onSuccess: " + e.toString());
            CacheManager adUnitManager = manager;
            CacheEntry adRequest = request;
            synchronized (adUnitManager) {
                // When the state is 0, the request is not notified, cleared or finished here.
                if (adUnitManager.state != 0) {
                    adUnitManager.state = 1;
                    // the error code is always derived from the error type at ordinal 3
                    AdError.ErrorCode errorCode;
                    switch (AdError.ErrorType.values()[3]) {
                        case INTERNAL_ERROR:
                        case INVALID_REQUEST:
                        case SERVER_ERROR:
                            errorCode = AdError.ErrorCode.INTERNAL;
                            break;
                        case NO_CONNECTION_ERROR:
                            errorCode = AdError.ErrorCode.INTERNET_UNAVAILABLE;
                            break;
                        case NO_FILL_ERROR:
                            errorCode = AdError.ErrorCode.NO_AD_FOUND;
                            break;
                        default:
                            errorCode = AdError.ErrorCode.NETWORK_FAILURE;
                    }
                    // The caller is notified first, then the request is cleared and finished, and
                    // only then is pending work dispatched.
                    adUnitManager.notifyFailure(adRequest, errorCode);
                    adUnitManager.clearRequest(adRequest);
                    adUnitManager.finishRequest(adRequest);
                    adUnitManager.dispatchPending();
                }
            }
        }
    }

    @Override
    public void onFailure(CacheFetchTask task, AdError error) {
        // Unlike onSuccess, this path takes no lock itself and leaves state changes to
        // handleRequestError.
        manager.setCachedResponse(request.requestId, null);
        EventTracker.track(new RequestErrorEvent("cache_request_error", error.message, manager.adUnitInfo.adUnitId, request.requestId));
        manager.handleRequestError(request, error);
    }
}
