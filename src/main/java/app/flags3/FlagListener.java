/*
 * Callback contract for flag data: a readiness signal, one flag or a map of flags tied to a
 * context, and connection errors tagged with the connection mode.
 */
package app.flags3;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.ConnectionInformation;
import com.launchdarkly.sdk.android.DataModel;

import java.util.Map;

/**
 * A listener for flag updates.
 */
public interface FlagListener {
	void onDataReady();

	void onFlagUpdated(LDContext newContext, DataModel.Flag flag);

	void onFlagsUpdated(LDContext newContext, Map<String, DataModel.Flag> newFlags);

	void onConnectionError(ConnectionInformation.ConnectionMode mode, Throwable error);
}
