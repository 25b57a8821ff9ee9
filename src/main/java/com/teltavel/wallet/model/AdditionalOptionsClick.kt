/*
 * Factory functions that wrap a row position or an account name into the close, view-account,
 * receive and send event objects, returning a new instance per call.
 */
package com.teltavel.wallet.model

fun close(position: Int): AdditionalOptionsClickClose {
    return AdditionalOptionsClickClose(position)
}

fun navigateToAccountView(accountName: String): AdditionalOptionsClickViewAccount {
    return AdditionalOptionsClickViewAccount(accountName)
}

fun navigateToReceiveView(accountName: String): AdditionalOptionsClickReceive {
    return AdditionalOptionsClickReceive(accountName)
}

fun navigateToSendView(accountName: String): AdditionalOptionsClickSend {
    return AdditionalOptionsClickSend(accountName)
}
