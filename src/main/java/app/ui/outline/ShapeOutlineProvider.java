/*
 * Supplies the outline for a ShapeableImageView. getOutline leaves the outline untouched while
 * shapeView.H is null. Otherwise it builds shapeView.G from H only when G is still null and keeps
 * it on the view for later calls. It rounds shapeView.A into the single reused bounds Rect,
 * applies those bounds to G and has G fill the outline.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import m5.g_2;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds;
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.bounds = new Rect();
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (shapeView.H == null) {
            return;
        }
        // The shape drawable is created lazily from the view's shape model
        if (shapeView.G == null) {
            shapeView.G = new g_2(shapeView.H);
        }
        shapeView.A.round(bounds);
        shapeView.G.setBounds(bounds);
        shapeView.G.getOutline(outline);
    }
}
