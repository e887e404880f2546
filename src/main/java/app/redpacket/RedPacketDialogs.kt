/*
 * Builds two blocking red-packet dialogs on the current top activity, both inside the shared frame
 * with a bottom close button and a scrollable content area. Each function reads a
 * RedPacketGetData, starts a countdown that rewrites one line on every tick, fills the content
 * views and wires the action and close buttons. The caller's callback gets true when the action
 * button is tapped, and false when the close button is tapped or the countdown ends. A local
 * reported flag stops the countdown from reporting again after a tap. When countdownTime is not
 * positive, the callback gets false at once and the returned dialog is never shown.
 */
package app.redpacket

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cc.dratevia.base.app.ext.formatMoney as formatMoneyPlain
import cc.dratevia.base.app.ext.toYuanNum as formatMoneyWithYuanPrefix
import cc.dratevia.base.app.ext.highlightText
import cc.dratevia.base.app.ext.loadRoundedImage
import cc.dratevia.base.app.ext.viewDimensionPixelSize
import cc.dratevia.base.countdown.CountDownUtil
import cc.dratevia.base.databinding.DialogTypeWithBottomCloseBtnBinding
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.matrix.databinding.RedPacketDialogInvokeRedRedPacketContentBinding
import cc.dratevia.matrix.databinding.RedPacketDialogRedPacketGotBinding
import cc.dratevia.matrix.redpacket.bean.RedPacketGetData
import cc.iheying.jhs.R

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ValueUtils

/**
 * Holds no state of its own; each call creates its own dialog, timer and flag, so two open dialogs
 * never share them.
 */
object RedPacketDialogs {

    /** 显示可撤单dialog */
    @JvmStatic
    fun showRevokeDialog(data: RedPacketGetData, callback: (Boolean) -> Unit): CustomDialog {
        val context = ActivityUtils.getTopActivity()
        val dialog =
            CustomDialog(context)
        // Requires the top activity to be an AppCompatActivity, because this cast is what ties the
        // dialog to its lifecycle.
        dialog.bindLifecycle(context as AppCompatActivity)

        val bind =
            DialogTypeWithBottomCloseBtnBinding.inflate(
                LayoutInflater.from(context)
            )

        val tvTitle = bind.dialogTitle
        // Either button sets this before the countdown can finish, so onFinish returns early
        // instead of dismissing again and calling back a second time with false.
        var reported = false
        // With no time left, the callback receives false here and the dialog is not shown.
        if (data.countdownTime > 0) {
            tvTitle.visibility = View.VISIBLE
            CountDownUtil(context,data.countdownTime)
                .startCountDown(object :
                    CountDownUtil.CountDownListener {
                    override fun onTick(time: Long) {
                        // Treats time as seconds: 3725 gives 3725/3600=1, 3725%3600/60=2 and
                        // 3725%60=5, shown as 01:02:05.
                        val s = String.format(
                            "%02d:%02d:%02d",
                            time / 3600,
                            time % 3600 / 60,
                            time % 60
                        )
                        // Refills the title string on each tick, passing the formatted time both
                        // inside the text and separately as the part that gets the accent color.
                        tvTitle.highlightText(
                            appContext.getString(R.string.red_packet_revoke_red_packet_title, s),
                            s,
                            ColorUtils.getColor(R.color.colorAccentSecondary),
                            ColorUtils.getColor(R.color.colorTextTitle)
                        )
                    }
                    override fun onFinish() {
                        //结束掉
                        if (reported) return
                        dialog.dismiss()
                        callback(false)
                    }
                })
        } else {
            //结束掉
            dialog.dismiss()
            callback(false)
            return dialog
        }

        val contentBinding =
            RedPacketDialogInvokeRedRedPacketContentBinding.inflate(
                LayoutInflater.from(context)
            )
        val container = bind.scrollView
        // Caps the scroll area at the dialog's maximum height and clears any views already in the
        // shared layout before this content is added.
        container.setMaxHeight(dialog.getScrollMaxHeight())
        container.removeAllViews()
        contentBinding.ivGoods.loadRoundedImage(
            data.goods?.goodsImage,
            container.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
        )
        // A missing goods price shows as zero instead of an empty field.
        contentBinding.tvPrice.text = (data.goods?.showPrice ?: 0f).formatMoneyWithYuanPrefix()
        contentBinding.tvGoodsTitle.text = data.goods?.title ?: ""
        // The revoke amount is formatted twice, once into the slogan string and once as the part
        // to emphasize; a null amount goes through ValueUtils.toString.
        contentBinding.tvSlogan.highlightText(
            appContext.getString(
                R.string.red_packet_revoke_red_packet,
                ValueUtils.toString(data.goods?.revokeRedPacket?.formatMoneyPlain())
            ),
            ValueUtils.toString(data.goods?.revokeRedPacket?.formatMoneyPlain()),
            ColorUtils.getColor(R.color.colorAccentSecondary),
            ColorUtils.getColor(R.color.colorTextTitle)
        )

        container.addView(contentBinding.root)

        // 去下单
        bind.btnOne.run {
            visibility = View.VISIBLE
            text = appContext.getString(R.string.to_order)
            // Tapping the order button reports true, and the flag stops the still-running
            // countdown from later reporting false.
            setOnClickListener {
                dialog.dismiss()
                reported = true
                callback(true)
            }
        }

        // 关闭
        bind.ibClose.setOnClickListener {
            // Closing reports false at once and marks the result as delivered.
            reported = true
            dialog.dismiss()
            callback(false)
        }

        dialog.setCustomView(bind.root)
        // Back press and outside touches are turned off, so from inside this code only the buttons
        // and the timer close the dialog.
        dialog.setCancelable2(false)
        dialog.setCanceledOnTouchOutside2(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows the received red-packet amount, a countdown for the zone offer, up to four zone images
     * and a browse button, with the same callback and flag rules as showRevokeDialog.
     */
    @JvmStatic
    fun showGotDialog(data: RedPacketGetData, callback: (Boolean) -> Unit): CustomDialog {
        val context = ActivityUtils.getTopActivity()
        val dialog =
            CustomDialog(context)
        dialog.bindLifecycle(context as AppCompatActivity)

        val bind =
            DialogTypeWithBottomCloseBtnBinding.inflate(
                LayoutInflater.from(context)
            )
        // A null zone info leaves the title empty.
        bind.dialogTitle.text = data.someYuanZoneInfo?.title

        val container = bind.scrollView
        container.setMaxHeight(dialog.getScrollMaxHeight())
        container.removeAllViews()
        val binding =
            RedPacketDialogRedPacketGotBinding.inflate(
                LayoutInflater.from(context)
            )

        binding.tvLine0.highlightText(
            appContext.getString(R.string.red_packet_got, ValueUtils.toString(data.redPacketValue.formatMoneyPlain())),
            ValueUtils.toString(data.redPacketValue.formatMoneyPlain()),
            ColorUtils.getColor(R.color.colorAccentSecondary),
            ColorUtils.getColor(R.color.colorTextTitle)
        )
        // Declared before the countdown starts, so the timer and the button handlers below share
        // it.
        var reported = false
        binding.tvLine1.run {
            if (data.countdownTime > 0) {
                visibility = View.VISIBLE
                CountDownUtil(
                    context,
                    data.countdownTime
                ).startCountDown(object :
                    CountDownUtil.CountDownListener {
                    override fun onTick(time: Long) {
                        val s = String.format(
                            "%02d:%02d:%02d",
                            time / 3600,
                            time % 3600 / 60,
                            time % 60
                        )
                        // Each tick shows the zone's eventValue together with the remaining time,
                        // and passes the time as the emphasized part.
                        binding.tvLine1.highlightText(
                            appContext.getString(R.string.red_packet_got_count_down,
                                ValueUtils.toString(data.someYuanZoneInfo?.eventValue),
                                s),
                            s,
                            ColorUtils.getColor(R.color.colorAccentSecondary),
                            ColorUtils.getColor(R.color.colorTextSecondary)
                        )
                    }
                    override fun onFinish() {
                        //结束掉
                        if (reported) return
                        dialog.dismiss()
                        callback(false)
                    }
                })
            } else {
                //结束掉
                dialog.dismiss()
                callback(false)
                // Because run is inline, this return leaves showGotDialog itself, which skips
                // image loading and button setup for an expired packet.
                return dialog
            }
        }

        // Only indexes 0 to 3 have image views, so a fifth or later picture is ignored, and fewer
        // pictures leave the remaining views unloaded.
        data.someYuanZoneInfo?.pics?.forEachIndexed { index, picUrl ->
            when(index) {
                0-> {
                    binding.ivGoods0.loadRoundedImage(
                        picUrl,
                        container.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                    )
                }
                1 -> {
                    binding.ivGoods1.loadRoundedImage(
                        picUrl,
                        container.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                    )
                }
                2 -> {
                    binding.ivGoods2.loadRoundedImage(
                        picUrl,
                        container.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                    )
                }
                3 -> {
                    binding.ivGoods3.loadRoundedImage(
                        picUrl,
                        container.viewDimensionPixelSize(R.dimen.goods_item_round_corner).toFloat()
                    )
                }
            }
        }

        // The price shows eventValue through ValueUtils.toString, without the money formatting
        // used for the amount above.
        binding.tvPrice.text = ValueUtils.toString(data.someYuanZoneInfo?.eventValue)
        binding.tvSlogan.visibility = View.VISIBLE
        binding.tvSlogan.text = data.someYuanZoneInfo?.desc ?: ""
        container.addView(binding.root)

        // 去逛逛
        bind.btnOne.run {
            visibility = View.VISIBLE
            text = appContext.getString(R.string.red_packet_go_around)
            // The browse button reports true and marks the result as delivered before the timer
            // can end.
            setOnClickListener {
                dialog.dismiss()
                reported = true
                callback(true)
            }
        }

        // 关闭
        bind.ibClose.setOnClickListener {
            reported = true
            dialog.dismiss()
            callback(false)
        }

        dialog.setCustomView(bind.root)
        dialog.setCancelable2(false)
        dialog.setCanceledOnTouchOutside2(false)
        dialog.show()
        return dialog
    }

}
