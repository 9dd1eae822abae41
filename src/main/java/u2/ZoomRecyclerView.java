/*
 * Zooms and pans by transforming the canvas rather than the children: gestures update scale and
 * offsets, and dispatchDraw applies them to every drawn page. Every touch also reaches
 * RecyclerView's own scrolling.
 */
package u2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The PDF viewer's page list: pinch zooms the pages between 1 and maxScale, a drag pans the zoomed
 * pages. offset is the vertical pan (0 down to -maxOffset); while it can still move, the layout
 * manager (ZoomableLinearLayoutManager) holds the list still.
 */
public class ZoomRecyclerView extends RecyclerView {
    public float scale = 1.0f;
    public float maxScale = 3.0f;
    public float offset;
    public float maxOffset;
    public float offsetX;
    public float maxOffsetX;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public ZoomRecyclerView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the accumulated zoom. At 1.5, a factor of 3 gives 4.5, which is held to
                // 3; pinching out stops at 1.
                scale = Math.max(1.0f, Math.min(maxScale, scale * detector.getScaleFactor()));
                // Content drawn at scale s is s times as wide, so the hidden part is width*(s-1).
                // At a width of 1000 and scale 2, offsetX may run from -1000 to 0. At scale 1 both
                // limits are 0, which snaps the pan back.
                maxOffsetX = getWidth() * (scale - 1.0f);
                maxOffset = getHeight() * (scale - 1.0f);
                offsetX = Math.max(-maxOffsetX, Math.min(offsetX, 0.0f));
                offset = Math.max(-maxOffset, Math.min(offset, 0.0f));
                invalidate();
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1.0f) {
                    // distanceX is the previous position minus the current one, so subtracting it
                    // moves the pages with the finger.
                    offsetX = Math.max(-maxOffsetX, Math.min(offsetX - distanceX, 0.0f));
                    offset = Math.max(-maxOffset, Math.min(offset - distanceY, 0.0f));
                    invalidate();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translating before scaling keeps the offsets in screen pixels, so the limits computed
        // above match the view's size.
        canvas.translate(offsetX, offset);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
