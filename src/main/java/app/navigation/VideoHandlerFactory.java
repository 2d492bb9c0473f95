package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.IntentFactory;

/**
 * Dagger factory for VideoHandler. It keeps providers for the activity and the intent factory, and
 * each get() reads both and builds a new handler through newInstance. create is the entry point
 * because the constructor is private.
 */
public final class VideoHandlerFactory implements dagger.internal.Factory<VideoHandler> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<IntentFactory> intentFactoryProvider;

  private VideoHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<IntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Returns a separate handler on every call.
   */
  @Override
  public VideoHandler get() {
    return newInstance(activityProvider.get(), intentFactoryProvider.get());
  }

  public static VideoHandlerFactory create(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<IntentFactory> intentFactoryProvider) {
    return new VideoHandlerFactory(activityProvider, intentFactoryProvider);
  }

  /**
   * Builds the handler directly from dependencies the caller already holds.
   */
  public static VideoHandler newInstance(AppCompatActivity activity,
      IntentFactory intentFactory) {
    return new VideoHandler(activity, intentFactory);
  }
}
