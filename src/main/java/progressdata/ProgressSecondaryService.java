package progressdata;

import progress.ProgressDelegate;

/**
 * The secondary progress indicator: the same view states as the primary one, counted apart from it.
 */
public class ProgressSecondaryService extends ProgressPrimaryService implements ProgressDelegate {
}
