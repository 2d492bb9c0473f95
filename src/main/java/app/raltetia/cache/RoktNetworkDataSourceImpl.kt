/*
 * Implements RoktNetworkDataSource by running each RoktApi call on the injected I/O dispatcher, so
 * callers can suspend from any thread. The experience and init calls are wrapped in retrying,
 * while the diagnostics, timings, events, font and icon calls run once. experience also unwraps
 * the Retrofit response: it copies a response header onto the returned Experience, or throws when
 * the call did not succeed.
 */
package app.raltetia.cache

import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.RoktApi
import network.event.NetworkEventRequest
import app.network.diagnostic.NetworkDiagnosticRequest
import network.model.Experience
import app.network.api.LayoutRequest as ExperienceRequest
import app.network.api.InitResponse
import timingsmodel.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: RoktApi
) : RoktNetworkDataSource {
    companion object {}

    override suspend fun experience(request: ExperienceRequest, token: String?): Experience {
        val result = withContext(ioDispatcher) {
            retrying {
                roktApi.experience(token, request)
            }
        }

        // Retrofit's body() is null for non-2xx responses and can be null for an empty success, so
        // both cases fall through to the exception below.
        result.body()?.run {
            if (result.isSuccessful) {
                // Header lookup is case-insensitive and yields null when the header is absent.
                this.experienceTypeHeader = result.headers()["rokt-experience-type"]
                return this
            }
        }
        // message() is the HTTP status message of the failed response.
        throw IllegalStateException(result.message())
    }

    override suspend fun postDiagnostics(request: NetworkDiagnosticRequest, token: String?) {
        return withContext(ioDispatcher) {
            roktApi.postDiagnostics(token, request)
        }
    }

    override suspend fun postTimings(
        request: TimingsRequest,
        token: String?,
        sessionId: String?,
        pageInstanceGuid: String?
    ) {
        return withContext(ioDispatcher) {
            roktApi.postTimings(token, sessionId, pageInstanceGuid, request)
        }
    }

    override suspend fun postEvents(request: List<NetworkEventRequest>, token: String?) {
        return withContext(ioDispatcher) {
            roktApi.postEvents(token, request)
        }
    }

    /**
     * The returned ResponseBody holds an open connection resource, so the caller must close it.
     */
    override suspend fun getCustomFont(token: String): ResponseBody {
        return withContext(ioDispatcher) {
            roktApi.getCustomFont(token)
        }
    }

    override suspend fun getRoktIcons(token: String): Response<Void> {
        return withContext(ioDispatcher) {
            roktApi.getRoktIcons(token)
        }
    }

    override suspend fun init(): InitResponse {
        return withContext(ioDispatcher) {
            retrying {
                roktApi.init()
            }
        }
    }
}
