package converter

import org.calnedor.database.entity.AccountType
import java.math.BigDecimal

/**
 * Room type converters for the DAO implementations: AccountType is stored by its constant name,
 * BigDecimal as REAL. Values beyond double precision do not survive the round trip.
 */
class Converters {
    fun accountTypeToString(accountType: AccountType): String = accountType.name

    fun stringToAccountType(text: String?): AccountType? = text?.let { AccountType.valueOf(it) }

    fun decimalToDouble(decimal: BigDecimal?): Double? = decimal?.toDouble()

    fun doubleToDecimal(value: Double?): BigDecimal? = value?.let { BigDecimal.valueOf(it) }
}
