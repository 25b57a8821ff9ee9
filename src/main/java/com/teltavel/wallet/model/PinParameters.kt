/*
 * Carries seven boolean flags across a Parcel, writing each as int 1 or 0 and reading them back in
 * the same fixed order.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable

data class PinParameters(
    val isSetup: Boolean,
    val isChange: Boolean,
    var isOverlayAuth: Boolean,
    val isSendAuth: Boolean,
    val isPrivateKeyAuth: Boolean,
    val disableBiometricAuth: Boolean,
    val recovering: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Values are read back by position, so this write order must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (isSetup) 1 else 0)
        parcel.writeInt(if (isChange) 1 else 0)
        parcel.writeInt(if (isOverlayAuth) 1 else 0)
        parcel.writeInt(if (isSendAuth) 1 else 0)
        parcel.writeInt(if (isPrivateKeyAuth) 1 else 0)
        parcel.writeInt(if (disableBiometricAuth) 1 else 0)
        parcel.writeInt(if (recovering) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PinParameters> {
        override fun createFromParcel(parcel: Parcel): PinParameters {
            // Any nonzero int reads as true; the seven reads consume the ints in exactly the order
            // writeToParcel wrote them.
            return PinParameters(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PinParameters?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * True when isChange, isSendAuth or isPrivateKeyAuth is set; the other flags have no effect here.
 */
fun PinParameters.isBackButtonVisible(): Boolean {
    return isChange || isSendAuth || isPrivateKeyAuth
}
