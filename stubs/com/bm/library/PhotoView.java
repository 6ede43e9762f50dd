// Stand-in for com.bm.library.PhotoView: an ImageView that, once enable() is called, zooms by pinch or double tap and
// drags the zoomed image; a single tap still clicks.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 2.5f;

    private boolean zoomEnabled;
    private float scale = 1f;
    private Matrix baseMatrix;
    private Matrix zoomMatrix;
    private ScaleType displayType;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseMatrix = new Matrix();
        zoomMatrix = new Matrix();
        displayType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : MAX_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    zoomMatrix.postTranslate(-dx, -dy);
                    applyZoom();
                }
                return true;
            }
        });
    }

    /** Turns on zooming and dragging by touch. */
    public void enable() {
        zoomEnabled = true;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX && zoomMatrix != null) {
            displayType = scaleType;
            scale = 1f;
            zoomMatrix.reset();
        }
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        resetZoom();
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        resetZoom();
        super.setImageResource(resId);
    }

    private void resetZoom() {
        if (zoomMatrix != null && scale != 1f) {
            scale = 1f;
            zoomMatrix.reset();
            super.setScaleType(displayType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomTo(float target, float focusX, float focusY) {
        target = Math.max(1f, Math.min(MAX_SCALE, target));
        if (target <= 1.001f) {
            resetZoom();
            return;
        }
        if (scale == 1f) {
            baseMatrix.set(fitMatrix());
            zoomMatrix.reset();
            super.setScaleType(ScaleType.MATRIX);
        }
        float factor = target / scale;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        scale = target;
        applyZoom();
    }

    // The matrix that shows the drawable the way the chosen scale type does, at scale 1.
    private Matrix fitMatrix() {
        Drawable d = getDrawable();
        Matrix m = new Matrix();
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (src.width() <= 0 || src.height() <= 0) {
            return m;
        }
        if (displayType == ScaleType.FIT_XY) {
            m.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        } else if (displayType == ScaleType.CENTER_CROP) {
            float s = Math.max(dst.width() / src.width(), dst.height() / src.height());
            m.setScale(s, s);
            m.postTranslate(dst.left + (dst.width() - src.width() * s) / 2, dst.top + (dst.height() - src.height() * s) / 2);
        } else if (displayType == ScaleType.FIT_START) {
            m.setRectToRect(src, dst, Matrix.ScaleToFit.START);
        } else if (displayType == ScaleType.FIT_END) {
            m.setRectToRect(src, dst, Matrix.ScaleToFit.END);
        } else {
            m.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        return m;
    }

    // Keeps the zoomed image over the view: centred along a side where it is smaller, edge to edge where larger.
    private void applyZoom() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(zoomMatrix);
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(r);
        float w = getWidth(), h = getHeight(), dx = 0, dy = 0;
        if (r.width() <= w) {
            dx = (w - r.width()) / 2 - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < w) {
            dx = w - r.right;
        }
        if (r.height() <= h) {
            dy = (h - r.height()) / 2 - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < h) {
            dy = h - r.bottom;
        }
        zoomMatrix.postTranslate(dx, dy);
        m.postTranslate(dx, dy);
        setImageMatrix(m);
    }
}
