/*
 * Assembles the StrengthChecker binding from three parts, a LengthStrengthChecker, a
 * RuleBasedStrengthChecker and a SequenceRemover, which AppModule2.provideStrengthChecker combines
 * into one checker. Each get() resolves the three providers in declaration order and runs the
 * module method again, so whether instances are reused depends on the module and the providers.
 */
package app.di;

import passwordrules.LengthStrengthChecker;
import passwordrules.RuleBasedStrengthChecker;
import passwordrules.SequenceRemover;
import passwordrules.StrengthChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CompositeServiceFactory implements Factory<StrengthChecker> {
  private final Provider<LengthStrengthChecker> firstProvider;

  private final Provider<RuleBasedStrengthChecker> secondProvider;

  private final Provider<SequenceRemover> thirdProvider;

  private CompositeServiceFactory(Provider<LengthStrengthChecker> firstProvider,
      Provider<RuleBasedStrengthChecker> secondProvider, Provider<SequenceRemover> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static CompositeServiceFactory create(Provider<LengthStrengthChecker> firstProvider,
      Provider<RuleBasedStrengthChecker> secondProvider, Provider<SequenceRemover> thirdProvider) {
    return new CompositeServiceFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static StrengthChecker provideCompositeService(LengthStrengthChecker first,
      RuleBasedStrengthChecker second, SequenceRemover third) {
    // Throws NullPointerException if the module yields null; the argument order mirrors the
    // module's signature, and because the three types differ, a swap would not compile.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideStrengthChecker(first, second, third));
  }

  @Override
  public StrengthChecker get() {
    return provideCompositeService(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
