/*
 * Builds a QR bitmap for a receive address inside a LiveData builder, taking the amount, the QR
 * writer and the loading flag from the mapper's view model. It emits null first so observers clear
 * the old image, then encodes the address and emits the rendered bitmap. A WriterException is only
 * logged, leaving null as the last value.
 */
package com.teltavel.wallet.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import app.viewmodel.ReceiveQrMapper
import timber.log.Timber
import java.math.BigDecimal

/**
 * Reloads and generates the QR code bitmap for the given address.
 *
 * @param address The address to encode in the QR code.
 * @param mapper Holds the view model whose state is used.
 */
suspend fun LiveDataScope<Bitmap?>.reloadQr(address: String, mapper: ReceiveQrMapper) {
    mapper.viewModel.qrLoading.postValue(true)

    emit(null)

    try {
        val sb = StringBuilder()

        sb.append(address)

            val d =
                mapper.viewModel.valueXst.value ?: 0.0
            // The amount is appended only when it is positive, e.g. 1.5 gives
            // "address?amount=1.5"; toPlainString keeps exponent notation out of the text.
            if (d > 0) {
                sb.append("?amount=")
                sb.append(BigDecimal.valueOf(d).toPlainString())
            }

            val qr = sb.toString()

            val bitMatrix =
                mapper.viewModel.qrCodeWriter.encode(qr, BarcodeFormat.QR_CODE, 500, 500, null)

            val width = bitMatrix.width

            val height = bitMatrix.height

            val pixels = IntArray(width * height)

            // Set modules become opaque white (-0x1 is 0xFFFFFFFF in ARGB), and unset ones become
            // fully transparent.
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] =
                        if (bitMatrix.get(x, y)) -0x1 else 0x00000000
                }
            }

            val myBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            myBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            emit(myBitmap)
    } catch (e: WriterException) {
        Timber.e(e)
    }

    // Both the success path and a caught WriterException reach this line, so the loading flag is
    // cleared either way.
    mapper.viewModel.qrLoading.postValue(false)
}
