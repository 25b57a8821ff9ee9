/*
 * Reads and writes NodeError as a JSON object with the keys code and message, following the same
 * streaming pattern as MarketInfoJsonAdapter but with both fields optional, so fromJson never
 * rejects a missing key.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NodeErrorJsonAdapter (
    moshi: Moshi
) : JsonAdapter<NodeError>() {

    private val options = JsonReader.Options.of("code","message")

    /**
     * Boxed Int so a JSON null code reads as null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(NodeError)"

    override fun fromJson(reader: JsonReader): NodeError {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is code and 1 is message, matching the options list; any other key is
            // skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NodeError(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: NodeError?) {
        // Refuses a null NodeError; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
