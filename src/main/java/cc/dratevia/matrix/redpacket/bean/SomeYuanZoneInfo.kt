/*
 * Holds a zone's picture list, title, description and amount from JSON. They are written to a
 * Parcel in field order as a string list, two strings and an int, and ParcelCreator reads them
 * back in that order.
 */
package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 某元专区信息模型
 */
@SuppressLint("ParcelCreator") data class SomeYuanZoneInfo(
  /**
   * 商品图片
   */
  @SerializedName("item_pic_list") var pics: ArrayList<String>? = null,

  /**
   * 标题
   */
  @SerializedName("title") var title: String = "",

  /**
   * 描述
   */
  @SerializedName("desc") var desc: String = "",

  /**
   * 面值
   */
  @SerializedName("zone_amount") var eventValue: Int = 0,
) : Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeStringList(pics)
    dest.writeString(title)
    dest.writeString(desc)
    dest.writeInt(eventValue)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SomeYuanZoneInfo> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<SomeYuanZoneInfo> {
    /**
     * createStringArrayList yields null when a null list was written, so pics stays nullable. The
     * title and desc reads are asserted non-null with !! because those fields are declared
     * non-null.
     */
    override fun createFromParcel(parcel: Parcel): SomeYuanZoneInfo =
      SomeYuanZoneInfo(parcel.createStringArrayList(), parcel.readString()!!, parcel.readString()!!,
          parcel.readInt())

    override fun newArray(size: Int): Array<SomeYuanZoneInfo?> = arrayOfNulls(size)
  }
}
