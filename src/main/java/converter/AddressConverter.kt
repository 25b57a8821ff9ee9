package converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Room type converter for TransactionHdEntity.addresses: the list is kept in one TEXT column as a
 * JSON array. The database is given this instance through addTypeConverter.
 */
class AddressConverter(moshi: Moshi) {
    private val adapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    fun toDatabaseString(list: List<String>): String = adapter.toJson(list)

    fun fromDatabaseString(text: String?): List<String> =
        text?.let { adapter.fromJson(it) } ?: emptyList()
}
