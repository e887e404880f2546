/*
 * Fills a click-tracking JSON object with the goods name, goods id and a fixed share button label.
 * A non-null detail is required.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.matrix.goods.bean.GoodsDetail
import org.json.JSONObject

class TrackShareClick(private val detail: GoodsDetail) : (JSONObject) -> Unit {
    override fun invoke(click: JSONObject) {
        click.put("goods_name", detail.title)
        click.put("goods_id", detail.id)
        click.put("button_name", "分享")
    }
}
