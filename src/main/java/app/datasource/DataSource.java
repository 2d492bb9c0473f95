package app.datasource;

/**
 * Feeds one part of a module's content into the view it is bound to. Modules hold one source per
 * view part (title, body, image, player) and drive them through the view's lifecycle: bind or
 * attach on binding, reset on unbind, detach or release on recycle.
 */
public interface DataSource<T> {

    void bindView(T view);

    void reset();

    void onDetach();

    Object getPresenter();

    default void bind(T view) {
        bindView(view);
    }

    default void attach(T view) {
        bindView(view);
    }

    default void detach() {
        onDetach();
    }

    default void release() {
        onDetach();
    }

    /**
     * The loader filling the bound view, or null when the source loads nothing of its own.
     */
    default Loader getLoader() {
        return null;
    }

    /**
     * The media played in the bound view, or null when the source shows no media.
     */
    default Media getMedia() {
        return null;
    }

    interface Loader {
        boolean isLoading();
    }

    interface Media {
        boolean isLoaded();
    }
}
