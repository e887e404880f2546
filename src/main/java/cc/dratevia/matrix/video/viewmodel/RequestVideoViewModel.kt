/*
 * Wraps the video service calls in BaseViewModel's request helper. List loading publishes results
 * through LiveData, while follow, like, view logging and their undo actions report through
 * caller-supplied callbacks. videoList keeps a page cursor that it resets on refresh and moves
 * after each response. Callbacks get true with an empty message on success, or false with the
 * error message.
 */
package cc.dratevia.matrix.video.viewmodel

import androidx.lifecycle.MutableLiveData
import app.video.VideoServiceHolder
import cc.dratevia.matrix.partner.bean.Partner
import cc.dratevia.matrix.video.bean.VideoInfo
import cc.dratevia.matrix.video.bean.VideoOption
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import state.ListUiState

/**
 * @describe 汇集有关视频列表、浏览、点赞、关注的请求
 */
class RequestVideoViewModel() : BaseViewModel() {
    /**
     * Next page to request; only videoList reads and changes it.
     */
    var page = 1
    val partnerLiveData = MutableLiveData<Partner?>()
    val videoListLiveData = MutableLiveData<ListUiState<VideoInfo>>()

    fun videoFollow(authorId: Long, videoType: Int, callback: (Boolean, String) -> Unit) {
        request({ VideoServiceHolder.service.subscribeAuthor(authorId, videoType) }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

    fun videoLike(
        videoId: Long,
        videoType: Int,
        callback: (Boolean, VideoOption?, String) -> Unit
    ) {
        // On success the VideoOption from the service is passed through; on failure the callback
        // gets null.
        request({ VideoServiceHolder.service.likeVideo(videoId, videoType) }, {
            callback.invoke(true, it, "")
        }, {
            callback.invoke(false, null, it.errorMsg)
        })
    }

    fun videoList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request({ VideoServiceHolder.service.videoList(page) }, {
            // A null response or a null list counts as size 0, so exactly one of hasMore and
            // noData is true.
            val hasMore = (it?.videoList?.size ?: 0) > 0
            val noData = (it?.videoList?.size ?: 0) <= 0
            // 没有数据时回退页码，且不小于第一页
            if (hasMore) {
                page++
            } else {
                // For example, if page 3 returns nothing the cursor becomes 2, so the next load
                // asks for page 2 again.
                page--
                if (page < 1) {
                    page = 1
                }
            }
            // isFirstEmpty is set only when a refresh comes back empty; an empty later page just
            // ends paging.
            val empty = isRefresh && noData
            val data = it?.videoList ?: ArrayList<VideoInfo>()
            videoListLiveData.setValue(ListUiState(true, isRefresh = isRefresh, isEmpty = noData,
                hasMore = hasMore, isFirstEmpty = empty, listData = data))
            if (isRefresh) {
                // The partner is replaced only on refresh, so paging keeps it, and a null partner
                // clears it.
                partnerLiveData.setValue(it?.partner)
            }
        }, {
            // On failure the page cursor is left as it was, so a retry requests the same page.
            videoListLiveData.setValue(ListUiState(false, it.errorMsg, it.errCode, isRefresh,
                listData = ArrayList<VideoInfo>()))
        })
    }

    fun videoScan(videoId: Long, videoType: Int, callback: (Boolean, String) -> Unit) {
        request({ VideoServiceHolder.service.logVideo(videoId, videoType) }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

    fun videoUnfollow(authorId: Long, videoType: Int, callback: (Boolean, String) -> Unit) {
        request({ VideoServiceHolder.service.unsubscribeAuthor(authorId, videoType) }, {
            callback.invoke(true, "")
        }, {
            callback.invoke(false, it.errorMsg)
        })
    }

    fun videoUnlike(
        videoId: Long,
        videoType: Int,
        callback: (Boolean, VideoOption?, String) -> Unit
    ) {
        request({ VideoServiceHolder.service.cancelLikeVideo(videoId, videoType) }, {
            callback.invoke(true, it, "")
        }, {
            callback.invoke(false, null, it.errorMsg)
        })
    }
}
