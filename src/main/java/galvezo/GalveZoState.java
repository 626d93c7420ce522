/*
 * Holds the times of a set of ad groups and one state record per group, with value equality and a
 * matching hashCode. The constructor copies the times and creates an empty AdGroup for each one.
 * Each AdGroup has count -1, so every group it builds reports isPlaceholder true. NONE has zero
 * groups.
 */
package galvezo;

import android.net.Uri;

import java.util.Arrays;

import assertions.Assertions;

public final class GalveZoState {

    /**
     * Built with no times, so it has zero groups and empty arrays.
     */
    public static final GalveZoState NONE = new GalveZoState();

    public final int adGroupCount;

    public final long[] adGroupTimesUs;

    public final GalveZoState.AdGroup[] adGroups;

    public final long contentDurationUs;

    public GalveZoState(long... adGroupTimesUs) {
        this.adGroupCount = adGroupTimesUs.length;
        // Copying means the caller's later edits to its array do not change this state.
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, this.adGroupCount);
        this.adGroups = new GalveZoState.AdGroup[this.adGroupCount];
        for (int i = 0; i < this.adGroupCount; i++) {
            this.adGroups[i] = new GalveZoState.AdGroup();
        }
        // duration not set
        this.contentDurationUs = -9223372036854775807L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && GalveZoState.class == obj.getClass()) {
                GalveZoState galveZoState = (GalveZoState) obj;
                if (this.adGroupCount == galveZoState.adGroupCount
                        && this.contentDurationUs == galveZoState.contentDurationUs
                        && Arrays.equals(this.adGroupTimesUs, galveZoState.adGroupTimesUs)
                        && Arrays.equals(this.adGroups, galveZoState.adGroups)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // (int) keeps only the low 32 bits of contentDurationUs, which are 1 for the unset value.
        // For NONE the result is ((0*31+1)*31+1)*31+1 = 993, since Arrays.hashCode of an empty
        // array is 1.
        return ((((this.adGroupCount * 31) + ((int) 0L)) * 31 + ((int) this.contentDurationUs)) * 31
                + Arrays.hashCode(this.adGroupTimesUs)) * 31
                + Arrays.hashCode(this.adGroups);
    }

    public static final class AdGroup {

        public final int count;

        public final int[] states;

        public final Uri[] uris;

        public final long[] durationsUs;

        public AdGroup() {
            int[] states = new int[0];
            Uri[] uris = new Uri[0];
            long[] durationsUs = new long[0];
            Assertions.checkArgument(true);
            this.count = -1;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
        }

        /**
         * Returns the first index after i whose state is 0 or 1, or states.length if none exists.
         * With empty states, findNextIndex(-1) is 0.
         */
        public int findNextIndex(int i) {
            i++;
            while (i < this.states.length
                    && this.states[i] != 0
                    && this.states[i] != 1) {
                i++;
            }
            return i;
        }

        public boolean isPlaceholder() {
            // True at once when count is -1. Otherwise true if some index below count holds state
            // 0 or 1; for example, count 3 with states {2,0,2} gives index 1 < 3.
            return this.count == -1 || findNextIndex(-1) < this.count;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj != null && AdGroup.class == obj.getClass()) {
                    AdGroup adGroup = (AdGroup) obj;
                    if (this.count == adGroup.count
                            && Arrays.equals(this.uris, adGroup.uris)
                            && Arrays.equals(this.states, adGroup.states)
                            && Arrays.equals(this.durationsUs, adGroup.durationsUs)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For a default group: (-1*31+1)*31+1 = -929, then -929*31+1 = -28798.
            return ((this.count * 31 + Arrays.hashCode(this.uris)) * 31
                    + Arrays.hashCode(this.states)) * 31
                    + Arrays.hashCode(this.durationsUs);
        }
    }
}
