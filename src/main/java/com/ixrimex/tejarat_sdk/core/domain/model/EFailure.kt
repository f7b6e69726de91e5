package com.ixrimex.tejarat_sdk.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A failure reported to BaseCallback.onFailure; Parcelable so TejaratSDKActivity can return it as
 * a result extra.
 */
data class EFailure(
    val statusCode: Int,
    val statusMessage: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(statusMessage)
    }

    companion object CREATOR : Parcelable.Creator<EFailure> {
        override fun createFromParcel(source: Parcel) = EFailure(source.readInt(), source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<EFailure>(size)
    }
}
