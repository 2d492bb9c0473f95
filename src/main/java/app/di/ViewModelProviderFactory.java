/*
 * Builds a QvcViewModelProvider through the static provideViewModelProvider, which asks a
 * FragmentViewModelModule instance to wrap a map from ViewModel classes to their providers and
 * rejects a null result with NullPointerException.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<QvcViewModelProvider> {

    @Override
    public QvcViewModelProvider get() {
        throw new IllegalStateException();
    }

    public static QvcViewModelProvider provideViewModelProvider(
            FragmentViewModelModule module,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map
    ) {
        return Preconditions.checkNotNullFromProvides(module.createViewModelProvider(map));
    }

}
