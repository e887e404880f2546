/*
 * Holds the goods-video red packet rule that Gson fills from the is_on and each_video_trigger_time
 * keys. It is written to a Parcel by hand as an int flag followed by a long, and ParcelCreator
 * reads the two values back in that same order.
 */
package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator") data class RedPacketGetRuleInGoodsVideo(
  /**
   * 是否开启
   */
  @SerializedName("is_on") var isOn: Boolean = false,

  /**
   * 倒计时
   */
  @SerializedName("each_video_trigger_time") var countDownTime: Long = 0L,
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isOn) 1 else 0)
    dest.writeLong(countDownTime)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RedPacketGetRuleInGoodsVideo> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<RedPacketGetRuleInGoodsVideo> {
    /**
     * Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores for isOn.
     */
    override fun createFromParcel(parcel: Parcel): RedPacketGetRuleInGoodsVideo =
      RedPacketGetRuleInGoodsVideo(parcel.readInt() != 0, parcel.readLong())

    override fun newArray(size: Int): Array<RedPacketGetRuleInGoodsVideo?> = arrayOfNulls(size)
  }
}
