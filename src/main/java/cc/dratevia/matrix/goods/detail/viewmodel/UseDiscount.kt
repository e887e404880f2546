/*
 * Discount entry plus the amount applied, which defaults to zero.
 */
package cc.dratevia.matrix.goods.detail.viewmodel

import cc.dratevia.matrix.goods.bean.Discount

class UseDiscount(var useValue: Float = 0f): Discount()
