package app.belnelio.program;

import app.programs.JpIroaProgramConverter;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.model.product.iroa.Program;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import yq0.e_2;
import yq0.i_2;

/**
 * Module supplying the converter from a raw response body to a list of programs.
 */
public final class ProgramListConverterModule implements e_2<Converter<Response<ResponseBody>, List<Program>>> {
  @Override
  public Converter<Response<ResponseBody>, List<Program>> get() {
    // get always passes null as the JpIroaProgramConverter, so the produced converter receives no
    // program converter.
    return provideProgramListConverter(null);
  }

  /**
   * Proxies {@link ProgramConverters#programsConverter(JpIroaProgramConverter)}.
   */
  public static Converter<Response<ResponseBody>, List<Program>> provideProgramListConverter(JpIroaProgramConverter jpIroaProgramConverter) {
    // The result of programsConverter is passed through i_2.d before being returned.
    return i_2.d(ProgramConverters.programsConverter(jpIroaProgramConverter));
  }
}
