/*
 * Describes one purchasable reward option: an id, a title, a number of days and a float value. Its
 * texts are formatted from string resources in the given Context. getEndDateText combines the
 * item's days with a Reward's current end time to show when the redeemed period would end after
 * buying. equals, hashCode and toString compare and print all four fields.
 */
package com.code.app.view.main.reward.model;

import android.content.Context;
import android.text.format.DateUtils;

import text.Strings;

import com.video.downloadvideoforfacebookandinstagram.R;

import hash.HashCombiner;

import t9.Intrinsics;

public final class BuyItem {
    private int days;
    private String id;
    private String title;
    private float value;

    public final String getAdditionalDaysText(Context context) {
        return context.getString(R.string.text_days_additional, Integer.valueOf(days));
    }

    /**
     * Counts from the later of now and the reward's current end. With days = 7, daysInMillis is
     * 604,800,000. If the end has already passed, the count starts at now; if the end is two days
     * ahead, it moves to nine days ahead. days is widened to long before multiplying, so large day
     * counts don't overflow int.
     */
    public final String getEndDateText(Context context, Reward reward) {
        long newDate = reward.getTotalRedeemedTime();
        long daysInMillis = days * DateUtils.DAY_IN_MILLIS;

        if (newDate <= System.currentTimeMillis()) {
            newDate = System.currentTimeMillis() + daysInMillis;
        } else {
            newDate = newDate + daysInMillis;
        }
        return context.getString(R.string.text_end_in, reward.formatDate(newDate));
    }

    public final int getDays() {
        return days;
    }

    public final String getGemsText(Context context) {
        // Truncates value toward zero, so 12.9 shows as 12 gems.
        return context.getString(R.string.text_gems, Integer.valueOf((int) value));
    }

    public final String getDaysText(Context context) {
        return context.getString(R.string.text_days, Integer.valueOf(days));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuyItem)) {
            return false;
        }
        BuyItem item = (BuyItem) o;
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (days != item.days) {
            return false;
        }
        if (Float.compare(value, item.value) != 0) {
            return false;
        }
        return true;
    }

    public final float getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // id must be non-null here, although equals tolerates a null id; title goes through
        // HashCombiner.combine instead.
        int i = id.hashCode() * 31;
        int i1 = (HashCombiner.combine(title, i, 31) + days) * 31;
        return Float.floatToIntBits(value) + i1;
    }

    @Override
    public String toString() {
        return Strings.builder("BuyItem(id=").append(id).append(", title=").append(title).append(", days=").append(days)
                .append(", value=").append(value).append(')').toString();
    }
}
