package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.IntentFactory;

/**
 * Builds a new VideoHandler per get(), resolving the activity and intent factory from their
 * providers at call time.
 */
public final class VideoHandlerFactory implements yq0.e_2<VideoHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<IntentFactory> intentFactoryProvider;

  private VideoHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<IntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public VideoHandler get() {
    return newInstance(activityProvider.get(), intentFactoryProvider.get());
  }

  public static VideoHandlerFactory create(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<IntentFactory> intentFactoryProvider) {
    return new VideoHandlerFactory(activityProvider, intentFactoryProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static VideoHandler newInstance(AppCompatActivity activity,
      IntentFactory intentFactory) {
    return new VideoHandler(activity, intentFactory);
  }
}
