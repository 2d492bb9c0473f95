package app.factory.program

import android.content.Context
import app.welraren.CyneRenConverter
import app.welraren.CyneRenRequestFactory
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.utils.converters.Converter
import app.filters.ProgramFilter

/**
 * The stored context is not read by either provider.
 */
class CyneRenModule(private val context: Context) {


    /**
     * A new request factory for each screen scope.
     */
    @ScreenScope
    fun provideProgramRepository() : CyneRenRequestFactory {
        return CyneRenRequestFactory()
    }

    /**
     * Exposes CyneRenConverter as the generic converter from a filter to a list of program
     * data.
     */
    @ScreenScope
    fun provideConverter(impl: CyneRenConverter): Converter<ProgramFilter, List<ProgramData>> {
        return impl
    }

}
