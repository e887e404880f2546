/*
 * Shows a list of Order items through a multi-type adapter that registers a single row layout. All
 * filling of an order row is handed to OrderHelper.
 */
package cc.dratevia.matrix.order

import cc.dratevia.matrix.app.ext.applyMode
import cc.dratevia.matrix.order.bean.Order
import cc.iheying.jhs.R
import app.storage.ModeCache
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderAdapter(list: MutableList<Order>?, private val pageType: Int) : BaseDelegateMultiAdapter<Order, BaseViewHolder>(list) {

    /**
     * View type returned for every position, and the only one registered with a layout.
     */
    private val orderItemType = 1

    private val placeholderType = 2

    init {
        // Applies the cached display mode to this adapter before the type delegate is set.
        applyMode(this, ModeCache.mode)
        // The delegate ignores the data and the position, so every row gets orderItemType.
        this.setMultiTypeDelegate(object : BaseMultiTypeDelegate<Order>() {
            override fun getItemType(data: List<Order>, position: Int): Int {
                return orderItemType
            }
        })
        // Maps orderItemType to R.layout.order_item, so every row inflates that layout.
        getMultiTypeDelegate()?.addItemType(orderItemType, R.layout.order_item)
    }

    /**
     * Looks up each child view of the row by id and passes them to OrderHelper, with the order and
     * the fixed "orderList" string, to be filled. Other view types are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: Order) {
        when (holder.itemViewType) {
            orderItemType -> {
                OrderHelper.instance.bindOrderItem(
                    item,
                    holder.getView(R.id.tvGoodsTitle),
                    holder.getView(R.id.tvGoodsDesc),
                    holder.getView(R.id.ivGoods),
                    holder.getView(R.id.tvPriceGoods),
                    holder.getView(R.id.layoutGoods),
                    holder.getView(R.id.tvPriceOrder),
                    holder.getView(R.id.tvStatus),
                    holder.getView(R.id.tvNumOfSold),
                    holder.getView(R.id.ivShop),
                    holder.getView(R.id.tvShop),
                    holder.getView(R.id.tvRevokeRedPacket),
                    holder.getView(R.id.tvExpress),
                    holder.getView(R.id.tvPayDesc),
                    holder.getView(R.id.layoutButtons),
                    holder.getView(R.id.layoutExpress),
                    holder.getView(R.id.tvExpressDesc),
                    "orderList"
                )
            }
        }
    }


}
