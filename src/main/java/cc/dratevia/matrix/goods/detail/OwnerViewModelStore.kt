/*
 * Hands back the ViewModelStore of the owner that the producer supplies.
 */
package cc.dratevia.matrix.goods.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 返回 [ownerProducer] 所提供的 ViewModelStoreOwner 的 ViewModelStore
 */
class OwnerViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * The producer runs on each call, so the owner is resolved only when a store is needed.
     */
    override fun invoke(): ViewModelStore {
        val ownerView = ownerProducer().viewModelStore
        return ownerView
    }
}
