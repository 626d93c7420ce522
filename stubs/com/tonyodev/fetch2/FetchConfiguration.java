// Stand-in for Fetch2's com.tonyodev.fetch2.FetchConfiguration.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {
    public final Context context;
    public final int concurrentLimit;
    public final Downloader<?, ?> downloader;
    public final dj.a_2 storageResolver;
    public final boolean loggingEnabled;
    public final int autoRetryMaxAttempts;

    FetchConfiguration(Builder builder) {
        this.context = builder.context;
        this.concurrentLimit = builder.concurrentLimit;
        this.downloader = builder.downloader;
        this.storageResolver = builder.storageResolver != null ? builder.storageResolver : new dj.a_2(builder.context, builder.context.getCacheDir().getAbsolutePath());
        this.loggingEnabled = builder.loggingEnabled;
        this.autoRetryMaxAttempts = builder.autoRetryMaxAttempts;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;
        private Downloader<?, ?> downloader;
        private dj.a_2 storageResolver;
        private boolean loggingEnabled;
        private int autoRetryMaxAttempts;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // Any value is kept here, negative ones included, whereas Fetch2 throws for a
            // concurrent limit below zero.
            this.concurrentLimit = limit;
            return this;
        }

        public Builder setHttpDownloader(Downloader<?, ?> downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder setStorageResolver(dj.a_2 storageResolver) {
            this.storageResolver = storageResolver;
            return this;
        }

        public Builder enableLogging(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        public Builder setAutoRetryMaxAttempts(int attempts) {
            // Negative counts are kept too, while Fetch2's builder rejects an auto-retry count
            // below zero.
            this.autoRetryMaxAttempts = attempts;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
