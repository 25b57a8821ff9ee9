package app.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import com.teltavel.wallet.model.TransactionDetails
import transaction.TransactionEntity

/** The extension form of [AppUtils.setTextColorRes]. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = AppUtils.setTextColorRes(this, colorRes)

/** The extension form of [AppUtils.toTransactionDetails]. */
fun TransactionEntity.toTransactionDetails(editLabel: Boolean): TransactionDetails =
    AppUtils.toTransactionDetails(this, editLabel)
