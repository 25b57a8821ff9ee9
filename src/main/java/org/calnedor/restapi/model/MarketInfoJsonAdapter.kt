/*
 * Converts between a JSON object and MarketInfo with Moshi's streaming reader and writer. fromJson
 * accepts keys in any order, matches each against the options list by index, hands the value to
 * one of three delegate adapters and builds MarketInfo after the object closes. toJson writes the
 * seventeen keys in one fixed order. The options order, the when branch numbers and the assigned
 * fields must stay aligned, or values land in the wrong field.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketInfo>() {

    /**
     * A key's position here is what selectName returns, so 9 means priceUsd, 10 priceBTC and 14
     * the JSON key _took.
     */
    private val options = JsonReader.Options.of("changePercent24Hr",
        "highBTC",
        "highUSD",
        "id",
        "lowBTC",
        "lowUSD",
        "marketCapUsd",
        "maxSupply",
        "name",
        "priceUsd",
        "priceBTC",
        "rank",
        "supply",
        "symbol",
        "_took",
        "volumeUsd24Hr",
        "vwap24Hr")

    /**
     * Boxed Double so a JSON null reads as Kotlin null; used for the three optional numeric
     * fields.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType,emptySet(), "changePercent24Hr")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "highUSD")

    /**
     * Primitive double, which rejects JSON null, so priceUsd and priceBTC cannot be read as null.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "priceUsd")

    /**
     * Every local starts null, so a key absent from the input stays null until the checks at the
     * end.
     */
    override fun fromJson(reader: JsonReader): MarketInfo {
        var changePercent24Hr: Double? = null
        var highBTC: Double? = null
        var highUSD: String? = null
        var id: String? = null
        var lowBTC: Double? = null
        var lowUSD: String? = null
        var marketCapUsd: String? = null
        var maxSupply: String? = null
        var name: String? = null
        var priceUsd: Double? = null
        var priceBTC: Double? = null
        var rank: String? = null
        var supply: String? = null
        var symbol: String? = null
        var took: String? = null
        var volumeUsd24Hr: String? = null
        var vwap24Hr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"priceUsd":1.5,"foo":2} this yields 9 and then -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped, keeping the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> changePercent24Hr = nullableDoubleAdapter.fromJson(reader)
                1 -> highBTC = nullableDoubleAdapter.fromJson(reader)
                2 -> highUSD = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> lowBTC = nullableDoubleAdapter.fromJson(reader)
                5 -> lowUSD = nullableStringAdapter.fromJson(reader)
                6 -> marketCapUsd = nullableStringAdapter.fromJson(reader)
                7 -> maxSupply = nullableStringAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                // The Elvis throw reports priceUsd by name if the delegate ever returns null.
                9 -> priceUsd = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceUsd",
                        "priceUsd",
                        reader)
                10 -> priceBTC = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceBTC",
                        "priceBTC",
                        reader)
                11 -> rank = nullableStringAdapter.fromJson(reader)
                12 -> supply = nullableStringAdapter.fromJson(reader)
                13 -> symbol = nullableStringAdapter.fromJson(reader)
                14 -> took = nullableStringAdapter.fromJson(reader)
                15 -> volumeUsd24Hr = nullableStringAdapter.fromJson(reader)
                16 -> vwap24Hr = nullableStringAdapter.fromJson(reader)
            }
        }
        // Closes the object so the reader is left just after it for the caller.
        reader.endObject()

        // If priceUsd or priceBTC never appeared, missingProperty throws instead of building a
        // partial object; any other absent key simply becomes a null field.
        return MarketInfo(
            changePercent24Hr = changePercent24Hr,
            highBTC = highBTC,
            highUSD = highUSD,
            id = id,
            lowBTC = lowBTC,
            lowUSD = lowUSD,
            marketCapUsd = marketCapUsd,
            maxSupply = maxSupply,
            name = name,
            priceUsd = priceUsd ?: throw Util.missingProperty("priceUsd", "priceUsd", reader),
            priceBTC = priceBTC ?: throw Util.missingProperty("priceBTC", "priceBTC", reader),
            rank = rank,
            supply = supply,
            symbol = symbol,
            took = took,
            volumeUsd24Hr = volumeUsd24Hr,
            vwap24Hr = vwap24Hr
        )
    }

    /**
     * Refuses null rather than writing JSON null; nullSafe() wraps an adapter so null values are
     * handled.
     */
    override fun toJson(writer: JsonWriter, value: MarketInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the options order, and took is written back under the name _took.
        writer.beginObject()
        writer.name("changePercent24Hr")
        nullableDoubleAdapter.toJson(writer, value.changePercent24Hr)
        writer.name("highBTC")
        nullableDoubleAdapter.toJson(writer, value.highBTC)
        writer.name("highUSD")
        nullableStringAdapter.toJson(writer, value.highUSD)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("lowBTC")
        nullableDoubleAdapter.toJson(writer, value.lowBTC)
        writer.name("lowUSD")
        nullableStringAdapter.toJson(writer, value.lowUSD)
        writer.name("marketCapUsd")
        nullableStringAdapter.toJson(writer, value.marketCapUsd)
        writer.name("maxSupply")
        nullableStringAdapter.toJson(writer, value.maxSupply)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("priceUsd")
        doubleAdapter.toJson(writer, value.priceUsd)
        writer.name("priceBTC")
        doubleAdapter.toJson(writer, value.priceBTC)
        writer.name("rank")
        nullableStringAdapter.toJson(writer, value.rank)
        writer.name("supply")
        nullableStringAdapter.toJson(writer, value.supply)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value.symbol)
        writer.name("_took")
        nullableStringAdapter.toJson(writer, value.took)
        writer.name("volumeUsd24Hr")
        nullableStringAdapter.toJson(writer, value.volumeUsd24Hr)
        writer.name("vwap24Hr")
        nullableStringAdapter.toJson(writer, value.vwap24Hr)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MarketInfo)"
}
