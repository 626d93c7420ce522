/*
 * Read-only switches and limits for ad loading, plus a reset hook.
 */
package app.ads2;

/**
 * Ad settings.
 */
public interface AdSettings {

    boolean isTestMode();

    boolean isLoading();

    int getTimeout();

    void reset();

    int getMaxRetries();

    boolean isPersonalized();
}
