package api

import org.calnedor.restapi.model.NodeRequest

/**
 * The app's two remote services as raw reply text: the node's JSON-RPC requests and the market
 * service's info and charts. Every call gives null when the reply can't be had.
 */
interface RestApi {
    suspend fun request(nodeRequest: NodeRequest): String?

    suspend fun chartData(symbol: String): String?

    suspend fun candleChartData(symbol: String): String?

    suspend fun info(): String?
}
