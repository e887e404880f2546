// Stand-in for RevealLayout 1.1.1 (com.github.goweii:RevealLayout, not served): a checkable layout that shows its
// checked view or its unchecked view, toggles on click and reveals the change in a circle from the touch point.
package per.goweii.reveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class RevealLayout extends FrameLayout implements Checkable {
    private View mCheckedView;
    private View mUncheckedView;
    private boolean mChecked;
    private boolean mCheckWithExpand = true;
    private boolean mUncheckWithExpand;
    private boolean mAllowRevert;
    private long mAnimDuration = 500;
    private float mCenterX = -1;
    private float mCenterY = -1;
    private ValueAnimator mAnimator;
    private View mRevealView;
    private float mRevealRadius;
    private final Path mPath = new Path();

    public RevealLayout(Context context) {
        this(context, null);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // In this stub, initAttr is empty, so XML attributes are ignored unless a subclass reads
        // them. The RevealLayout library instead reads its own layout, checked-state and animation
        // attributes at this point.
        initAttr(attrs);
    }

    /** Reads the layout's attributes; subclasses set their views and options here. */
    protected void initAttr(AttributeSet attrs) {
    }

    public void setCheckedLayoutId(int layoutId) {
        mCheckedView = replace(mCheckedView, layoutId);
    }

    public void setUncheckedLayoutId(int layoutId) {
        mUncheckedView = replace(mUncheckedView, layoutId);
    }

    private View replace(View old, int layoutId) {
        if (old != null) {
            removeView(old);
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        showState();
        return view;
    }

    private void showState() {
        if (mCheckedView != null) {
            mCheckedView.setVisibility(mChecked ? VISIBLE : INVISIBLE);
        }
        if (mUncheckedView != null) {
            mUncheckedView.setVisibility(mChecked ? INVISIBLE : VISIBLE);
        }
    }

    public void setCheckWithExpand(boolean checkWithExpand) {
        mCheckWithExpand = checkWithExpand;
    }

    public void setUncheckWithExpand(boolean uncheckWithExpand) {
        mUncheckWithExpand = uncheckWithExpand;
    }

    public void setAnimDuration(long animDuration) {
        mAnimDuration = animDuration;
    }

    /** Whether a toggle during the reveal turns it back; otherwise such a toggle is ignored. */
    public void setAllowRevert(boolean allowRevert) {
        mAllowRevert = allowRevert;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked == mChecked || (mAnimator != null && mAnimator.isRunning() && !mAllowRevert)) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mChecked = checked;
        View shown = checked ? mCheckedView : mUncheckedView;
        View hidden = checked ? mUncheckedView : mCheckedView;
        if (shown == null || hidden == null || mAnimDuration <= 0) {
            showState();
            return;
        }
        boolean expand = checked ? mCheckWithExpand : mUncheckWithExpand;
        float cx = mCenterX < 0 ? getWidth() / 2f : mCenterX;
        float cy = mCenterY < 0 ? getHeight() / 2f : mCenterY;
        float max = (float) Math.hypot(Math.max(cx, getWidth() - cx), Math.max(cy, getHeight() - cy));
        mRevealView = expand ? shown : hidden;
        mRevealView.bringToFront();
        shown.setVisibility(VISIBLE);
        hidden.setVisibility(VISIBLE);
        mAnimator = expand ? ValueAnimator.ofFloat(0, max) : ValueAnimator.ofFloat(max, 0);
        mAnimator.setDuration(mAnimDuration);
        mAnimator.addUpdateListener(animation -> {
            mRevealRadius = (float) animation.getAnimatedValue();
            mPath.reset();
            mPath.addCircle(cx, cy, mRevealRadius, Path.Direction.CW);
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRevealView = null;
                showState();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCenterX = event.getX();
            mCenterY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != mRevealView) {
            return super.drawChild(canvas, child, drawingTime);
        }
        int save = canvas.save();
        canvas.clipPath(mPath);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return more;
    }
}
