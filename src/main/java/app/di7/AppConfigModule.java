/*
 * Holds the app's configuration values: two host strings read from ApiEndpoints, a fixed locale,
 * country code and date pattern, and several strings and one string array looked up by id in the
 * application Context's resources. The static methods need no instance. The instance methods are
 * reached through the module object held by CountryCodeFactory, DateFormatFactory, LocaleFactory
 * and the resource-string factories.
 */
package app.di7;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.di.CountrySpecific;

import java.util.Locale;

import app.alarms.ApiEndpoints;
import app.resources9.AppLocale;
import app.resources9.LayoutIds;
import app.resources9.ResourceIdsPrimary;

public class AppConfigModule {

	@ApplicationScope
	static String provideFirstConstant() {
		return ApiEndpoints.wwwHost;
	}

	@ApplicationScope
	static String provideSecondConstant() {
		return ApiEndpoints.siteHost;
	}


	@ApplicationScope
	@CountrySpecific
	Locale provideLocale() {
		return AppLocale.japanLocale;
	}

	@ApplicationScope
	@CountrySpecific
	String provideCountryCode() {
		// Returned as a literal rather than derived from provideLocale's Locale, so the two
		// CountrySpecific values must be changed together.
		return "jp";
	}

	@ApplicationScope
	String provideDateFormat() {
		// Only the pattern text is returned; MM is the month and dd the day, while lower-case mm
		// would mean minutes.
		return "yyyy-MM-dd";
	}

	@ApplicationScope
	String provideFirstResourceString(@ApplicationContext Context context) {
		// Resources.getString throws Resources.NotFoundException for an unknown id, so a missing
		// resource fails when this value is first injected.
		return context.getResources().getString(ResourceIdsPrimary.resIdLowerG1);
	}

	@ApplicationScope
	String provideSecondResourceString(@ApplicationContext Context context) {
		return context.getResources().getString(ResourceIdsPrimary.resIdLowerZ2);
	}

	@ApplicationScope
	String[] provideResourceStringArray(@ApplicationContext Context context) {
		// The id comes from LayoutIds but is read with getStringArray, so it must name a
		// string-array resource.
		return context.getResources().getStringArray(LayoutIds.layoutA);
	}

	@ApplicationScope
	String provideThirdResourceString(@ApplicationContext Context context) {
		return context.getResources().getString(ResourceIdsPrimary.resIdLowerK1);
	}

	@ApplicationScope
	String provideFourthResourceString(@ApplicationContext Context context) {
		return context.getResources().getString(ResourceIdsPrimary.resIdM3);
	}
}
