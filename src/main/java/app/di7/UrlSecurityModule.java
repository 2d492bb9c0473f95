/*
 * Collects the URL-handling bindings: the HTTPS enforcer, the web view URL guard, the URL
 * processor, the domain checker and its allowed-domain list, the CMS string mapper and the scheme
 * checker. Five methods return the implementation they receive, typed as its interface.
 * provideInternalWebViewUrlSafeGuard builds its guard with UrlBuilder.create, and
 * provideAllowedDomains reads DomainWhitelist.getDomains.
 */
package app.di7;

import com.evtetra.cms.CmsUrlDecorator;
import com.evtetra.cms.StringMapper;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;
import com.evtetra.common.utils.UrlHttpsEnforcer;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl;

import java.util.List;

import app.links.DomainWhitelist;
import app.links.HttpsUrlEnforcer;
import app.links.SchemeChecker;
import app.links.SchemeWhitelistChecker;
import app.links.WebViewUrlProcessor;
import app.links.CheckoutUrlLoader;

import httputils.UrlBuilder;

public class UrlSecurityModule {

	/**
	 * Binds HttpsUrlEnforcer as the app-wide UrlHttpsEnforcer.
	 */
	@ApplicationScope
	static UrlHttpsEnforcer bindUrlHttpsEnforcer(HttpsUrlEnforcer instance) {
		return instance;
	}

	@ApplicationScope
	static InternalWebViewUrlSafeGuard provideInternalWebViewUrlSafeGuard() {
		// The value from UrlBuilder.create() must be assignable to InternalWebViewUrlSafeGuard for
		// this to compile.
		return UrlBuilder.create();
	}

	@ApplicationScope
	static WebViewUrlProcessor bindUrlPolicy(CheckoutUrlLoader instance) {
		return instance;
	}


	@ApplicationScope
	WebUrlDomainChecker bindWebUrlDomainChecker(final WebUrlDomainCheckerImpl webUrlDomainChecker) {
		return webUrlDomainChecker;
	}

	@ApplicationScope
	List<String> provideAllowedDomains() {
		// This is an instance method, unlike the static binds, so it needs a module object to be
		// called.
		return DomainWhitelist.getDomains();
	}

	@ApplicationScope
	static StringMapper bindCmsService(CmsUrlDecorator instance) {
		return instance;
	}

	@ApplicationScope
	static SchemeChecker bindUrlFilter(SchemeWhitelistChecker instance) {
		return instance;
	}


}
