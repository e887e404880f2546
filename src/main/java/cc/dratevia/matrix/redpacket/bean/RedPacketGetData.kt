/*
 * Red packet claim state for a goods item, parsed by Gson and carried as a Parcelable. Fields are
 * written and read back in one fixed order. The two nested values use different schemes: goods
 * goes through writeParcelable, while zone info is preceded by a 1 or 0 marker and then written
 * inline with its own writeToParcel.
 */
package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import cc.dratevia.matrix.goods.bean.Goods
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RedPacketGetData(
    @SerializedName("can_redpacket") var isCanGet: Boolean = false,
    @SerializedName("redpacket_amount") var redPacketValue: Float = 0f,
    @SerializedName("countdown_time") var countdownTime: Long = 0,
    @SerializedName("goods_redpacket_item_info") var goods: Goods? = null,
    @SerializedName("zone_info") var someYuanZoneInfo: SomeYuanZoneInfo? = null,
    @SerializedName("start_time") var startTime: Long = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCanGet) 1 else 0)
        out.writeFloat(redPacketValue)
        out.writeLong(countdownTime)
        out.writeParcelable(goods, flags)
        // The marker lets createFromParcel return null for missing zone info without reading
        // further; writing the marker and the nested fields in any other order would make
        // startTime read from the wrong offset.
        someYuanZoneInfo?.let {
            out.writeInt(1)
            someYuanZoneInfo!!.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeLong(startTime)
    }

    companion object CREATOR : Parcelable.Creator<RedPacketGetData> {
        override fun createFromParcel(parcel: Parcel): RedPacketGetData {
            return RedPacketGetData(
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readParcelable(RedPacketGetData::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SomeYuanZoneInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RedPacketGetData?> {
            return arrayOfNulls(size)
        }

    }
}
