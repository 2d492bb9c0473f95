/*
 * Performs DRM license requests and classifies DRM failures. executeRequest POSTs a body through a
 * DataSource, follows up to five 307 or 308 redirects found by getRedirectLocation, and wraps
 * every failure in MediaDrmCallbackException. mapErrorCode turns a throwable, or failing that an
 * event number, into an int error code. The two API 34 checks recognise NoSuchMethodError messages
 * naming the constructors of NotProvisionedException or ResourceBusyException.
 */
package drm;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.os.Build;
import android.os.SystemClock;

import androidx.media3.datasource.DataSourceUtil;

import java.util.List;
import java.util.Map;

import androidx.media3.exoplayer.source.LoadEventInfo;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class LicenseRequester {

    public static DrmCallback.DrmResponse executeRequest(
            DataSource dataSource, String initialUrl, byte[] postData, Map<String, String> requestProperties)
            throws MediaDrmCallbackException {
        // The wrapper records the URI, response headers and bytes read of the latest open across
        // all attempts. These values feed both the success event and the wrapped exception.
        StatsDataSource statsDataSource = new StatsDataSource(dataSource);
        int manualRedirectCount = 0;
        String manualRedirectUrl = initialUrl;
        // A POST request with the caller's headers and body, with gzip responses allowed.
        // manualRedirectUrl only supplies the first URI.
        DataSpec dataSpec =
                new DataSpec.Builder()
                        .setUri(manualRedirectUrl)
                        .setHttpRequestHeaders(requestProperties)
                        .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                        .setHttpBody(postData)
                        .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                        .build();
        // Follows manual redirects; the original spec is still reported in results and errors.
        DataSpec currentDataSpec = dataSpec;
        // Any exception inside, including a response code that is not followed, is wrapped using
        // the original dataSpec rather than the redirected one, plus whatever the stats wrapper
        // last saw.
        try {
            while (true) {
                DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(statsDataSource, currentDataSpec);
                try {
                    byte[] responseBody = Util.toByteArray(dataSourceInputStream);
                    DataSpec losingRedirectDataSpec = dataSpec;
                    // The event pairs the original request spec with the URI actually opened last.
                    // It uses the current elapsed realtime, a load duration of 0, and the full
                    // in-memory body length as bytes loaded.
                    LoadEventInfo loadEventInfo =
                            new LoadEventInfo(
                                    -1L,
                                    losingRedirectDataSpec,
                                    statsDataSource.getUri(),
                                    statsDataSource.getResponseHeaders(),
                                    SystemClock.elapsedRealtime(),
                                    /* loadDurationMs= */ 0L,
                                    /* bytesLoaded= */ responseBody.length);
                    DrmCallback.DrmResponse response =
                            new DrmCallback.DrmResponse.Builder(responseBody)
                                    .setLoadEventInfo(loadEventInfo)
                                    .build();
                    return response;
                } catch (InvalidResponseCodeException e) {
                    // Example: a 307 with a Location header on the first try sets the count to 1
                    // and retries with only the URI changed, keeping method, headers and body.
                    // After five redirects, the next 307 is rethrown and then wrapped.
                    String redirectUrl =
                            getRedirectLocation(e, manualRedirectCount);
                    if (redirectUrl != null) {
                        manualRedirectCount++;
                        currentDataSpec = currentDataSpec.buildUpon().setUri(redirectUrl).build();
                    } else {
                        throw e;
                    }
                } finally {
                    // Runs after success, redirect and failure alike, so each attempt's stream is
                    // closed before the next one opens or the method exits.
                    Util.closeQuietly(dataSourceInputStream);
                }
            }
        } catch (Exception e) {
            throw new MediaDrmCallbackException(dataSpec, statsDataSource.getUri(), statsDataSource.getResponseHeaders(), statsDataSource.getBytesRead(), e);
        }
    }

    public static int mapErrorCode(Throwable throwable, int event) {
        // The checks run in order and the first match wins. A state exception's diagnostic string
        // is parsed into a platform code, which Util then maps.
        if (throwable instanceof MediaDrm.MediaDrmStateException) {
            String diagnosticInfo = ((MediaDrm.MediaDrmStateException) throwable).getDiagnosticInfo();
            int errorCode = Util.getErrorCodeForMediaDrmErrorCode(Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticInfo));
            return errorCode;
        }
        if (throwable instanceof MediaDrmResetException) {
            return 6006;
        }
        if (throwable instanceof NotProvisionedException) {
            return 6002;
        }
        // Gives the API 34 NoSuchMethodError form of a not-provisioned failure the same code as a
        // real NotProvisionedException.
        if (isNotProvisionedError(throwable)) {
            return 6002;
        }
        if (throwable instanceof DeniedByServerException) {
            return 6007;
        }
        if (throwable instanceof UnsupportedDrmException) {
            return 6001;
        }
        if (throwable instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
            return 6003;
        }
        if (throwable instanceof KeysExpiredException) {
            return 6008;
        }
        // Reached only when no type matched. Example: a plain RuntimeException with event 2 yields
        // 6004, while with event 0 it throws IllegalArgumentException.
        if (event == 1) {
            return 6006;
        }
        if (event == 2) {
            return 6004;
        }
        if (event == 3) {
            return 6002;
        }
        throw new IllegalArgumentException();
    }

    private static String getRedirectLocation(InvalidResponseCodeException e, int manualRedirectionCount) {
        int responseCode = e.responseCode;
        // Only 307 and 308 are followed, because HTTP keeps the method and body on those codes.
        // Other codes, or a count of five or more, return null, which makes the caller rethrow.
        boolean manuallyRedirect =
                        (responseCode == 307 || responseCode == 308)
                                && manualRedirectionCount < 5;
        if (manuallyRedirect) {
            Map<String, List<String>> headerFields = e.headerFields;
            if (headerFields != null) {
                // Uses the first value stored under the key "Location" as written. A missing map,
                // a missing key or an empty list gives null.
                List<String> locationHeaders = headerFields.get("Location");
                if (locationHeaders != null && !locationHeaders.isEmpty()) {
                    return locationHeaders.get(0);
                }
            }
        }
        return null;
    }

    public static boolean isNotProvisionedError(Throwable throwable) {
        // True only on SDK 34 exactly, for a NoSuchMethodError whose message names the
        // NotProvisionedException constructor; on every other version it returns false.
        return Build.VERSION.SDK_INT == 34
                && throwable instanceof NoSuchMethodError
                && throwable.getMessage() != null
                && throwable.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable throwable) {
        return Build.VERSION.SDK_INT == 34
                && throwable instanceof NoSuchMethodError
                && throwable.getMessage() != null
                && throwable.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }
}
