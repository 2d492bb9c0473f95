/*
 * Holds thirteen values handed in through the constructor and exposes each through a getter, with
 * no setters, so a request never changes after it is built. withContext and the protected copy
 * constructor both go through the main constructor, passing every value in its parameter order.
 * The fields are final references: the logger, config, listener, headers and other objects they
 * point to are shared with every copy, not duplicated.
 */
package app.flags3;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.LDConfig;
import com.launchdarkly.sdk.android.interfaces.ServiceEndpoints;
import platforminfo.PlatformInfo;
import com.launchdarkly.logging.LDLogger;

/**
 * Immutable bundle of the settings and collaborators handed to flag components.
 */
public class EvaluationRequest {
	private final LDLogger store;
	private final LDConfig config;
	private final FlagListener listener;
	private final String name;
	private final PlatformInfo dataSource;
	private final LDContext context;
	private final RequestHeaders headers;
	private final String mobileKey;
	/**
	 * Unlike online, background and enabled, this is a boxed Boolean, so it can hold null, and
	 * getForceUpdate returns that null unchanged.
	 */
	private final Boolean forceUpdate;
	private final ServiceEndpoints flagStore;
	private final boolean online;
	private final boolean background;
	private final boolean enabled;

	/**
	 * The parameter order differs from the field order above, and withContext and the copy
	 * constructor pass values positionally in this order. Adjacent parameters share types
	 * (mobileKey and name are Strings; online, background and enabled are booleans), so a swapped
	 * argument would still compile; any reordering must be made in all three places.
	 */
	public EvaluationRequest(
		String mobileKey,
		PlatformInfo dataSource,
		LDLogger store,
		LDConfig config,
		FlagListener listener,
		String name,
		boolean online,
		LDContext context,
		RequestHeaders headers,
		boolean background,
		Boolean forceUpdate,
		ServiceEndpoints flagStore,
		boolean enabled
	) {
		this.mobileKey = mobileKey;
		this.dataSource = dataSource;
		this.store = store;
		this.config = config;
		this.listener = listener;
		this.name = name;
		this.online = online;
		this.context = context;
		this.headers = headers;
		this.background = background;
		this.forceUpdate = forceUpdate;
		this.flagStore = flagStore;
		this.enabled = enabled;
	}

	public LDLogger getStore() {
		return store;
	}

	public LDConfig getConfig() {
		return config;
	}

	public FlagListener getListener() {
		return listener;
	}

	public String getName() {
		return name;
	}

	public PlatformInfo getDataSource() {
		return dataSource;
	}

	public LDContext getContext() {
		return context;
	}

	public RequestHeaders getHeaders() {
		return headers;
	}

	public String getMobileKey() {
		return mobileKey;
	}

	public Boolean getForceUpdate() {
		return forceUpdate;
	}

	public ServiceEndpoints getFlagStore() {
		return flagStore;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isBackground() {
		return background;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Returns a new request equal to this one except for context; the receiver keeps its old
	 * context.
	 */
	protected EvaluationRequest withContext(LDContext context) {
		return new EvaluationRequest(
			mobileKey,
			dataSource,
			store,
			config,
			listener,
			name,
			online,
			context,
			headers,
			background,
			forceUpdate,
			flagStore,
			enabled
		);
	}

	/**
	 * Copies every field of original by reference, so both requests share the same collaborator
	 * objects.
	 */
	protected EvaluationRequest(EvaluationRequest original) {
		this(
			original.mobileKey,
			original.dataSource,
			original.store,
			original.config,
			original.listener,
			original.name,
			original.online,
			original.context,
			original.headers,
			original.background,
			original.forceUpdate,
			original.flagStore,
			original.enabled
		);
	}
}
