/*
 * Immutable pair of reward limits, one per hour and one per day, with equals, hashCode and
 * toString based on both values.
 */
package com.code.app.view.main.reward.model;

import text.Strings;

public final class RewardConfig {
    private final int maxPerHour;
    private final int maxPerDay;

    public RewardConfig() {
        // Mask 3 sets both bits, so the no-argument config is 5 per hour and 10 per day, and the
        // zeros passed in are ignored.
        this(0, 0, 3);
    }

    // Bit 1 of defaultsMask selects the default maxPerHour (5), bit 2 the default maxPerDay (10).
    public RewardConfig(int maxPerHour, int maxPerDay, int defaultsMask) {
        // Example: new RewardConfig(2, 0, 2) keeps the hour limit 2 and takes the default day
        // limit 10. Mask 0 uses both arguments as given.
        int hourLimit = (defaultsMask & 1) != 0 ? 5 : maxPerHour;
        int dayLimit = (defaultsMask & 2) != 0 ? 10 : maxPerDay;
        this.maxPerHour = hourLimit;
        this.maxPerDay = dayLimit;
    }

    public final int getMaxPerDay() {
        return maxPerDay;
    }

    public final int getMaxPerHour() {
        return maxPerHour;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardConfig)) {
            return false;
        }
        RewardConfig config = (RewardConfig) o;
        if (maxPerHour != config.maxPerHour) {
            return false;
        }
        return maxPerDay == config.maxPerDay;
    }

    @Override
    public int hashCode() {
        return maxPerHour * 31 + maxPerDay;
    }

    @Override
    public String toString() {
        return Strings.builder("RewardConfig(maxPerHour=").append(maxPerHour).append(", maxPerDay=").append(maxPerDay).append(')')
                .toString();
    }
}
