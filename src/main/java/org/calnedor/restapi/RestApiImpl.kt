/*
 * Implements RestApi by forwarding each call to a Retrofit service. request goes to NodeApi, and
 * the chart and info calls go to StealthApi, each built from its own RestApiClient. Every method
 * shares one failure path: it logs through Timber, attaches the HTTP status, message and error
 * body as crash-report keys when the failure is an HttpException, then records the exception and
 * yields null.
 */
package org.calnedor.restapi

import api.RestApi
import api.RestApiClient
import crashreport.CrashReporter
import kotlin.coroutines.cancellation.CancellationException
import org.calnedor.restapi.model.NodeRequest
import org.calnedor.restapi.node.NodeApi
import org.calnedor.restapi.node.StealthApi
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every call returns null on any caught Exception but a cancellation, which is rethrown. Callers
 * cannot tell HTTP, network or parsing failures apart.
 */
class RestApiImpl(
    nodeRestApi: RestApiClient,
    stealthRestApi: RestApiClient
) : RestApi {

    /**
     * Created once per instance from the client's Retrofit, so every call reuses the same service
     * proxy.
     */
    val nodeApi = nodeRestApi.retrofit.create(NodeApi::class.java)

    val stealthApi = stealthRestApi.retrofit.create(StealthApi::class.java)

    override suspend fun request(nodeRequest: NodeRequest): String? {
        return try {
            nodeApi.request(nodeRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            // Attach HTTP failure details to the crash report before recording it.
            if (e is HttpException) {
                CrashReporter.getInstance().core.setCustomKey("statusCode", e.code().toString())
                CrashReporter.getInstance().core.setCustomKey("message", e.message())
                // The error body is optional, so the response key is set only when a body exists,
                // and string() reads it fully into memory.
                e.response()?.errorBody()?.string()?.let {
                    CrashReporter.getInstance().core.setCustomKey("response", it)
                }
            }
            // Runs for every caught failure, HTTP or not, so network and parsing errors are
            // reported too.
            CrashReporter.getInstance().recordException(e)
            null
        }
    }

    override suspend fun chartData(symbol: String): String? {
        return try {
            stealthApi.charts(symbol)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            if (e is HttpException) {
                CrashReporter.getInstance().core.setCustomKey("statusCode", e.code().toString())
                CrashReporter.getInstance().core.setCustomKey("message", e.message())
                e.response()?.errorBody()?.string()?.let {
                    CrashReporter.getInstance().core.setCustomKey("response", it)
                }
            }
            CrashReporter.getInstance().recordException(e)
            null
        }
    }

    override suspend fun candleChartData(symbol: String): String? {
        return try {
            stealthApi.candleStickCharts(symbol)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Logs at warning level, whereas the other three methods log at error level.
            Timber.w(e)
            if (e is HttpException) {
                CrashReporter.getInstance().core.setCustomKey("statusCode", e.code().toString())
                CrashReporter.getInstance().core.setCustomKey("message", e.message())
                e.response()?.errorBody()?.string()?.let {
                    CrashReporter.getInstance().core.setCustomKey("response", it)
                }
            }
            CrashReporter.getInstance().recordException(e)
            null
        }
    }

    override suspend fun info(): String? {
        return try {
            // Takes no arguments, and any failure follows the same null-returning path as the
            // other calls.
            stealthApi.info()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            if (e is HttpException) {
                CrashReporter.getInstance().core.setCustomKey("statusCode", e.code().toString())
                CrashReporter.getInstance().core.setCustomKey("message", e.message())
                e.response()?.errorBody()?.string()?.let {
                    CrashReporter.getInstance().core.setCustomKey("response", it)
                }
            }
            CrashReporter.getInstance().recordException(e)
            null
        }
    }
}
