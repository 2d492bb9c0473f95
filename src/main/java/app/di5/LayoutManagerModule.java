package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Module behind LayoutManagerProvider: from a context alone, the plain (vertical) list layout
 * manager.
 */
final class LayoutManagerModule {

    private LayoutManagerModule() {
    }

    static RecyclerView.LayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
