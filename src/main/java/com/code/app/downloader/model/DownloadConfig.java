/*
 * A plain mutable settings holder for the downloader, covering the target folder, notification
 * switches and sounds, gallery syncing, the concurrency limit, Wi-Fi-only mode, the host
 * whitelist, and vibration and light alerts. The constructor fills in defaults, and each getter
 * and setter reads or writes a single field with no checks and no link to any other field.
 */
package com.code.app.downloader.model;

import android.os.Environment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadConfig {
    /**
     * Both ringtone strings start as null because the constructor never assigns them.
     */
    private String ringtoneFail;
    private String ringtoneComplete;
    private String downloadLocation;
    /**
     * Starts as null, and the setter keeps the caller's list reference, so later changes to that
     * list show through this getter.
     */
    private List<String> downloadWhitelistHostnames;
    private boolean showNotification;
    private boolean showNotificationCompleted;
    private boolean showNotificationFailed;
    private boolean syncGallery;
    /**
     * Defaults to 3. The setter takes any int, including 0 or a negative value, without a range
     * check.
     */
    private int maxConcurrentDownloads;
    private boolean downloadFileParallel;
    private boolean useWifiOnly;
    private boolean enableVibration;
    private boolean enableLight;

    public DownloadConfig() {
        // Resolved when the object is built, so construction needs the Android environment and
        // uses the device's public Downloads directory as the starting location.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Fails at construction instead of storing a null path when the platform returns none.
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath");
        this.downloadLocation = absolutePath;
        // Fields not assigned here keep Java's false default: showNotificationCompleted,
        // downloadFileParallel and useWifiOnly.
        this.maxConcurrentDownloads = 3;
        this.showNotification = true;
        this.syncGallery = true;
        this.showNotificationFailed = true;
        this.enableVibration = true;
        this.enableLight = true;
    }

    public final boolean isDownloadFileParallel() {
        return this.downloadFileParallel;
    }

    public final String getDownloadLocation() {
        return this.downloadLocation;
    }

    public final List<String> getDownloadWhitelistHostnames() {
        return this.downloadWhitelistHostnames;
    }

    public final boolean isEnableLight() {
        return this.enableLight;
    }

    public final boolean isEnableVibration() {
        return this.enableVibration;
    }

    public final int getMaxConcurrentDownloads() {
        return this.maxConcurrentDownloads;
    }

    public final String getRingtoneComplete() {
        return this.ringtoneComplete;
    }

    public final String getRingtoneFail() {
        return this.ringtoneFail;
    }

    public final boolean isShowNotification() {
        return this.showNotification;
    }

    public final boolean isShowNotificationCompleted() {
        return this.showNotificationCompleted;
    }

    public final boolean isShowNotificationFailed() {
        return this.showNotificationFailed;
    }

    public final boolean isSyncGallery() {
        return this.syncGallery;
    }

    public final boolean isUseWifiOnly() {
        return this.useWifiOnly;
    }

    public final void setDownloadFileParallel(boolean downloadFileParallel) {
        this.downloadFileParallel = downloadFileParallel;
    }

    /**
     * Unlike the constructor path, this accepts null, so getDownloadLocation can return null after
     * a call here.
     */
    public final void setDownloadLocation(String downloadLocation) {
        this.downloadLocation = downloadLocation;
    }

    public final void setDownloadWhitelistHostnames(List<String> downloadWhitelistHostnames) {
        this.downloadWhitelistHostnames = downloadWhitelistHostnames;
    }

    public final void setEnableLight(boolean enableLight) {
        this.enableLight = enableLight;
    }

    public final void setEnableVibration(boolean enableVibration) {
        this.enableVibration = enableVibration;
    }

    /**
     * The value is stored as given; 0 or a negative value is not rejected here.
     */
    public final void setMaxConcurrentDownloads(int maxConcurrentDownloads) {
        this.maxConcurrentDownloads = maxConcurrentDownloads;
    }

    public final void setRingtoneComplete(String ringtoneComplete) {
        this.ringtoneComplete = ringtoneComplete;
    }

    public final void setRingtoneFail(String ringtoneFail) {
        this.ringtoneFail = ringtoneFail;
    }

    public final void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public final void setShowNotificationCompleted(boolean showNotificationCompleted) {
        this.showNotificationCompleted = showNotificationCompleted;
    }

    public final void setShowNotificationFailed(boolean showNotificationFailed) {
        this.showNotificationFailed = showNotificationFailed;
    }

    public final void setSyncGallery(boolean syncGallery) {
        this.syncGallery = syncGallery;
    }

    public final void setUseWifiOnly(boolean useWifiOnly) {
        this.useWifiOnly = useWifiOnly;
    }
}
