// Stands in for ExoPlayer 2's ShuffleOrder under its minified name t_2 (the order in which a
// concatenated source's items play while shuffle mode is on); a_2 = its DefaultShuffleOrder, a
// random order of a given length.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

import java.util.Random;

public interface t_2 {
    int getLength();

    int getFirstIndex();

    int getLastIndex();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    final class a_2 implements t_2 {
        private final int[] shuffled;
        private final int[] indexInShuffled;

        public a_2(int length) {
            Random random = new Random();
            shuffled = new int[length];
            indexInShuffled = new int[length];
            for (int i = 0; i < length; i++) {
                int swap = random.nextInt(i + 1);
                shuffled[i] = shuffled[swap];
                shuffled[swap] = i;
            }
            for (int i = 0; i < length; i++) indexInShuffled[shuffled[i]] = i;
        }

        @Override
        public int getLength() {
            return shuffled.length;
        }

        @Override
        public int getFirstIndex() {
            return shuffled.length > 0 ? shuffled[0] : C.INDEX_UNSET;
        }

        @Override
        public int getLastIndex() {
            return shuffled.length > 0 ? shuffled[shuffled.length - 1] : C.INDEX_UNSET;
        }

        @Override
        public int getNextIndex(int index) {
            int next = indexInShuffled[index] + 1;
            return next < shuffled.length ? shuffled[next] : C.INDEX_UNSET;
        }

        @Override
        public int getPreviousIndex(int index) {
            int previous = indexInShuffled[index] - 1;
            return previous >= 0 ? shuffled[previous] : C.INDEX_UNSET;
        }
    }
}
