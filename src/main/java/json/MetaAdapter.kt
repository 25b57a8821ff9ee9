package json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The charts' time points, ISO-8601 text such as "2024-01-01T00:00:00Z".
 */
class MetaAdapter {
    @FromJson
    fun fromJson(text: String): ZonedDateTime = ZonedDateTime.parse(text)

    @ToJson
    fun toJson(value: ZonedDateTime): String = value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
