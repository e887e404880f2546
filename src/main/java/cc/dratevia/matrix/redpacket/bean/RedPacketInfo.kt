package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import l4.c_2

@SuppressLint("ParcelCreator") data class RedPacketInfo(
  /**
   * 金额
   */
  @c_2("money") var value: Float = 0f,

  /**
   * 红包类型
   */
  @c_2("type")
  var type: Int = 0,

  /**
   * 红包状态
   */
  @c_2("status") var status: Int = 0,
) : Parcelable {

  override fun describeContents(): Int = 0
  /**
   * Order must match createFromParcel: value, type, status. type and status are both ints, so
   * swapping them would exchange their values without any error.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeFloat(value)
    dest.writeInt(type)
    dest.writeInt(status)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RedPacketInfo> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<RedPacketInfo> {
    override fun createFromParcel(parcel: Parcel): RedPacketInfo =
      RedPacketInfo(parcel.readFloat(), parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<RedPacketInfo?> = arrayOfNulls(size)
  }
}
