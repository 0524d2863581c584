/*
 * Draws a camera-style overlay: a rule-of-thirds grid, an outer frame inset from the edges, and a
 * smaller center frame whose color changes on each draw. onDraw creates its paints and handler on
 * first use, draws whichever layers are enabled, advances the color index, then posts an
 * invalidate two seconds later, so the view keeps redrawing itself. setShowGrid and
 * setShowAutoFrame switch a layer and redraw at once. reset drops the pending redraw and restarts
 * the color cycle from the start.
 */
package com.evvoria.scaner.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.View

class AutoFrameView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes)

    private var mIsInitDraw = false
    /**
     * Stroke width in pixels for the grid and outer frame; the center frame uses twice this.
     */
    private var mSizeStroke = 3f
    private var mIndex = 0
    private var mIsShowAutoFrame = true
    private var mIsShowGrid = true

    private lateinit var mPaintDraw: Paint
    private lateinit var mPaintDrawCenter: Paint
    private lateinit var mhandler: Handler

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Paints and the handler are created on the first draw; reset() before it has nothing to
        // cancel.
        if (!mIsInitDraw) {
            initDraw()
            mIsInitDraw = true
        }

        if (mIsShowGrid) {
            // Vertical lines at one and two thirds of the width: for a width of 900 they fall at x
            // 300 and 600.
            canvas.drawLine((width / 3f), 0f, (width / 3f), height.toFloat(), mPaintDraw)
            canvas.drawLine((2 * width / 3f), 0f, (2 * width / 3f), height.toFloat(), mPaintDraw)

            canvas.drawLine(0f, (height / 3f), width.toFloat(), (height / 3f), mPaintDraw)
            canvas.drawLine(0f, (2 * height / 3f), width.toFloat(), (2 * height / 3f), mPaintDraw)
        }

        if (mIsShowAutoFrame) {
            // Outer frame is inset by a ninth of the width and a sixth of the height: for 900 by
            // 1200 it spans x 100 to 800 and y 200 to 1000.
            val left = width / 9f
            val top = height / 6f
            val right = (width - width / 9f)
            val bottom = (height - height / 6f)

            canvas.drawLine(left, top, right, top, mPaintDraw)
            canvas.drawLine(left, top, left, bottom, mPaintDraw)
            canvas.drawLine(left, bottom, right, bottom, mPaintDraw)
            canvas.drawLine(right, bottom, right, top, mPaintDraw)
        }

        // Cycle the center frame color on every redraw: white, red, green
        mIndex++
        if (mIndex == 3) {
            // Resetting here makes the next draw step to 1 and show white again.
            mIndex = 0
            mPaintDrawCenter.color = Color.GREEN
        } else if (mIndex == 2) {
            mPaintDrawCenter.color = Color.RED
        } else mPaintDrawCenter.color = Color.WHITE

        // Center frame sits inside the middle grid cell, inset by a fifteenth of the width and a
        // ninth of the height: for 900 by 1200, x runs 360 to 540 and y about 533 to 667.
        val l = (width / 3f) + (width / 15f)
        val r = (2 * width / 3f) - (width / 15f)

        val t = (height / 3f) + (height / 9f)
        val b = (2 * height / 3f) - (height / 9f)

        canvas.drawLine(l, t, r, t, mPaintDrawCenter)
        canvas.drawLine(l, t, l, b, mPaintDrawCenter)
        canvas.drawLine(l, b, r, b, mPaintDrawCenter)
        canvas.drawLine(r, b, r, t, mPaintDrawCenter)

        // Schedule the next redraw to keep the color animation running; a redraw pending from an
        // earlier draw is dropped, so only one two-second chain runs.
        mhandler.removeCallbacksAndMessages(null)
        mhandler.postDelayed({
            invalidate()
        }, 2000)
    }


    private fun initDraw() {
        mPaintDraw = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDraw.color = Color.WHITE
        mPaintDraw.strokeWidth = mSizeStroke

        mPaintDrawCenter = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDrawCenter.color = Color.RED
        mPaintDrawCenter.strokeWidth = mSizeStroke * 2

        // The no-argument Handler binds to the looper of the thread running onDraw, so the delayed
        // invalidate runs on the UI thread.
        mhandler = Handler()
    }

    /**
     * The invalidate here also runs onDraw, so toggling a layer advances the center color by one
     * step as well.
     */
    fun setShowGrid(isShowGrid: Boolean) {
        mIsShowGrid = isShowGrid
        invalidate()
    }

    fun setShowAutoFrame(isShowAutoFrame: Boolean) {
        mIsShowAutoFrame = isShowAutoFrame
        invalidate()
    }

    fun reset() {
        // mhandler is lateinit, so touching it before the first draw would throw.
        if (mIsInitDraw) mhandler.removeCallbacksAndMessages(null)
        // With the index at 0, the redraw triggered next shows white, and that draw starts a new
        // two-second chain.
        mIndex = 0
        invalidate()
    }
}
