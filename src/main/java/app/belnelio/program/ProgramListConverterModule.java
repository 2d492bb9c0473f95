/*
 * Supplies a converter that turns a Retrofit Response carrying a raw OkHttp ResponseBody into a
 * list of Program. get fetches a JpIroaProgramConverter from the provider and passes it to
 * provideProgramListConverter, which delegates to ProgramConverters.programsConverter, so a null
 * result fails at the provider instead of reaching callers.
 */
package app.belnelio.program;

import app.programs.JpIroaProgramConverter;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.model.product.iroa.Program;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgramListConverterModule implements Factory<Converter<Response<ResponseBody>, List<Program>>> {
  private final Provider<JpIroaProgramConverter> jpIroaProgramConverterProvider;

  /**
   * Unlike the sibling factories, this one is built through a public constructor and has no create
   * method.
   */
  public ProgramListConverterModule(Provider<JpIroaProgramConverter> jpIroaProgramConverterProvider) {
    this.jpIroaProgramConverterProvider = jpIroaProgramConverterProvider;
  }

  @Override
  public Converter<Response<ResponseBody>, List<Program>> get() {
    return provideProgramListConverter(jpIroaProgramConverterProvider.get());
  }

  /**
   * Proxies {@link ProgramConverters#programsConverter(JpIroaProgramConverter)}.
   */
  public static Converter<Response<ResponseBody>, List<Program>> provideProgramListConverter(JpIroaProgramConverter jpIroaProgramConverter) {
    // The result of programsConverter is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(ProgramConverters.programsConverter(jpIroaProgramConverter));
  }
}
