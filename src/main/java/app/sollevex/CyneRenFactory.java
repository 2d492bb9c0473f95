/*
 * Builds ManageReminderRepository instances from a ProgramDataApi and a CoroutineDispatcher.
 * create keeps providers for both, and each get resolves them and hands them to provideGuide,
 * which constructs a new repository.
 */
package app.sollevex;

import com.evtetra.CyneRen.ProgramDataApi;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyneRenFactory implements Factory<ManageReminderRepository> {
  private final Provider<ProgramDataApi> programDataApi;

  /**
   * Typed as a CoroutineDispatcher and passed as the repository's second constructor argument.
   */
  private final Provider<CoroutineDispatcher> timeProvider;

  private CyneRenFactory(Provider<ProgramDataApi> programDataApi,
      Provider<CoroutineDispatcher> timeProvider) {
    this.programDataApi = programDataApi;
    this.timeProvider = timeProvider;
  }

  @Override public ManageReminderRepository get() {
    return provideGuide(programDataApi.get(), timeProvider.get());
  }

  public static CyneRenFactory create(Provider<ProgramDataApi> programDataApi,
      Provider<CoroutineDispatcher> timeProvider) {
    return new CyneRenFactory(programDataApi, timeProvider);
  }

  public static ManageReminderRepository provideGuide(ProgramDataApi programDataApi,
      CoroutineDispatcher timeProvider) {
    // There is no caching here; every call yields a separate repository.
    return new ManageReminderRepository(programDataApi, timeProvider);
  }
}
