/*
 * Appends a title-tag drawable to the given list for each tag of type 1 and returns that same
 * list.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.matrix.goods.bean.GoodsDetail
import cc.iheying.jhs.R

class TitleTagIcons(private val detail: GoodsDetail) : (MutableList<Int>) -> MutableList<Int> {
    override fun invoke(contentApply: MutableList<Int>): MutableList<Int> {
        detail.titleTags?.forEach {
            // Tags of other types add nothing, and null titleTags leave the list unchanged.
            when (it.type) {
                1 -> contentApply.add(R.drawable.goods_detail_title_tag_1)
            }
        }
        return contentApply
    }
}
