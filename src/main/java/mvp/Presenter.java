package mvp;

/**
 * A module presenter over its data: refreshAll pushes the whole data to the view again.
 */
public interface Presenter<D> {

    D getData();

    void refreshAll();
}
