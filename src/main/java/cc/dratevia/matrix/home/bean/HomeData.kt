/*
 * Gathers the home screen payload (goods, partner entries, banners and the icon section), filled
 * from JSON by Gson and written to a Parcel by hand. writeToParcel and
 * DataCreator.createFromParcel share one layout: for each field in turn, an int flag (0 for null,
 * 1 for present), then, for lists, a count followed by the elements. Goods and partners go through
 * writeParcelable, which also records their class. Banners and icons are written with their own
 * writeToParcel and read back through their CREATOR. Each write must therefore stay paired with
 * its matching read, in the same order.
 */
package cc.dratevia.matrix.home.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.partner.bean.Partner
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HomeData(
    @SerializedName(value = "goods_list")
    val goodsList: ArrayList<Goods>? = null,

    @SerializedName(value = "index_mini")
    val miniProgramPartner: ArrayList<Partner>? = null,

    @SerializedName(value = "index_banner")
    val homeBanners: ArrayList<HomeBanner>? = null,

    @SerializedName(value = "index_icon")
    val homeIcons: HomeIcons? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 and then a count of 0,
        // so the reader can tell null from empty.
        if (goodsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goodsList.size)
            goodsList.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        if (miniProgramPartner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(miniProgramPartner.size)
            miniProgramPartner.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        if (homeBanners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeBanners.size)
            homeBanners.forEach {
                // No class name comes before these entries, unlike the goods and partners above,
                // so the reader calls HomeBanner.CREATOR directly.
                it.writeToParcel(dest, flags)
            }
        }


        if (homeIcons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeIcons.writeToParcel(dest, flags)
        }
    }

    class DataCreator : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel): HomeData {

            var goodsList: ArrayList<Goods>? = null

            var miniProgramPartner: ArrayList<Partner>? = null

            var homeBanners: ArrayList<HomeBanner>? = null

            var homeIcons: HomeIcons? = null

            // Each flag read here must line up with the one written; a flag of 0 leaves the field
            // null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                goodsList = ArrayList(size)

                for (i in 0 until size) {
                    // HomeData's class loader is passed so the Goods class recorded in the parcel
                    // can be loaded.
                    goodsList.add(parcel.readParcelable<Goods>(HomeData::class.java.classLoader)!!)
                }
            }

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                miniProgramPartner = ArrayList(size)
                for (i in 0 until size) {
                    miniProgramPartner.add(parcel.readParcelable<Partner>(HomeData::class.java.classLoader)!!)
                }
            }

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                homeBanners = ArrayList(size)

                for (i in 0 until size) {
                    homeBanners.add(HomeBanner.CREATOR.createFromParcel(parcel))
                }
            }

            if (parcel.readInt() != 0) {
                homeIcons = HomeIcons.CREATOR.createFromParcel(parcel)
            }

            return HomeData(
                goodsList,
                miniProgramPartner,
                homeBanners,
                homeIcons
            )
        }

        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeData> = DataCreator()
    }
}
