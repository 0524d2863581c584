// Stand-in for com.dinuscxj.refresh.RecyclerRefreshLayout (RecyclerRefreshLayout, not on Maven
// Central). A pull-to-refresh container for one child (e.g. a RecyclerView, or a layout holding
// one), usable from XML. Dragging down while the child and every shown view inside it are at their
// top pulls the child down; releasing after a pull of at least REFRESH_DP starts refreshing and
// calls OnRefreshListener.onRefresh(). A spinning arc is drawn above the child while pulling or
// refreshing.
package com.dinuscxj.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerRefreshLayout extends ViewGroup {
    private static final float REFRESH_DP = 64f;
    private static final float MAX_PULL_DP = 120f;
    private static final float DRAG_RATE = 0.5f;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float pull;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.GRAY);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (!refreshing && !dragging) {
            setPull(0);
        }
        invalidate();
    }

    private View target() {
        // Only the first child is treated as content; any other child is neither measured nor laid
        // out. The library instead adds its own refresh view as a child and takes the content to
        // be the child that is not that view.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPull() {
        View target = target();
        return isEnabled() && !refreshing && target != null && !canScrollUp(target);
    }

    /** True when the view, or a shown view inside it (e.g. a wrapped RecyclerView), is not at its top. */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View target = target();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    downY += touchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    downY += touchSlop;
                }
                if (dragging) {
                    setPull(Math.min(Math.max(0, (ev.getY() - downY) * DRAG_RATE), MAX_PULL_DP * density));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && pull >= REFRESH_DP * density;
                dragging = false;
                if (release) {
                    refreshing = true;
                    invalidate();
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                if (!refreshing) {
                    setPull(0);
                }
                return true;
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // While the child is at its top a downward drag belongs to this layout, so the child may
        // not take the gesture away (a RecyclerView asks for that as soon as it sees a drag).
        if (disallow && canPull()) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    private void setPull(float value) {
        pull = value;
        View target = target();
        if (target != null) {
            target.setTranslationY(value);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!refreshing && pull <= 0) {
            return;
        }
        float radius = 12 * density;
        float cx = getWidth() / 2f;
        float cy = getPaddingTop() + Math.max(pull, 2 * radius + 8 * density) / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = refreshing ? 270f : 270f * Math.min(1f, pull / (REFRESH_DP * density));
        float start = refreshing ? (SystemClock.uptimeMillis() % 1000) * 0.36f : -90f;
        canvas.drawArc(arcBounds, start, sweep, false, paint);
        if (refreshing) {
            postInvalidateDelayed(16);
        }
    }
}
