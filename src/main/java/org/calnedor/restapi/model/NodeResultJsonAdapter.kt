/*
 * Reads and writes NodeResult as JSON with Moshi, using one adapter instance for each concrete
 * type argument. The constructor takes the type for T and builds three delegate adapters up front.
 * fromJson fills local slots as keys arrive, in any order, and checks the id at the end. toJson
 * always writes all three keys in a fixed order.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class NodeResultJsonAdapter<T>(
    moshi: Moshi, types: Array<out Type>
) : JsonAdapter<NodeResult<T>>() {
    init {
        // Exactly one type is needed because types[0] supplies the adapter for result; any other
        // count throws IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The indexes 0, 1 and 2 of these names must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "error", "id")
    private val nullableTNullableAnyAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0],
        emptySet(), "result")
    private val nullableNodeErrorAdapter: JsonAdapter<NodeError?> =
        moshi.adapter(NodeError::class.java, emptySet(), "error")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(NodeResult)"

    override fun fromJson(reader: JsonReader): NodeResult<T> {
        var result: T? = null
        var error: NodeError? = null
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableTNullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    error = nullableNodeErrorAdapter.fromJson(reader)
                }
                // An explicit JSON null id throws here at once; a missing id key is caught after
                // the loop instead.
                2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value discards the unknown key together with
                    // its whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // result and error stay null when their keys are absent.
        return NodeResult<T>(
            result,
            error,
            id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NodeResult<T>?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("result")
        nullableTNullableAnyAdapter.toJson(writer, value.result)
        writer.name("error")
        nullableNodeErrorAdapter.toJson(writer, value.error)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
