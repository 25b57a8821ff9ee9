package inputfilter

import android.text.InputFilter
import android.widget.EditText

/**
 * Amount fields: at most [integerDigits] digits before the decimal point and [decimalDigits] after
 * it. An edit that breaks the rule is refused; a value set whole (setText, e.g. a converted amount)
 * keeps as many decimals as the field allows.
 */
fun EditText.applyInputFilter(integerDigits: Int, decimalDigits: Int) {
    val pattern = Regex("\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?")
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        when {
            pattern.matches(result) -> null
            dstart == 0 && dend == dest.length -> pattern.find(result)?.value ?: ""
            else -> ""
        }
    })
}
