package cc.dratevia.matrix.video.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.matrix.video.bean.VideoInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The videos of the feed, in the order of the pager's items. */
class VideoViewModel : BaseViewModel() {
    val videos = MutableLiveData<ArrayList<VideoInfo>>()
}
