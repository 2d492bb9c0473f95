package app.checkout3;

import app.mapper.GroupModuleMapper;

import java.util.Random;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.checkout8.UserAuthInfo;

/**
 * Builds a new TransactionIdGenerator per get(), resolving all three providers on each call.
 */
public final class TransactionIdGeneratorFactory implements Factory<TransactionIdGenerator> {
    private final Provider<Random> randomSourceProvider;
    private final Provider<UserAuthInfo> dateFormatterProvider;
    private final Provider<GroupModuleMapper> stringEncoderProvider;

    private TransactionIdGeneratorFactory(
        Provider<Random> randomSourceProvider,
        Provider<UserAuthInfo> dateFormatterProvider,
        Provider<GroupModuleMapper> stringEncoderProvider
    ) {
        this.randomSourceProvider = randomSourceProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.stringEncoderProvider = stringEncoderProvider;
    }

    public static TransactionIdGeneratorFactory create(
        Provider<Random> randomSourceProvider,
        Provider<UserAuthInfo> dateFormatterProvider,
        Provider<GroupModuleMapper> stringEncoderProvider
    ) {
        return new TransactionIdGeneratorFactory(randomSourceProvider, dateFormatterProvider, stringEncoderProvider);
    }

    /**
     * Direct construction path taking the three dependencies in the same order as the constructor.
     */
    public static TransactionIdGenerator newInstance(
        Random randomSource,
        UserAuthInfo dateFormatter,
        GroupModuleMapper stringEncoder
    ) {
        return new TransactionIdGenerator(randomSource, dateFormatter, stringEncoder);
    }

    @Override
    public TransactionIdGenerator get() {
        // Provider order must match newInstance's parameter order; swapping them would not
        // compile, since the types differ.
        return newInstance(randomSourceProvider.get(), dateFormatterProvider.get(), stringEncoderProvider.get());
    }
}
