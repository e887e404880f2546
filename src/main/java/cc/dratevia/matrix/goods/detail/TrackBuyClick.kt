/*
 * Fills a click-tracking JSON object with the goods name, goods id and a fixed buy button label.
 * With a null detail, name and id carry no value.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.matrix.goods.bean.GoodsDetail
import org.json.JSONObject

class TrackBuyClick(private val detail: GoodsDetail?) : (JSONObject) -> Unit {
    override fun invoke(click: JSONObject) {
        click.put("goods_name", detail?.title)
        click.put("goods_id", detail?.id)
        click.put("button_name", "立即购买")
    }
}
