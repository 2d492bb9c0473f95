/*
 * Serves a fixed set of WebVTT cues as a media3 Subtitle. The constructor copies the cues and
 * stores each start and end in a flat array, along with a sorted copy of all those times. The
 * event-time methods read only the sorted copy, while getCues scans the flat array for cues active
 * at a given time.
 */
package cue;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.media3.extractor.text.Subtitle;

import androidx.media3.common.text.Cue;

import androidx.media3.common.util.Util;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

/* package-private */ final class CueTimeline implements Subtitle {

	private final List<WebvttCueInfo> cues;
	/**
	 * Cue i's start is at index 2i and its end at 2i+1, matching its position in cues.
	 */
	private final long[] intervals;
	private final long[] sortedBounds;

	public CueTimeline(final List<WebvttCueInfo> cues) {
		this.cues = Collections.unmodifiableList(new ArrayList<>(cues));

		intervals = new long[(cues.size() * 2)];

		for (int i = 0; i < cues.size(); i++) {
			final WebvttCueInfo cue = cues.get(i);
			intervals[i * 2] = cue.startTimeUs;
			intervals[(i * 2) + 1] = cue.endTimeUs;
		}

		sortedBounds = Arrays.copyOf(intervals, intervals.length);
		Arrays.sort(sortedBounds);
	}

	@Override
	public int getNextEventTimeIndex(final long timeUs) {
		// Finds the first bound strictly after timeUs. With bounds 0, 1000 and 2000, a time of
		// 1000 gives index 2, and a time of 2000 gives 3, which is reported as -1 because no event
		// follows.
		final int i = Util.binarySearchCeil(sortedBounds, timeUs, false, false);
		return (i < sortedBounds.length) ? i : -1;
	}

	@Override
	public List<Cue> getCues(final long timeUs) {
		List<Cue> activeCues = new ArrayList<>();
		List<WebvttCueInfo> paddingCues = new ArrayList<>();
		for (int i = 0; i < cues.size(); i++) {
			// Start is inclusive and end exclusive, so a cue from 0 to 1000 is not active at 1000.
			if (intervals[i * 2] <= timeUs && timeUs < intervals[(i * 2) + 1]) {
				WebvttCueInfo cue = cues.get(i);
				// -Float.MAX_VALUE marks a cue whose line is not set.
				if (cue.cue.line == -3.4028235E38F) {
					paddingCues.add(cue);
				} else {
					activeCues.add(cue.cue);
				}
			}
		}
		// Cues without a set line are ordered by start time and given consecutive negative line numbers.
		Collections.sort(paddingCues, (o1, o2) -> Long.compare(o1.startTimeUs, o2.startTimeUs));
		for (int i = 0; i < paddingCues.size(); i++) {
			// With three unset-line cues, the earliest gets line -1, the next -2 and the last -3.
			activeCues.add(paddingCues.get(i).cue.buildUpon().setLine(-1 - i, 1).build());
		}
		return activeCues;
	}

	@Override
	public long getEventTime(final int i) {
		Preconditions.checkArgument(i >= 0);
		Preconditions.checkArgument(i < sortedBounds.length);
		return sortedBounds[i];
	}

	@Override
	public int getEventTimeCount() {
		return sortedBounds.length;
	}
}
