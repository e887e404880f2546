/*
 * A Robolectric test of ShowCustomLayer on a ShortVideoSceneView in a bare Activity, without the
 * app's Application. The scene gets a CustomLayer whose creator builds a ShowCustomLayer over a
 * platform list-item layout and records its listener's codes. A bind callback records the index of
 * each non-null bound view. Three URL items are loaded and the main looper is drained.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer.custom

import android.app.Activity
import android.os.Looper
import android.view.View
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowCustomLayerTest {

    @Test
    fun theFirstPageBindsTheLayerAndItsListenerHearsThePlayErrorWithoutALicence() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scene = ShortVideoSceneView(activity).also { activity.setContentView(it) }
        val layers = ArrayList<ShowCustomLayer>()
        val bound = ArrayList<Int>()
        val codes = ArrayList<Int>()
        scene.setCustomLayer(CustomLayer(object : CustomLayerCreator {
            override fun createCustomLayer() = ShowCustomLayer(android.R.layout.simple_list_item_1, customLayerTag)
                .apply { setEventListener { codes += it.code() } }.also { layers += it }
            override fun getCustomLayerTag() = "custom"
        }) { view, index -> if (view != null) bound += index })
        scene.pageView().setItems(List(3) { VideoItem.createUrlItem("$it", "http://127.0.0.1/$it.mp4", null, 0, "", "v$it") })
        shadowOf(Looper.getMainLooper()).idle()

        // first() is the earliest page bound, which must be page 0.
        assertEquals(0, bound.first())
        assertEquals(listOf(2009), codes)
        val layer = layers.first()
        // The dialog-show reason leaves the layer visible, while any other reason, as in the next
        // call, sets it to GONE.
        layer.requestHide("request_dismiss_reason_dialog_show")
        assertEquals(View.VISIBLE, layer.view!!.visibility)
        layer.requestHide("other")
        assertEquals(View.GONE, layer.view!!.visibility)
    }
}
