/*
 * Holds a user's reward state: the gem count, first-use and last-earning timestamps, the day's
 * reward entries, and a redeemed period. The period ends at redeemedTime plus redeemedBonusTime,
 * in epoch milliseconds. Each method that reads the period adds those two fields and compares the
 * sum with System.currentTimeMillis, so every call reflects the current clock. BuyItem uses
 * getTotalRedeemedTime and formatDate to show a new end date.
 */
package com.code.app.view.main.reward.model;

import android.content.Context;

import com.video.downloadvideoforfacebookandinstagram.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class Reward {
    /**
     *  timestamp if ever used it
     */
    private long firstUsedAt;
    /**
     *  total gems
     */
    private int gems;
    /**
     *  timestamp if last received gems
     */
    private long lastEarningAt;
    /**
     * Added to redeemedTime wherever the end of the period is computed.
     */
    private long redeemedBonusTime;
    /**
     *  timestamp if redeemed
     */
    private long redeemedTime;
    /**
     *  received gems on the same day
     */
    private ArrayList<Long> todayRewards = new ArrayList<>();

    /**
     * Formats in the device's default locale at MEDIUM style, so the text changes with locale
     * settings.
     */
    public final String formatDate(long timeInMillis) {
        Date date = new Date(timeInMillis);
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        return formatter.format(date);
    }

    public final long getTotalRedeemedTime() {
        return redeemedTime + redeemedBonusTime;
    }

    public final long getFirstUsedAt() {
        return firstUsedAt;
    }

    public final int getGems() {
        return gems;
    }

    public final long getLastEarningAt() {
        return lastEarningAt;
    }

    /**
     * Clamps to zero once the end has passed, so callers never get a negative duration.
     */
    public final long getRemainingRedeemTime() {
        long remaining = redeemedTime + redeemedBonusTime - System.currentTimeMillis();
        return remaining <= 0L ? 0L : remaining;
    }

    public final long getRedeemedBonusTime() {
        return redeemedBonusTime;
    }

    public final long getRedeemedTime() {
        return redeemedTime;
    }

    /**
     * Returns the held list itself, so any change a caller makes shows up in this Reward.
     */
    public final ArrayList<Long> getTodayRewards() {
        return todayRewards;
    }

    public final String getTotalGemsText(Context context) {
        return context.getString(R.string.message_total_gems, Integer.valueOf(gems));
    }

    /**
     * Counts the exact end millisecond as still redeemed, even though getRemainingRedeemTime
     * already reports 0 there.
     */
    public final boolean isRedeemed() {
        return redeemedTime + redeemedBonusTime >= System.currentTimeMillis();
    }

    public final void setFirstUsedAt(long firstUsedAt) {
        this.firstUsedAt = firstUsedAt;
    }

    public final void setGems(int gems) {
        this.gems = gems;
    }

    public final void setLastEarningAt(long lastEarningAt) {
        this.lastEarningAt = lastEarningAt;
    }

    public final void setRedeemedBonusTime(long redeemedBonusTime) {
        this.redeemedBonusTime = redeemedBonusTime;
    }

    public final void setRedeemedTime(long redeemedTime) {
        this.redeemedTime = redeemedTime;
    }

    public final void setTodayRewards(ArrayList<Long> todayRewards) {
        this.todayRewards = todayRewards;
    }
}
