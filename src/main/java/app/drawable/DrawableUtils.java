package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
    /**
     * Returns bottom and top stacked in a LayerDrawable with top centred over bottom. If either
     * one is null, the other is returned without layering, so the result is null only when both
     * are null.
     */
    public static Drawable layerWithSize(Drawable bottom, Drawable top) {
        if (bottom == null) return top;
        if (top == null) return bottom;

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bottom, top});

        // Size of the top layer:
        // 1. no intrinsic size: use the bottom layer's size
        // 2. larger than the bottom layer: scale it down to fit, keeping its aspect ratio
        // 3. otherwise: keep its own size
        int width, height;
        // A getIntrinsicWidth/Height value of -1 means the drawable has no intrinsic size. If
        // either dimension is -1, case 1 applies.
        if (top.getIntrinsicWidth() != -1 && top.getIntrinsicHeight() != -1) {
            if (top.getIntrinsicWidth() > bottom.getIntrinsicWidth() ||
                    top.getIntrinsicHeight() > bottom.getIntrinsicHeight()) {
                // Example: top 200x100 (ratio 2.0) over bottom 100x100 (ratio 1.0) fits by width,
                // giving 100x50.
                float ratio = (float) top.getIntrinsicWidth() / top.getIntrinsicHeight();

                if (ratio >= ((float) bottom.getIntrinsicWidth() / bottom.getIntrinsicHeight())) {
                    // Top is relatively wider: fit to the bottom layer's width
                    width = bottom.getIntrinsicWidth();
                    // The int cast truncates, so the scaled side can end up one pixel short. For
                    // example, 100 / 3.0f gives 33.
                    height = (int) (width / ratio);
                } else {
                    // Top is relatively taller: fit to the bottom layer's height
                    height = bottom.getIntrinsicHeight();
                    width = (int) (height * ratio);
                }
            } else {
                width = top.getIntrinsicWidth();
                height = top.getIntrinsicHeight();
            }
        } else {
            width = bottom.getIntrinsicWidth();
            height = bottom.getIntrinsicHeight();
        }

        // Index 1 is the top layer, following the array order given to the LayerDrawable above.
        layerDrawable.setLayerSize(1, width, height);

        // Center the top layer over the bottom one
        layerDrawable.setLayerGravity(1, Gravity.CENTER);

        return layerDrawable;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // Passing false means a null tint returns the drawable unchanged and unmutated.
        return applyTint(drawable, tint, tintMode, false);
    }
    private static Drawable applyTint(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode,
                                      boolean targetFrame) {
        if (drawable == null) {
            return null;
        }
        if (tint != null) {
            // mutate() gives the wrapper its own state, so the tint and mode set below don't reach
            // other drawables sharing the same constant state.
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, tint);
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        }else {
            if (targetFrame) {
                drawable.mutate();
            }

        }
        return drawable;
    }


    /**
     * Never modifies the input array. It returns the same array if state_checked is found first,
     * and a new array otherwise. The first 0 is treated as a free slot: {a, 0, 0} becomes {a,
     * checked, 0}, {a} becomes {a, checked}, and {} becomes {checked}. The scan stops at the first
     * 0, so a state_checked placed after a 0 is not seen.
     */
    public static int[] addCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            int element = stateSet[i];
            if (element == android.R.attr.state_checked) {
                return stateSet;
            }
            if (element == 0) {
                int[] updatedStateSet = stateSet.clone();
                updatedStateSet[i] = android.R.attr.state_checked;
                return updatedStateSet;
            }
        }

        int[] updatedStateSet = new int[stateSet.length + 1];
        System.arraycopy(stateSet, 0, updatedStateSet, 0, stateSet.length);
        updatedStateSet[stateSet.length] = android.R.attr.state_checked;

        return updatedStateSet;
    }


    /**
     * On R and later any path is accepted. Below that only convex paths take effect; otherwise the
     * outline is left as it was.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException e) {
                // The path is not convex; leave the outline unchanged
            }
        } else if (path.isConvex()) {
            // setConvexPath() throws if the path is not convex
            outline.setConvexPath(path);
        }
    }


    public static PorterDuffColorFilter createTintFilter(
            Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        // Falls back to transparent when the tint has no colour for the drawable's current state.
        // drawable must be non-null whenever tint and tintMode are both given.
        int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
