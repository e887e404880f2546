// Stand-in for BannerViewPager 3.1.x (com.github.zhpanvip:BannerViewPager, not served): a banner on a ViewPager2 that
// pages through the adapter's items, loops and turns the page every few seconds, with a row of dots as indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    /**
     * The page turns every 3000 ms, and there is no way to change that. In BannerViewPager this
     * time is settable with setInterval.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager2 mViewPager;
    private final Dots indicator;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean resumed = true;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // Here auto-turning is tied to looping, so every banner that loops also turns its
            // pages. BannerViewPager lets auto play be switched off on its own with setAutoPlay.
            if (adapter != null && adapter.loops()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Dots(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(indicator, params);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                indicator.current = real(position);
                indicator.invalidate();
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageSelected(real(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int real(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public void setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = onPageClickListener;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    /** Shows the given items from the first one on. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.setData(data);
        if (mViewPager.getAdapter() != adapter) {
            mViewPager.setAdapter(adapter);
        }
        mViewPager.setCurrentItem(adapter.loops() ? adapter.getListSize() * (BaseBannerAdapter.LOOP_ROUNDS / 2) : 0, false);
        indicator.count = adapter.getListSize();
        indicator.current = 0;
        indicator.requestLayout();
        indicator.invalidate();
        startLoop();
    }

    public int getCurrentItem() {
        return real(mViewPager.getCurrentItem());
    }

    /** Goes to the item at this real position, within the current round of the loop. */
    public void setCurrentItem(int item) {
        int current = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current - real(current) + item, false);
    }

    public void setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
    }

    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    /** Turns the pages only while the lifecycle is resumed. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                resumed = false;
                stopLoop();
            }
        });
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.pageClickListener = onPageClickListener;
        }
    }

    /** The callback gets real positions, not the pager's positions in the loop. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void startLoop() {
        stopLoop();
        if (resumed && adapter != null && adapter.loops()) {
            postDelayed(loop, INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(loop);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    /** One dot a page, the current one opaque; hidden with fewer than two pages. */
    private static class Dots extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius = 3 * getResources().getDisplayMetrics().density;
        int count;
        int current;

        Dots(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = count > 1 ? count : 0;
            setMeasuredDimension((int) (n * radius * 4), n > 0 ? (int) (radius * 2) : 0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; count > 1 && i < count; i++) {
                paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
                canvas.drawCircle(radius * (4 * i + 2), radius, radius, paint);
            }
        }
    }
}
