/*
 * Offers a static path that hands a ForgeRockExceptionConverter to
 * FragmentViewModelModule.Companion.provideExceptionConverter and returns the resulting Converter
 * from Exception to Exception, throwing NullPointerException if the module yields null.
 */
package app.di;

import auth.ciam.ForgeRockExceptionConverter;

import com.evtetra.common.utils.converters.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionConverterFactory implements Factory<Converter<Exception, Exception>> {
    @Override
    public Converter<Exception, Exception> get() {
        throw new IllegalStateException();
    }

    public static Converter<Exception, Exception> provideExceptionConverter(
            ForgeRockExceptionConverter exceptionConverter) {
        return Preconditions.checkNotNullFromProvides(
                FragmentViewModelModule.Companion.provideExceptionConverter(exceptionConverter));
    }
}
