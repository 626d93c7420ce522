/*
 * Records ad lifecycle callbacks as timestamps and counters on one shared collector, holding
 * collector.d as the lock for every update. onAdResponse writes the response time into
 * collector.k. The click, return, load and impression-time paths do nothing while k is -1. Most
 * recording paths call collector.b.report(collector) while still holding that lock. Callbacks with
 * empty bodies are accepted and ignored.
 */
package app.ads;

import app.time.TimeSource;

import com.google.android.gms.internal.ads.zzatc;
import com.google.android.gms.internal.ads.zzvg;

public final class AdEventListener implements AdEventListener2, AdImpressionListener, AdLoadListener, AdResponseListener, AdClickListener {
    public final com.google.android.gms.internal.ads.x6_2 collector;
    public final TimeSource clock;

    public AdEventListener(TimeSource clock, com.google.android.gms.internal.ads.x6_2 collector) {
        this.clock = clock;
        this.collector = collector;
    }

    @Override
    public final void onRequestParcel(zzatc request) {
    }

    @Override
    public final void onAdResponse(AdResponse response) {
        com.google.android.gms.internal.ads.x6_2 collector = this.collector;
        // The clock is read before the lock is taken. k is overwritten even when the reading is
        // -1, but report only runs for other values. A -1 reading therefore also switches off the
        // k-gated callbacks below.
        long now = this.clock.now();
        synchronized (collector.d) {
            collector.k = now;
            if (now != -1) {
                collector.b.report(collector);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        com.google.android.gms.internal.ads.x6_2 collector = this.collector;
        synchronized (collector.d) {
            if (collector.k != -1) {
                ClickRecord click = new ClickRecord(collector);
                click.clickTime = collector.a.now();
                collector.c.add(click);
                collector.i++;
                AdStatsReporter reporter = collector.b;
                // Locks nest as collector.d, then reporter.lock, then stats.f, the same order used
                // in onAdImpression; keeping one order avoids deadlock between these paths.
                synchronized (reporter.lock) {
                    com.google.android.gms.internal.ads.z6_2 stats = reporter.stats;
                    synchronized (stats.f) {
                        stats.i++;
                    }
                }
                collector.b.report(collector);
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad() {
        com.google.android.gms.internal.ads.x6_2 collector = this.collector;
        synchronized (collector.d) {
            // Only the most recent click gets a return time. The isEmpty check keeps getLast from
            // running on an empty list, and the -1 check means repeat calls leave the first return
            // time in place and report once.
            if (collector.k != -1 && !collector.c.isEmpty()) {
                ClickRecord last = collector.c.getLast();
                if (last.returnTime == -1) {
                    last.returnTime = last.owner.a.now();
                    collector.b.report(collector);
                }
            }
        }
    }

    @Override
    public final void onAdImpression() {
        com.google.android.gms.internal.ads.x6_2 collector = this.collector;
        synchronized (collector.d) {
            // The impression time in g is set and reported once, only after a response and only
            // while g is still -1.
            if (!(collector.k == -1 || collector.g != -1)) {
                collector.g = collector.a.now();
                collector.b.report(collector);
            }
            // The impression counter stats.j is bumped on every call, even when k is -1 or g was
            // already set.
            AdStatsReporter reporter = collector.b;
            synchronized (reporter.lock) {
                com.google.android.gms.internal.ads.z6_2 stats = reporter.stats;
                synchronized (stats.f) {
                    stats.j++;
                }
            }
        }
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        com.google.android.gms.internal.ads.x6_2 collector = this.collector;
        synchronized (collector.d) {
            // The load time in h is overwritten on each call once a response exists, and no report
            // is sent.
            if (collector.k != -1) {
                collector.h = collector.a.now();
            }
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAppEvent(com.google.android.gms.internal.ads.i5_2 source, String str, String str2) {
    }

    public final void reportRequest(zzvg zzvg) {
        com.google.android.gms.internal.ads.x6_2 collector = this.collector;
        synchronized (collector.d) {
            // One reading feeds both collector.j and stats.a, so the collector and the stats share
            // the same request timestamp.
            long now = collector.j = collector.a.now();
            AdStatsReporter reporter = collector.b;
            synchronized (reporter.lock) {
                reporter.stats.a(zzvg, now);
            }
        }
    }
}
