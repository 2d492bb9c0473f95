/*
 * Scores a message by OR-ing together the resource flag bits of each tracked character that the
 * message contains.
 */
package app.keywords;

import android.util.SparseIntArray;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.resources4.ResourceIds;

public class SparseKeywordScorer implements TextMeasurer {


    /**
     * Maps a character code to its flag bit, and the instance initializer fills in the space and
     * less-than entries.
     */
    SparseIntArray flagMap = new SparseIntArray() {
        {
            put((char) 32, ResourceIds.space_flag); //space
            put((char) 60, ResourceIds.less_than_flag); // <
        }
    };

    @Override
    public int measure(String message) {
        final int size = flagMap.size();
        int score = 0;
        // A message that fails the non-blank check skips the scan and scores 0.
        if (ReferenceCheckerHelper.hasNonBlankText(message)) {
            for (int i = 0; i < size; i++) {
                final int key = flagMap.keyAt(i);
                if (message.contains(String.valueOf((char) key))) {
                    // Example: a message holding both a space and a less-than sign yields
                    // space_flag | less_than_flag, and repeats of one character add nothing more.
                    score |= getFlag((char) key);
                }
            }

        }
        return score;
    }


    public int getFlag(char flag) {
        if (hasFlag(flag)) {
            return flagMap.get(flag);
        }
        return 0;
    }

    public boolean hasFlag(char flag) {
        // SparseIntArray returns 0 for a missing key, so unknown characters report false, and a
        // mapped value of 0 or below also counts as absent.
        return flagMap.get(flag) > 0;
    }
}
