/*
 * Wraps a RestApi client so callers get parsed models instead of raw JSON strings. Market and
 * chart endpoints are decoded straight into models with Moshi. Node calls go through
 * restApi.request and are unwrapped from a NodeResult envelope by the parse helpers, except
 * transaction details, which use Gson. Each node call triggers the shared no-connection
 * TriggerViewModel when the response is null, then still hands that null to a parser, which
 * returns null. Parse failures are reported to CrashReporter with the raw response under the key
 * "result" and yield null rather than throwing.
 */
package com.teltavel.wallet.network

import api.RestApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.teltavel.wallet.model.CandleStickChartResource
import com.teltavel.wallet.model.ChartInfo
import com.teltavel.wallet.model.TransactionDetailsDto
import com.teltavel.wallet.model.TransactionDto
import com.teltavel.wallet.model.TransactionHdDto
import com.teltavel.wallet.model.TransactionImportedDto
import crashreport.CrashReporter
import kotlin.coroutines.cancellation.CancellationException
import org.calnedor.restapi.model.GetRawTransactionRequest
import org.calnedor.restapi.model.GetTransactionRequest
import org.calnedor.restapi.model.HdAccountRequest
import org.calnedor.restapi.model.InputTransactionsRequest
import org.calnedor.restapi.model.MarketInfo
import org.calnedor.restapi.model.NodeResult
import org.calnedor.restapi.model.OutputTransactionsRequest
import org.calnedor.restapi.model.SendRawTransactionRequest
import app.viewmodel.TriggerViewModel

/**
 * Only the node request methods use noConnectionViewModel; the market and chart methods never
 * trigger it.
 */
class StealthRestApi(
    val restApi: RestApi,
    val moshi: Moshi,
    val gson: Gson,
    val noConnectionViewModel: TriggerViewModel
) {

    /**
     * A null response gives null without signalling lost connection, and a Moshi parse exception
     * is not caught here, so it reaches the caller.
     */
    suspend fun getInfo(): MarketInfo? {
        val response = restApi.info()
        if (response != null) {
            return moshi.adapter(MarketInfo::class.java).fromJson(response)
        }
        return null
    }

    /**
     * The type string is passed through unchanged; null and parse errors behave as in getInfo.
     */
    suspend fun getChartData(type: String): ChartInfo? {
        val response = restApi.chartData(type)
        response?.let {
            return moshi.adapter(ChartInfo::class.java).fromJson(it)
        }
        return null
    }

    /**
     * A null type falls back to the "1d" interval. Network and parse failures are printed,
     * reported and turned into null.
     */
    suspend fun getCandleChartData(type: String?): CandleStickChartResource? {
        try {
            val response = restApi.candleChartData(type ?: "1d")
            response?.let {
                return moshi.adapter(CandleStickChartResource::class.java)
                    .fromJson(response)
            }
        } catch (e: CancellationException) {
            // Rethrown before the general Exception catch so coroutine cancellation is not
            // swallowed and reported as a crash.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)
        }
        return null
    }

    /**
     * The return value is the string in the envelope's result field, so a body of {"result":"abc"}
     * yields "abc". It is null when there is no response or parsing fails.
     */
    suspend fun sendTransaction(rawTransaction: String?): String? {
        val request = SendRawTransactionRequest(rawTransaction)
        val response = restApi.request(request)
        if (response == null) {
            // Triggering does not return early; execution continues and the null response makes
            // the parser return null.
            noConnectionViewModel.trigger()
        }
        return parseRawTransaction(response)
    }


    suspend fun getRawTransaction(txid: String?): String? {
        val request = GetRawTransactionRequest(txid)
        val response = restApi.request(request)
        if (response == null) {
            noConnectionViewModel.trigger()
        }
        return parseRawTransaction(response)
    }

    /**
     * Sends the same request and uses the same parser as getHdAccount; only the declared element
     * type differs.
     */
    suspend fun getOnlyHdAccount(masterPublicKey: String?): List<TransactionHdDto>? {
        val request = HdAccountRequest(masterPublicKey)
        val response = restApi.request(request)
        if (response == null) {
            noConnectionViewModel.trigger()
        }
        return parseHdTransactions(response)
    }

    suspend fun getHdAccount(masterPublicKey: String?): List<TransactionDto>? {
        val request = HdAccountRequest(masterPublicKey)
        val response = restApi.request(request)
        if (response == null) {
            noConnectionViewModel.trigger()
        }
        return parseHdTransactions(response)
    }

    suspend fun getInputTransactions(
        address: String?,
        output: Int
    ): List<TransactionImportedDto>? {
        // A negative output requests the address only, otherwise a page of 100 from that output
        val params = if (output < 0) {
            arrayOf(address)
        } else {
            arrayOf(address, output, 100)
        }
        val request = InputTransactionsRequest(params)
        val response = restApi.request(request)
        if (response == null) {
            noConnectionViewModel.trigger()
        }
        return parseImportedTransactions(response)
    }

    suspend fun getOutputTransactions(
        address: String?,
        output: Int
    ): List<TransactionImportedDto>? {
        // A negative output requests the address only, otherwise a page of 100 from that output
        val params = if (output < 0) {
            arrayOf(address)
        } else {
            arrayOf(address, output, 100)
        }
        // Built from the same params rules as getInputTransactions; only the request type differs.
        val request = OutputTransactionsRequest(params)
        val response = restApi.request(request)
        if (response == null) {
            noConnectionViewModel.trigger()
        }
        return parseImportedTransactions(response)
    }

    /**
     * Unlike the other node calls, this one parses with Gson through a TypeToken instead of a
     * Moshi adapter.
     */
    suspend fun getTransactionDetails(hash: String?): TransactionDetailsDto? {
        val request = GetTransactionRequest(hash)
        val response = restApi.request(request)
        if (response == null) {
            noConnectionViewModel.trigger()
        }
        return try {
            if (response != null) {
                val parsedResponse = gson.fromJson<NodeResult<*>>(
                    response,
                    object : TypeToken<NodeResult<TransactionDetailsDto?>?>() {}.type
                )
                // Returning from inside the try skips the trailing null, which is reached only
                // when there is no response.
                return parsedResponse.result as TransactionDetailsDto?
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            // Any Gson failure, such as malformed JSON, is printed and reported with the raw body
            // attached, then null is returned.
            val crashReporter = CrashReporter.getInstance()
            crashReporter.core.setCustomKey("result", response ?: "")
            crashReporter.recordException(e)
            null
        }
    }

    /**
     * Builds the Moshi type NodeResult<List<TransactionHdDto>> so list elements decode into DTOs
     * rather than maps. Null input, a null parse or an exception all give null.
     */
    fun parseHdTransactions(input: String?): List<TransactionHdDto>? {
        var result: List<TransactionHdDto>? = null
        if (input != null) {
            try {
                val type = Types.newParameterizedType(
                    NodeResult::class.java,
                    Types.newParameterizedType(List::class.java, TransactionHdDto::class.java)
                )
                val parsedResponse = moshi.adapter<NodeResult<*>>(type).fromJson(input)

                if (parsedResponse != null) {
                    // The cast is unchecked at runtime; element types depend on the adapter built
                    // from the type above.
                    result = parsedResponse.result as List<TransactionHdDto>?
                }
            } catch (e: Exception) {
                val crashReporter = CrashReporter.getInstance()
                // Attaches the raw input to the crash report so the failing body can be inspected.
                crashReporter.core.setCustomKey("result", input)
                crashReporter.recordException(e)
            }
        }

        return result
    }

    /**
     * Same flow as parseHdTransactions, but the list elements decode as TransactionImportedDto.
     */
    fun parseImportedTransactions(input: String?): List<TransactionImportedDto>? {
        var result: List<TransactionImportedDto>? = null
        if (input != null) {
            try {
                val type = Types.newParameterizedType(
                    NodeResult::class.java,
                    Types.newParameterizedType(
                        List::class.java,
                        TransactionImportedDto::class.java
                    )
                )
                val parsedResponse = moshi.adapter<NodeResult<*>>(type).fromJson(input)

                if (parsedResponse != null) {
                    result = parsedResponse.result as List<TransactionImportedDto>?
                }
            } catch (e: Exception) {
                val crashReporter = CrashReporter.getInstance()
                crashReporter.core.setCustomKey("result", input)
                crashReporter.recordException(e)
            }
        }
        return result
    }

    /**
     * Decodes NodeResult<String>; a result that is not a JSON string makes the adapter throw,
     * which is caught and reported, giving null.
     */
    fun parseRawTransaction(response: String?): String? {
        try {
            if (response != null) {
                val parsedResponse = moshi.adapter<NodeResult<*>>(
                    Types.newParameterizedType(
                        NodeResult::class.java,
                        String::class.java
                    )
                ).fromJson(response)
                if (parsedResponse != null) {
                    return parsedResponse.result as String?
                }
            }
        } catch (e: Exception) {
            val crashReporter = CrashReporter.getInstance()
            // Records an empty string when response is null.
            crashReporter.core.setCustomKey("result", response ?: "")
            crashReporter.recordException(e)
        }
        return null
    }
}
