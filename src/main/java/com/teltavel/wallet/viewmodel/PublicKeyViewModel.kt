/*
 * Looks up an account by name, turns it into a key string, and renders that string as a QR bitmap.
 * The account LiveData feeds publicKey through keyObserver, and publicKey drives qrCode through
 * switchMap, so each new key string starts a new bitmap build. isLoading is set to true at the
 * start of each build and back to false at its end.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import timber.log.Timber
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver

class PublicKeyViewModel(
    application: Application,
    accountDao: AccountDao,
    val accountManager: WalletAddressDeriver,
    val accountName: String
) : AndroidViewModel(application) {


    /**
     * Emits nothing when no account has this name, so accountType, publicKey and qrCode never get
     * a value.
     */
    val account: LiveData<AccountEntity> = liveData<AccountEntity>(Dispatchers.IO) {
        val entity = accountDao.findAccountByName(accountName)
        if (entity != null) {
            emit(entity)
        }
    }
    val accountType = account.map { it.accountType }
    val publicKey = MediatorLiveData<String>()

    val sharedText = SingleLiveEvent<String>()
    val qrCodeWriter = MultiFormatWriter()
    val isLoading = MutableLiveData(false)
    val shareUri = SingleLiveEvent<Uri>()

    /**
     * Ignores its argument and reads account.value. For PRIVATE_KEY accounts it posts the result
     * of derivePrivateKeyWif, and for all other types the derived public address.
     */
    val keyObserver = Observer<Any> {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val account = account.value ?: return@launch

            if (account.accountType == AccountType.PRIVATE_KEY) {
                val privateKeyHex =
                    accountManager.derivePrivateKeyWif(account)
                // postValue is used because this runs on an IO thread, not the main thread.
                publicKey.postValue(privateKeyHex)
            } else {
                val publicKey2 = accountManager.derivePublicKeyAddress(account)
                publicKey.postValue(publicKey2)
            }
        }
    }

    init {
        // The mediator only forwards account changes while publicKey itself has an active
        // observer, for example through an observed qrCode.
        publicKey.addSource(account, keyObserver)
    }

    val qrCode: LiveData<Bitmap?> = publicKey.switchMap { publicKey ->
        liveData<Bitmap?>(Dispatchers.Default) {
            isLoading.postValue(true)
            // Clear the previous code while the new one is generated
            emit(null)
            delay(1000)

            try {
                // A zero margin drops the blank border, so the modules fill the whole 500x500
                // bitmap.
                val hints = mapOf(EncodeHintType.MARGIN to 0)
                val result =
                    qrCodeWriter.encode(publicKey, BarcodeFormat.QR_CODE, 500, 500, hints)
                val w = result.width
                val h = result.height
                // Pixels are stored row by row at index y*w+x; for example, with w=500 the module
                // at (3,2) goes to index 1003.
                val pixels = IntArray(w * h)
                for (y in 0 until h) {
                    val offset = y * w

                    for (x in 0 until w) {
                        pixels[offset + x] =
                            if (result.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }

                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
                emit(bitmap)
            } catch (e: WriterException) {
                Timber.e(e)
            }
            isLoading.postValue(false)
        }
    }
}
