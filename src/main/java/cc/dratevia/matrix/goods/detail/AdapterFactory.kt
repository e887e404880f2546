/*
 * Factory that builds a new GoodsDetailAdapter backed by an empty ArrayList each time.
 */
package cc.dratevia.matrix.goods.detail

object AdapterFactory : () -> GoodsDetailAdapter {
    override fun invoke(): GoodsDetailAdapter = GoodsDetailAdapter(ArrayList())
}
