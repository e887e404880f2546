/*
 * Holds one red packet's amount, type and status as Gson reads them from the money, type and
 * status keys. They are written to a Parcel by hand as a float and then two ints.
 */
package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator") data class RedPacketInfo(
  /**
   * 金额
   */
  @SerializedName("money") var value: Float = 0f,

  /**
   * 红包类型
   */
  @SerializedName("type")
  var type: Int = 0,

  /**
   * 红包状态
   */
  @SerializedName("status") var status: Int = 0,
) : Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeFloat(value)
    dest.writeInt(type)
    dest.writeInt(status)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RedPacketInfo> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<RedPacketInfo> {
    /**
     * Reads must follow the write order: the first readInt is type and the second is status.
     * Swapping them would mix the two silently, since both are ints.
     */
    override fun createFromParcel(parcel: Parcel): RedPacketInfo =
      RedPacketInfo(parcel.readFloat(), parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<RedPacketInfo?> = arrayOfNulls(size)
  }
}
