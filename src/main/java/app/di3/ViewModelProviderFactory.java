/*
 * Builds the QvcViewModelProvider for an activity. get() resolves the map from ViewModel classes
 * to javax.inject providers, along with the Activity. ActivityModule.provideViewModelProvider then
 * wraps the map in a QvcViewModelsFactory and pairs it with the activity.
 */
package app.di3;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelProviderFactory implements Factory<QvcViewModelProvider> {
  /**
   * The map is resolved whole, but its values stay providers that this factory never calls.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  /**
   * Must yield a FragmentActivity, because the module casts it to one.
   */
  private final Provider<Activity> activityProvider;

  private ViewModelProviderFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider,
      Provider<Activity> activityProvider) {
    this.creatorsProvider = creatorsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    return provideViewModelProvider(creatorsProvider.get(), activityProvider.get());
  }

  public static QvcViewModelProvider provideViewModelProvider(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideViewModelProvider(creators, activity));
  }
}
