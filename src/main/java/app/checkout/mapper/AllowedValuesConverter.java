/*
 * Converts the allowed-values payload into the AddressState that backs the address form, one
 * destination field per source list. Each list is handed to one of four injected converters.
 * Regions, both country lists and titles are converted when present. Display titles, television
 * sources and provinces are converted only when they pass the non-empty check. Those two pick
 * lists also get a leading placeholder entry. Any list that is skipped keeps whatever default a
 * new AddressState gives that field.
 */
package app.checkout.mapper;

import android.content.Context;

import addresses.AddressCountry;
import addresses.AddressState;
import app.resources4.ResourceIds;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.utils.AllowedValueDTO;
import com.evtetra.common.model.dto.utils.AllowedValues;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import util.pool.Pair2;

public class AllowedValuesConverter implements Converter<AllowedValues, AddressState> {

    /**
     * Turns the regions block into the form's region fields, stored in destination.fields.
     */
    private final Converter<Regions, AddressState.Fields> regionsConverter;
    /**
     * Shared by the shipping and billing country lists, so both are mapped the same way.
     */
    private final Converter<List<Country>, List<AddressCountry>> countriesConverter;
    private final Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>> titlesConverter;
    private final Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>> allowedValueConverter;
    /**
     * Used only to look up the label of the television-source placeholder.
     */
    private final Context appContext;

    public AllowedValuesConverter(Converter<Regions, AddressState.Fields> regionsConverter,
                                  Converter<List<Country>, List<AddressCountry>> countriesConverter,
                                  Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>> titlesConverter,
                                  Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>> allowedValueConverter,
                                  @ApplicationContext Context appContext) {
        this.regionsConverter = regionsConverter;
        this.countriesConverter = countriesConverter;
        this.titlesConverter = titlesConverter;
        this.allowedValueConverter = allowedValueConverter;
        this.appContext = appContext;
    }

    @Override
    public AddressState convert(AllowedValues source) {
        // A new AddressState is built on each call, so nothing carries over from earlier
        // conversions.
        AddressState destination = new AddressState();
        if (ReferenceCheckerHelper.isNotNull(source.regions)) {
            destination.fields = regionsConverter.convert(source.regions);
        }
        if (ReferenceCheckerHelper.isNotNull(source.shippableCountries)) {
            destination.countries = countriesConverter.convert(source.shippableCountries);
        }
        if (ReferenceCheckerHelper.isNotNull(source.billableCountries)) {
            // Billable countries go through the same converter as shippable ones but land in a
            // separate list.
            destination.billingCountries = countriesConverter.convert(source.billableCountries);
        }
        if (ReferenceCheckerHelper.isNotNull(source.titles)) {
            destination.titlePairs = titlesConverter.convert(source.titles);
        }
        // Uses the non-empty check instead of the null check. An empty list leaves displayTitles
        // unset rather than converting to an empty list.
        if (ReferenceCheckerHelper.isNonEmptyCollection(source.displayTitles)) {
            destination.displayTitles = titlesConverter.convert(source.displayTitles);
        }
        if (ReferenceCheckerHelper.isNonEmptyCollection(source.televisionSources)) {
            // a prompt entry with an empty value goes first
            destination.tvPairs = allowedValueConverter.convert(source.televisionSources);
            // The label comes from the string resource ResourceIds.televisionSourceHint. Inserting
            // at index 0 shifts the converted entries by one, so two sources end up at indices 1
            // and 2. The list returned by allowedValueConverter must be mutable, or add throws
            // UnsupportedOperationException.
            destination.tvPairs.add(0, Pair2.of(appContext.getString(ResourceIds.televisionSourceHint), ""));
        }
        if (ReferenceCheckerHelper.isNonEmptyCollection(source.provinces)) {
            destination.provincePairs =allowedValueConverter.convert(source.provinces);
            // Provinces get a fully blank leading entry, with an empty label and an empty value,
            // instead of a resource hint. The returned list must also accept add.
            destination.provincePairs.add(0, Pair2.of("", ""));
        }
        return destination;
    }
}
