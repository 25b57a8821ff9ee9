package util

import app.wallet.ConvertResult
import com.teltavel.wallet.utility.InputType
import org.calnedor.restapi.model.MarketInfo

object GrowingArrayUtils {
    /**
     * Converts an amount typed in [inputType] to the other currency at the market's USD price:
     * XST to USD multiplies, USD to XST divides. A missing type counts as XST.
     */
    fun convertAmount(value: Double, marketInfo: MarketInfo, inputType: InputType?): ConvertResult =
        if (inputType == InputType.USD) {
            ConvertResult(value / marketInfo.priceUsd, InputType.XST, null)
        } else {
            ConvertResult(value * marketInfo.priceUsd, InputType.USD, null)
        }
}
