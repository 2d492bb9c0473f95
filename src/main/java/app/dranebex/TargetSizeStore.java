/*
 * Contract for storing, querying and removing a width and height pair per target id.
 */
package app.dranebex;

public interface TargetSizeStore {

    void remove(int targetId);

    boolean contains(int targetId);

    void loadDimens(int targetId, int xDimenId, int yDimenId);

    void setSize(int targetId, int width, int height);

    int[] getSize(int targetId);
}
