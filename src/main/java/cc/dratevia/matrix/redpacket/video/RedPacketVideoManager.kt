/*
 * Runs a countdown while a video plays and asks for a red packet when it ends, using a rule
 * fetched once and cached in this singleton. startVideoCountdown fetches the rule first if none is
 * cached. It then cancels any running timer and starts one for goods videos (type 1) or normal
 * videos (type 2). Normal-video countdowns carry elapsed time across videos in goodsTime and
 * normalTime, so switching videos keeps the watched time; resetAndRequest and resetTimers clear
 * it.
 */
package cc.dratevia.matrix.redpacket.video

import androidx.lifecycle.LifecycleOwner
import cc.dratevia.base.countdown.CountDownUtil
import cc.dratevia.base.util.AppLogger
import cc.dratevia.matrix.redpacket.bean.RedPacketGetRule
import cc.dratevia.matrix.redpacket.viewmodel.RequestRedPacketViewModel

object RedPacketVideoManager {
  private const val TAG = "HLVideo"

  private val viewModel = RequestRedPacketViewModel()

  //上次累计时间
  private var goodsTime = 0L
  /**
   * Elapsed time carried over from earlier normal countdowns. goodsTime holds the elapsed time of
   * the current normal countdown and is set on each of its ticks.
   */
  private var normalTime = 0L
  private var normalTimer: CountDownUtil? = null
  private var goodsTimer: CountDownUtil? = null

  //全局缓存规则
  private var cachedRule: RedPacketGetRule? = null

  /**
   * Zeroes both counters before the request goes out, so the next normal countdown starts from
   * nothing. Only the request's result reaches the caller; the message is dropped.
   */
  private fun resetAndRequest(
    lifecycleOwner: LifecycleOwner,
    videoType: Int,
    callback: (Boolean) -> Unit
  ) {
    //1.清空时长
    goodsTime = 0
    normalTime = 0
    //2.重新开始请求视频
    viewModel.videoRedPacketGet(videoType) { result, msg ->
      //每次走到这里都会回调
      callback.invoke(result)
    }
  }

  /**
   * A null result keeps any earlier cached rule. then runs after every response, whether or not a
   * rule arrived.
   */
  @Synchronized fun fetchRedPacketRule(then: (() -> Unit)? = null) {
    viewModel.videoRedPacketRule { result, msg ->
      if (result != null) {
        cachedRule = result
      }
      then?.invoke()
    }
  }

  /**
   * videoType = 1 :商品视频
   * videoType = 2: 普通视频
   */
  @Synchronized fun startVideoCountdown(
    lifecycleOwner: LifecycleOwner,
    videoType: Int,
    callback: (Boolean) -> Unit
  ) {
    //获取最新规则
    if (cachedRule == null) {
      // Retries once the fetch callback fires, and only if a rule is now cached.
      fetchRedPacketRule { if (cachedRule != null) startVideoCountdown(lifecycleOwner, videoType, callback) }
      return
    }
    // Cancelling both timers first means only the countdown started last keeps running.
    goodsTimer?.cancelCountDown()
    normalTimer?.cancelCountDown()

    if (videoType == 1) {
      //商品
      val countDown = cachedRule?.ruleInGoodsVideo?.countDownTime ?: 0L
      // A zero or missing countdown, or a disabled rule, returns with both timers already
      // cancelled, so no packet is requested for this video.
      if (countDown <= 0) return
      val isOpen = cachedRule?.ruleInGoodsVideo?.isOn ?: false
      if (!isOpen) return
      val timer = CountDownUtil(lifecycleOwner, countDown)
      timer.startCountDown(object : CountDownUtil.CountDownListener {
        override fun onFinish() {
          // The goods countdown leaves the counters untouched. On completion it asks for a packet
          // and hands the result straight to the callback.
          viewModel.videoRedPacketGet(videoType) { r, msg ->
            //每次走到这里都会回调
            callback.invoke(r)
          }
        }

        override fun onTick(millisUntilFinished: Long) {
          AppLogger.d(TAG, "RedPacketInVideo goods onTick: $millisUntilFinished")
        }
      })
      goodsTimer = timer
    } else if (videoType == 2) {
      val totalTime = cachedRule?.ruleInNormalVideo?.countDownTime ?: 0L
      if (totalTime <= 0) return
      val isOpen = cachedRule?.ruleInNormalVideo?.isOn ?: false
      if (!isOpen) return
      //normal
      normalTime += goodsTime
      val timer = CountDownUtil(lifecycleOwner, totalTime)
      timer.startCountDown(object : CountDownUtil.CountDownListener {
        override fun onFinish() {
          resetAndRequest(lifecycleOwner, videoType, callback)
        }

        override fun onTick(millisUntilFinished: Long) {
          AppLogger.d(TAG, "RedPacketInVideo normal onTick: $millisUntilFinished")
          // Elapsed time of this countdown. With normalTime 10 and a total of 30, a tick leaving 9
          // gives goodsTime 21, and 31 > 30 fires the request before the timer ends.
          goodsTime = totalTime - millisUntilFinished
          if (normalTime + goodsTime > totalTime) {
            normalTimer?.cancelCountDown()
            resetAndRequest(lifecycleOwner, videoType, callback)
          }
        }
      })
      normalTimer = timer
    }
  }

  /**
   * Stops both countdowns but keeps the counters, so a later normal countdown still adds the time
   * already watched.
   */
  fun cancelTimers() {
    normalTimer?.cancelCountDown()
    goodsTimer?.cancelCountDown()
  }

  /** Cancels the timers and drops the watched time, so the next countdown starts afresh. */
  fun resetTimers() {
    cancelTimers()
    goodsTime = 0
    normalTime = 0
  }
}
