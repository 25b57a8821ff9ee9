/*
 * Describes a disclaimer screen by string and drawable resource ids, an id and a notice-visibility
 * flag, and implements Parcelable by hand. writeToParcel and Creator.createFromParcel must handle
 * the six fields in the same order, because a Parcel carries no field names.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Disclaimer(@StringRes val headline: Int,
                      @StringRes val notice: Int,
                      @StringRes val checkBox: Int,
                      @DrawableRes val icon: Int,
                      val id: Int,
                      val noticeVisible: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headline)
        parcel.writeInt(notice)
        parcel.writeInt(checkBox)
        parcel.writeInt(icon)
        parcel.writeInt(id)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if(noticeVisible) 1 else 0)
    }

    class Creator : Parcelable.Creator<Disclaimer> {
        override fun createFromParcel(parcel: Parcel): Disclaimer {
            return Disclaimer(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Disclaimer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Disclaimer> = Creator()
    }
}
