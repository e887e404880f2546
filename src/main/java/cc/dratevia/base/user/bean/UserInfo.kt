/*
 * Holds a user's record, filled from JSON through the Gson key mappings and passed between Android
 * components as a Parcelable. writeToParcel writes the nine fields in constructor order, and
 * createFromParcel reads them back in that same order and with the same types, so any field change
 * must be made in both. Android finds the Creator through the static CREATOR field.
 */
package cc.dratevia.base.user.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
/**
 *
 * @Description:用户信息类
 * 数据类会自动生成 equals/hashCode、toString、component、copy 等方法
 */
data class UserInfo(
   var expire: Long = 0,
   var token: String = "",
   val nickname: String = "",
   @SerializedName("user_id")
   val id: Long = 0,
   @SerializedName("openid")
   val openId: String = "",
   @SerializedName("app_id")
   private val appId: Int = 1,
   @SerializedName("unionid")
   val unionId: String = "",
   var avatar: String = "",
   private val mobile: String = ""
):Parcelable{
   /**
    * Zero, since no file descriptors are written.
    */
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeLong(expire)
      out.writeString(token)
      out.writeString(nickname)
      out.writeLong(id)
      out.writeString(openId)
      out.writeInt(appId)
      out.writeString(unionId)
      out.writeString(avatar)
      out.writeString(mobile)
   }

   class Creator : Parcelable.Creator<UserInfo>{
      override fun createFromParcel(parcel: Parcel): UserInfo {
         // Arguments follow constructor order; a null string in any of the string slots makes the
         // !! throw.
         return UserInfo(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
         )
      }

      override fun newArray(size: Int): Array<UserInfo?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField val CREATOR: Parcelable.Creator<UserInfo> = Creator()
   }
}
