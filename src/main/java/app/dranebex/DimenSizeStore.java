/*
 * Keeps a width and height pair per target id in a sparse array. Pairs are set directly or loaded
 * from dimension resources converted to pixels.
 */
package app.dranebex;

import android.content.res.Resources;

import androidx.collection.SparseArrayCompat;

public class DimenSizeStore implements TargetSizeStore {

    private final SparseArrayCompat<int[]> sizes = new SparseArrayCompat<>();
    private final Resources resources;

    public DimenSizeStore(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void remove(int targetId) {
        sizes.remove(targetId);
    }

    @Override
    public boolean contains(int targetId) {
        // An id counts as present only while its entry is non-null. remove makes it absent again.
        return sizes.get(targetId) != null;
    }

    @Override
    public void loadDimens(int targetId, int xDimenId, int yDimenId) {
        setSize(
            targetId,
            resources.getDimensionPixelSize(xDimenId),
            resources.getDimensionPixelSize(yDimenId)
        );
    }

    @Override
    public void setSize(int targetId, int width, int height) {
        // Each call stores a new two-element array, with index 0 as width and index 1 as height,
        // replacing any earlier pair.
        sizes.put(targetId, new int[] {width, height});
    }

    @Override
    public int[] getSize(int targetId) {
        // Returns null for an unknown id, so callers check contains() first.
        return sizes.get(targetId);
    }
}
