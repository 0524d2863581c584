// Stand-in for me.pqpo.smartcropperlib.view.CropImageView (SmartCropper, not on Maven Central; the
// real one finds the document edges with native OpenCV code). An ImageView usable from XML that
// shows the bitmap with four draggable corner points. There is no edge detection: a new image's
// points start at its corners. crop() maps the quadrilateral the points enclose onto a rectangle
// (perspective, nearest pixel) and returns it as a new bitmap; with the points at the image corners
// that is an exact copy of the whole image.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    // Crop points in bitmap coordinates: top-left, top-right, bottom-right, bottom-left (x, y each).
    private float[] points;
    private Bitmap bitmap;
    private int dragIndex = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix drawMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final float[] tmp = new float[8];

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.CYAN);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.CYAN);
    }

    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        points = null;
        setFullImgCrop();
    }

    public void setFullImgCrop() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        points = new float[]{0, 0, w, 0, w, h, 0, h};
        invalidate();
    }

    /** True when the four points enclose a convex quadrilateral of non-zero area. */
    public boolean canRightCrop() {
        if (bitmap == null || points == null) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            float ax = points[2 * ((i + 1) % 4)] - points[2 * i];
            float ay = points[2 * ((i + 1) % 4) + 1] - points[2 * i + 1];
            float bx = points[2 * ((i + 2) % 4)] - points[2 * ((i + 1) % 4)];
            float by = points[2 * ((i + 2) % 4) + 1] - points[2 * ((i + 1) % 4) + 1];
            float cross = ax * by - ay * bx;
            if (cross == 0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign != 0 && s != sign) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    public Bitmap crop() {
        if (bitmap == null || points == null) {
            return null;
        }
        float[] p = points;
        int outW = Math.max(1, Math.round(Math.max(dist(p, 0, 1), dist(p, 3, 2))));
        int outH = Math.max(1, Math.round(Math.max(dist(p, 0, 3), dist(p, 1, 2))));
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        int[] src = new int[srcW * srcH];
        bitmap.getPixels(src, 0, srcW, 0, 0, srcW, srcH);

        // Projective map of the unit square onto the quadrilateral (u, v) -> (x, y).
        float x0 = p[0], y0 = p[1], x1 = p[2], y1 = p[3], x2 = p[4], y2 = p[5], x3 = p[6], y3 = p[7];
        float sx = x0 - x1 + x2 - x3;
        float sy = y0 - y1 + y2 - y3;
        float g = 0, h = 0;
        if (sx != 0 || sy != 0) {
            float dx1 = x1 - x2, dx2 = x3 - x2, dy1 = y1 - y2, dy2 = y3 - y2;
            float den = dx1 * dy2 - dx2 * dy1;
            if (den != 0) {
                g = (sx * dy2 - dx2 * sy) / den;
                h = (dx1 * sy - sx * dy1) / den;
            }
        }
        float a = x1 - x0 + g * x1, b = x3 - x0 + h * x3, c = x0;
        float d = y1 - y0 + g * y1, e = y3 - y0 + h * y3, f = y0;

        int[] out = new int[outW * outH];
        for (int j = 0; j < outH; j++) {
            float v = (j + 0.5f) / outH;
            for (int i = 0; i < outW; i++) {
                float u = (i + 0.5f) / outW;
                float w = g * u + h * v + 1;
                int x = (int) Math.floor((a * u + b * v + c) / w);
                int y = (int) Math.floor((d * u + e * v + f) / w);
                x = Math.min(Math.max(x, 0), srcW - 1);
                y = Math.min(Math.max(y, 0), srcH - 1);
                out[j * outW + i] = src[y * srcW + x];
            }
        }
        Bitmap result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, outW, 0, 0, outW, outH);
        return result;
    }

    private static float dist(float[] p, int i, int j) {
        return (float) Math.hypot(p[2 * i] - p[2 * j], p[2 * i + 1] - p[2 * j + 1]);
    }

    /** Bitmap-to-view mapping: the ImageView's image matrix shifted by the padding. */
    private Matrix viewMatrix() {
        drawMatrix.set(getImageMatrix());
        drawMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return drawMatrix;
    }

    /**
     * Draws only the outline and the four corner dots; the real SmartCropper view also draws guide
     * lines and shows a magnifier while a point is dragged, but this stub has neither.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || points == null) {
            return;
        }
        viewMatrix().mapPoints(tmp, points);
        for (int i = 0; i < 4; i++) {
            int n = (i + 1) % 4;
            canvas.drawLine(tmp[2 * i], tmp[2 * i + 1], tmp[2 * n], tmp[2 * n + 1], linePaint);
        }
        float r = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(tmp[2 * i], tmp[2 * i + 1], r, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || points == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragIndex = -1;
                viewMatrix().mapPoints(tmp, points);
                float best = 32 * getResources().getDisplayMetrics().density;
                for (int i = 0; i < 4; i++) {
                    float dd = (float) Math.hypot(tmp[2 * i] - event.getX(), tmp[2 * i + 1] - event.getY());
                    if (dd <= best) {
                        best = dd;
                        dragIndex = i;
                    }
                }
                return dragIndex >= 0 || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0 && viewMatrix().invert(inverse)) {
                    float[] pt = {event.getX(), event.getY()};
                    inverse.mapPoints(pt);
                    points[2 * dragIndex] = Math.min(Math.max(pt[0], 0), bitmap.getWidth());
                    points[2 * dragIndex + 1] = Math.min(Math.max(pt[1], 0), bitmap.getHeight());
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragIndex >= 0) {
                    dragIndex = -1;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
