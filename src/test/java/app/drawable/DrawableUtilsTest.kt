package app.drawable

import android.R.attr.state_checked
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableUtilsTest {
    /**
     * setSize gives a GradientDrawable an intrinsic size.
     */
    private fun sized(w: Int, h: Int) = GradientDrawable().apply { setSize(w, h) }

    /** Layer 1's width, height and gravity after layering top over a 100x100 bottom. */
    private fun topOf(top: Drawable): List<Int> {
        val l = DrawableUtils.layerWithSize(sized(100, 100), top) as LayerDrawable
        return listOf(l.getLayerWidth(1), l.getLayerHeight(1), l.getLayerGravity(1))
    }

    @Test
    fun layerWithSizeSizesTheTopLayer() {
        val d = sized(10, 10)
        assertSame(d, DrawableUtils.layerWithSize(null, d))
        assertSame(d, DrawableUtils.layerWithSize(d, null))
        assertNull(DrawableUtils.layerWithSize(null, null))
        val c = Gravity.CENTER
        assertEquals(listOf(100, 100, c), topOf(ColorDrawable(Color.RED))) // no size: the bottom's
        // 300x100 scaled by 1/3 into 100x100 gives 100x33, with integer rounding down.
        assertEquals(listOf(100, 33, c), topOf(sized(300, 100)))  // wider: fits the width
        assertEquals(listOf(33, 100, c), topOf(sized(100, 300)))  // taller: fits the height
        assertEquals(listOf(40, 20, c), topOf(sized(40, 20)))     // smaller: its own size
    }

    @Test
    fun addCheckedStateFillsTheFirstFreeSlot() {
        val has = intArrayOf(1, state_checked)
        // An array that already holds the checked state comes back unchanged.
        assertSame(has, DrawableUtils.addCheckedState(has))
        val free = intArrayOf(1, 0, 0)
        assertArrayEquals(intArrayOf(1, state_checked, 0), DrawableUtils.addCheckedState(free))
        // A copy is returned and the input is left as it was.
        assertArrayEquals(intArrayOf(1, 0, 0), free)
        // With no free slot, the array grows by one.
        assertArrayEquals(intArrayOf(1, state_checked), DrawableUtils.addCheckedState(intArrayOf(1)))
    }

    @Test
    fun createTintFilterTakesTheStateColour() {
        val tint = ColorStateList(arrayOf(intArrayOf(state_checked), intArrayOf()), intArrayOf(Color.RED, Color.BLUE))
        val d = sized(10, 10)
        // A missing tint or a missing mode gives no filter.
        assertNull(DrawableUtils.createTintFilter(d, null, PorterDuff.Mode.SRC_IN))
        assertNull(DrawableUtils.createTintFilter(d, tint, null))
        // PorterDuffColorFilter.equals compares colour and mode (getColor is hidden).
        fun filter() = DrawableUtils.createTintFilter(d, tint, PorterDuff.Mode.SRC_IN)
        assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), filter())
        d.state = intArrayOf(state_checked)
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), filter())
    }

    @Test
    fun tintDrawableMutatesAndSetsTheTintAndModeOnlyWithATint() {
        var mode: PorterDuff.Mode? = null
        var tintList: ColorStateList? = null
        val d = object : ColorDrawable(Color.RED) {
            override fun setTintMode(m: PorterDuff.Mode?) { mode = m; super.setTintMode(m) }
            override fun setTintList(t: ColorStateList?) { tintList = t; super.setTintList(t) }
        }
        // Shares constant state with d before any mutation.
        val shared = d.constantState!!.newDrawable() as ColorDrawable
        assertSame(d, DrawableUtils.tintDrawable(d, null, PorterDuff.Mode.MULTIPLY))
        assertNull(mode)
        assertNull(tintList)
        val blue = ColorStateList.valueOf(Color.BLUE)
        val tinted = DrawableUtils.tintDrawable(d, blue, PorterDuff.Mode.MULTIPLY)
        assertEquals(PorterDuff.Mode.MULTIPLY, mode)
        assertSame(blue, tintList)
        (tinted as ColorDrawable).color = Color.GREEN
        assertEquals(Color.RED, shared.color) // mutated: the shared state is untouched
    }

    @Test
    fun setOutlinePathTakesANonConvexPath() {
        // The notch at (5, 5) makes the path non-convex.
        val path = Path().apply { moveTo(0f, 0f); lineTo(10f, 0f); lineTo(5f, 5f); lineTo(10f, 10f); lineTo(0f, 10f); close() }
        val outline = Outline()
        DrawableUtils.setOutlinePath(outline, path)
        assertFalse(outline.isEmpty)
    }
}
