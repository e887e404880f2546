/*
 * Holds two optional red packet rules, one for goods videos and one for normal videos, parsed by
 * Gson and carried as a Parcelable. Each rule is written as a 1 or 0 presence marker, followed by
 * the rule's own inline fields when it is present. createFromParcel reads the markers and rules
 * back in the same order.
 */
package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RedPacketGetRule(
    @SerializedName("goods_redpacket") var ruleInGoodsVideo: RedPacketGetRuleInGoodsVideo? = null,
    @SerializedName("surprise_redpacket") var ruleInNormalVideo: RedPacketGetRuleInNormalVideo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ruleInGoodsVideo?.let {
            out.writeInt(1)
            ruleInGoodsVideo!!.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        ruleInNormalVideo?.let {
            out.writeInt(1)
            ruleInNormalVideo!!.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RedPacketGetRule> {
        override fun createFromParcel(parcel: Parcel): RedPacketGetRule {
            return RedPacketGetRule(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RedPacketGetRuleInGoodsVideo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() != 0) {
                    RedPacketGetRuleInNormalVideo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<RedPacketGetRule?> {
            return arrayOfNulls(size)
        }

    }
}
