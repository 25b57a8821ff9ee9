/*
 * Converts Attachment objects to and from JSON objects, pairing each snake_case JSON key with one
 * property. Reading matches each key against the options table, and the key's position in that
 * table decides which when branch fills which local. Writing emits the same seven keys in the same
 * order. The String, Long and Int adapters come from the Moshi instance passed to the constructor
 * and are created once per adapter instance.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
     /**
      * selectName returns indexes 0 to 6 in this list's order, so reordering the list requires
      * renumbering the branches in fromJson.
      */
     private val options = JsonReader.Options.of("attachment_url","content_type","created_at","id","name","size","updated_at")

     /**
      * This one String adapter serves all five text properties.
      */
     private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "attachmentUrl")

     /**
      * javaObjectType requests the boxed Long, so a JSON null can become a null id.
      */
     private val nullableLongAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "id")

     private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "size")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Attachment").append(')')
        }

    override fun fromJson(reader: JsonReader): Attachment {
        reader.beginObject()
        // Locals start as null, so any key missing from the input leaves that property null.
        var attachmentUrl: String? = null
        var contentType: String? = null
        var createdAt: String? = null
        var id: Long? = null
        var name: String? = null
        var size: Int? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            // Each matched key overwrites its local, so when a key appears twice the last value
            // wins.
            when (reader.selectName(options)) {
                0 -> attachmentUrl = nullableStringAdapter.fromJson(reader)
                1 -> contentType = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableLongAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> size = nullableIntAdapter.fromJson(reader)
                6 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Attachment(
            attachmentUrl = attachmentUrl,
            contentType = contentType,
            createdAt = createdAt,
            id = id,
            name = name,
            size = size,
            updatedAt = updatedAt
        )
    }

    /**
     * A null Attachment throws instead of writing JSON null. Every property's name is written,
     * including properties whose value is null.
     */
    override fun toJson(writer: JsonWriter, value: Attachment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachment_url")
        nullableStringAdapter.toJson(writer, value.attachmentUrl)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
