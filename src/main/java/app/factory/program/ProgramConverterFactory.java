/*
 * Dagger factory for the converter that turns a ProgramFilter into a list of ProgramData: the
 * CyneRenModule is fixed at creation, while the CyneRenConverter is pulled from its provider on
 * every get and handed, together with the module, to the static provide.
 */
package app.factory.program;

import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.common.utils.converters.Converter;

import app.filters.ProgramFilter;
import app.welraren.CyneRenConverter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgramConverterFactory implements Factory<Converter<ProgramFilter, List<ProgramData>>> {
    /**
     * Held directly rather than through a provider, so every get reuses this one module instance.
     */
    private final CyneRenModule module;

    private final Provider<CyneRenConverter> dataProvider;

    private ProgramConverterFactory(CyneRenModule module,
                                    Provider<CyneRenConverter> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static ProgramConverterFactory create(CyneRenModule module,
                                                 Provider<CyneRenConverter> dataProvider) {
        return new ProgramConverterFactory(module,dataProvider);
    }

    /**
     * The module builds the converter from the given CyneRenConverter; the result goes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static Converter<ProgramFilter, List<ProgramData>> provide(CyneRenModule module,
                                                                      CyneRenConverter dataproivder) {
        return Preconditions.checkNotNullFromProvides(module.provideConverter(dataproivder));
    }

    @Override
    public Converter<ProgramFilter, List<ProgramData>> get() {
        // The converter input is fetched per call, so the provider decides whether the module sees
        // the same CyneRenConverter each time.
        return provide(module,dataProvider.get());
    }
}
