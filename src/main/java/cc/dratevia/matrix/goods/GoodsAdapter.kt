/*
 * Binds goods into cards sized for two columns, using one view type. Each card's height is
 * computed in onCreateViewHolder from the RecyclerView's measured width and the spacings passed to
 * the constructor. convert fills in the title, red-packet and discount tags, price, sold count, a
 * top-rounded image and an optional cover. The tag row is cleared before tag views are inflated
 * afresh on each bind, so a recycled holder never keeps tags from an earlier item.
 */
package cc.dratevia.matrix.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cc.dratevia.base.app.ext.contextDimensionPixelSize
import cc.dratevia.base.app.ext.formatLongCount
import cc.dratevia.base.app.ext.toYuanNum
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.base.app.ext.viewDimensionPixelSize
import cc.dratevia.base.widget.IconsTextView
import cc.dratevia.matrix.databinding.GoodsItemDiscountTagBinding
import cc.dratevia.matrix.databinding.GoodsItemRevokeRedPacketBinding
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.goods.bean.GoodsDiscountTag
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ValueUtils
import app.util.dpToPx
import app.util.runIfEnabled

class GoodsAdapter(
    list: MutableList<Goods>,
    // 是否隐藏标签
    private val hideDiscountTags: Boolean = false,
    // 列表左右间隔
    private val horizontalEdge: Int = appContext.contextDimensionPixelSize(R.dimen.horizontal_edge_secondary),
    // 列表子项间隔
    private val itemEdge: Int = appContext.contextDimensionPixelSize(R.dimen.goods_horizontal_edge),
    private val where: String = "",
) : BaseDelegateMultiAdapter<Goods, BaseViewHolder>(list) {

    private val itemViewType = 1
    private val extraViewType = 2

    /**
     * The delegate maps every position to itemViewType, so goods_item is the only layout
     * registered and used.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Goods>() {
            override fun getItemType(data: List<Goods>, position: Int): Int {
                var type = itemViewType
                return type
            }

        })
        getMultiTypeDelegate()?.addItemType(itemViewType, R.layout.goods_item)
    }

    /**
     * Item width is half of what remains after two horizontal edges and one gap between the
     * columns. Height adds four fixed dp amounts (44+25+28+10) plus any item gap beyond the
     * goods_horizontal_edge default. For example, a width of 1080px with horizontalEdge 30 and
     * itemEdge 24 gives (1080-60-24)/2 = 498px. This relies on the RecyclerView already being
     * measured. Before that, measuredWidth is 0 and only the fixed part remains.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val width = (recyclerView.measuredWidth - horizontalEdge * 2 - itemEdge) / 2
        holder.itemView.layoutParams?.height = width + ConvertUtils.dp2px(44f) + ConvertUtils.dp2px(25f) + ConvertUtils.dp2px(28f) + ConvertUtils.dp2px(10f) +
                (itemEdge - context.contextDimensionPixelSize(R.dimen.goods_horizontal_edge))
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Goods) {
        when (holder.itemViewType) {
            itemViewType -> {
                val tvTitle = holder.getView<IconsTextView>(R.id.tvTitle)
                // Titles without titleTags are set as plain text. Otherwise
                // setTextWithImageSupplier is used, with a contentApply that returns each element
                // unchanged.
                if (item.titleTags.isNullOrEmpty()) {
                    tvTitle.setText(item.title)
                } else {
                    tvTitle.setTextWithImageSupplier(item.title,
                        contentApply = {
                            when (this) {
                                else -> {
                                    this
                                }
                            }
                        })
                }

                // The red-packet chip, if any, is added before the discount tags, so it sits
                // leftmost. Every chip gets the goods_tag_height height and a 5dp right margin.
                if (!item.discountTags.isNullOrEmpty() || item.revokeRedPacket > 0) {
                    holder.getView<LinearLayout>(R.id.layoutDiscountTags).apply {
                        removeAllViews()
                        visibility = View.VISIBLE

                        if (item.revokeRedPacket > 0) {
                            // The view is inflated against the item view for its layout params but
                            // not attached, then added to the row with its own LinearLayout
                            // params.
                            val rpView = LayoutInflater.from(this.context).inflate(
                                R.layout.goods_item_revoke_red_packet,
                                holder.itemView as ViewGroup, false,
                            )
                            GoodsItemRevokeRedPacketBinding.bind(rpView).let { it0 ->
                                it0.revokeRedPacketText.setText(
                                    rpView.context.getString(
                                        R.string.revoke_red_packet_2,
                                        ValueUtils.toString(item.revokeRedPacket)
                                    )
                                )
                            }
                            val lp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                viewDimensionPixelSize(R.dimen.goods_tag_height),
                            )
                            lp.setMargins(0, 0, dpToPx(5), 0)
                            addView(rpView, lp)
                        }

                        runIfEnabled {
                            item.discountTags = arrayListOf()
                            item.discountTags?.add(GoodsDiscountTag("立减60元"))
                        }

                        // One chip is inflated per discount tag, with its text taken from
                        // tag.name.
                        item.discountTags?.forEach { tag ->
                            val discountTagView =
                                LayoutInflater.from(context).inflate(
                                    R.layout.goods_item_discount_tag,
                                    holder.itemView as ViewGroup, false,
                                )
                            GoodsItemDiscountTagBinding.bind(discountTagView).apply {
                                text.setText(tag.name)
                            }
                            val lp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                viewDimensionPixelSize(R.dimen.goods_tag_height),
                            )
                            lp.setMargins(0, 0, dpToPx(5), 0)
                            addView(discountTagView, lp)
                        }
                    }
                } else {
                    // With nothing to show, hideDiscountTags chooses GONE, which collapses the
                    // row, or INVISIBLE, which keeps its space in the card.
                    holder.getView<LinearLayout>(R.id.layoutDiscountTags).visibility =
                        if (hideDiscountTags) {
                            View.GONE
                        } else {
                            View.INVISIBLE
                        }
                }

                holder.setText(R.id.tvStartOfPrice, item.priceTitle)
                holder.setText(R.id.tvPrice, item.showPrice.toYuanNum())

                holder.setText(
                    R.id.tvNumOfSold, item.showNumOfSold.formatLongCount(R.string.goods_sold)
                )

                val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
                // The image is center-cropped and rounded on its top-left and top-right corners
                // only, both by goods_item_round_corner. The bottom corners stay square.
                ivGoods.loadImage(item.goodsImage) {
                    apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                GranularRoundedCorners(
                                    context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat(),
                                    context.contextDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat(),
                                    0f,
                                    0f,
                                ),
                            )
                    )
                }
                // The cover is shown only when the adapter was built with where equal to
                // shopDetail. Every bind sets it explicitly, so recycled holders pick up the right
                // state.
                if (where == "shopDetail") {
                    holder.setVisible(R.id.cover, true)
                } else {
                    holder.setVisible(R.id.cover, false)
                }
            }
        }
    }

}
