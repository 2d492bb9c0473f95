/*
 * Supplies program fetching pieces: a default IroaConfig built with both positional flags false,
 * and the given JpIroaProgramConverter returned unchanged as a Converter from a Retrofit
 * Response<ResponseBody> to a list of Program.
 */
package app.belnelio.program

import app.belnelio.IroaConfig
import app.programs.JpIroaProgramConverter
import com.evtetra.common.utils.converters.Converter
import com.evtetra.model.product.iroa.Program
import okhttp3.ResponseBody
import retrofit2.Response

object ProgramConverters {

    @JvmStatic
    fun defaultFetchOptions(): IroaConfig =
        IroaConfig(
            false,
            false,
        )

    @JvmStatic
    fun programsConverter(
        impl: JpIroaProgramConverter,
    ): Converter<Response<ResponseBody>, List<Program>> = impl
}
