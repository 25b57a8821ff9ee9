/*
 * Each request on /node/, /rest/api/ or /fund goes through respond, run on the four-thread pool.
 * respond turns a thrown exception into status 500. It then writes the returned status and body as
 * JSON through write, which accepts only strings, booleans, Int and Long, doubles, BigDecimal,
 * maps and lists. Nothing is served until start is called, and stop halts both the listener and
 * the pool.
 */
package server

import api.PreferencesPropertyStore
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in server for the two remote services the app talks to, so that it runs against this
 * machine: the coin's JSON-RPC node (POST /node/) and the market REST service (GET
 * /rest/api/market/info, /rest/api/charts/homepage?period=, /rest/api/charts/candlestick?period=),
 * answered from an in-memory ledger ([Ledger]) and a held price history ([MarketData]).
 * POST /fund?address=<address>&amount=<coins> pays new coins to an address and gives the txid.
 * It listens on the loopback interface only; the Authorization header the app sends is not checked.
 *
 * Run: main [--port N] (default: the port the app looks for when its preferences hold no URL).
 */
class StandInServer(port: Int = PreferencesPropertyStore.DEFAULT_PORT, val ledger: Ledger = Ledger(), val market: MarketData = MarketData()) {

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)
    private val moshi = Moshi.Builder().build()

    val port: Int get() = http.address.port

    init {
        http.executor = executor
        http.createContext("/node/") { exchange -> respond(exchange) { node(exchange) } }
        http.createContext("/rest/api/") { exchange -> respond(exchange) { rest(exchange) } }
        http.createContext("/fund") { exchange ->
            respond(exchange) {
                val query = query(exchange)
                val address = query["address"] ?: return@respond 400 to mapOf("error" to "address missing")
                val amount = query["amount"]?.toBigDecimalOrNull() ?: return@respond 400 to mapOf("error" to "amount missing")
                try {
                    200 to mapOf("txid" to ledger.fund(address, amount))
                } catch (e: Exception) {
                    400 to mapOf("error" to e.message)
                }
            }
        }
    }

    fun start() = apply { http.start() }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** A JSON-RPC reply; a node error is an error object beside a null result, with HTTP 200. */
    private fun node(exchange: HttpExchange): Pair<Int, Any?> {
        val request = moshi.adapter(Map::class.java).fromJson(exchange.requestBody.readBytes().decodeToString())
            ?: return 400 to null
        val id = (request["id"] as? Number)?.toLong()
        val params = request["params"].let { it as? List<*> ?: listOfNotNull(it) }
        return try {
            200 to mapOf("result" to ledger.call(request["method"] as? String ?: "", params), "error" to null, "id" to id)
        } catch (e: Ledger.RpcError) {
            200 to mapOf("result" to null, "error" to mapOf("code" to e.code, "message" to e.message), "id" to id)
        }
    }

    private fun rest(exchange: HttpExchange): Pair<Int, Any?> {
        val started = System.nanoTime()
        val period = query(exchange)["period"] ?: ""
        val body = when (exchange.requestURI.path.removePrefix("/rest/api/")) {
            "market/info" -> market.info(ledger.supply())
            "charts/homepage" -> market.chart(period)
            "charts/candlestick" -> market.candles(period)
            else -> return 404 to mapOf("error" to "not found")
        } ?: return 400 to mapOf("error" to "unknown period")
        return 200 to body + ("_took" to "${(System.nanoTime() - started) / 1000}us")
    }

    private fun respond(exchange: HttpExchange, handler: () -> Pair<Int, Any?>) {
        val (status, body) = try {
            handler()
        } catch (e: Exception) {
            500 to mapOf("error" to e.toString())
        }
        val buffer = Buffer()
        JsonWriter.of(buffer).use {
            it.serializeNulls = true
            write(it, body)
        }
        val bytes = buffer.readByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun write(writer: JsonWriter, value: Any?) {
        when (value) {
            null -> writer.nullValue()
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            is Int, is Long -> writer.value((value as Number).toLong())
            is Double -> writer.value(value)
            is BigDecimal -> writer.value(value)
            is Map<*, *> -> {
                writer.beginObject()
                value.forEach { (k, v) ->
                    writer.name(k.toString())
                    write(writer, v)
                }
                writer.endObject()
            }
            is List<*> -> {
                writer.beginArray()
                value.forEach { write(writer, it) }
                writer.endArray()
            }
            else -> throw IllegalArgumentException("not JSON: $value")
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() } ?: PreferencesPropertyStore.DEFAULT_PORT
            val server = StandInServer(port).start()
            println("Stand-in server on http://localhost:${server.port}/ (node: /node/, market: /rest/, POST /fund?address=&amount=)")
        }
    }
}
