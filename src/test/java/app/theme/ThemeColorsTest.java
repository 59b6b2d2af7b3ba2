/*
 * Checks ThemeColors' theme attribute lookups against AppTheme, and its colour arithmetic. An
 * attribute the theme sets resolves to its colour. For an attribute it does not set, the result
 * depends on the method: the caller's default, null, or an IllegalArgumentException.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import no.selrilia.commonapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {
    @Test
    public void looksUpThemeColours() {
        // Wrapping the application in AppTheme is what makes colorAccent and colorPrimary resolve
        // in the lookups below.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // AppTheme sets colorAccent to @color/colorAccent (#9A6700), colorPrimary to #0B4F8A.
        assertEquals(0xFF9A6700, ThemeColors.getColorAttr(themed, R.attr.colorAccent, "test"));
        assertEquals(Integer.valueOf(0xFF0B4F8A), ThemeColors.resolveThemeColor(themed, R.attr.colorPrimary));
        assertEquals(0xFF9A6700, ThemeColors.resolveColorStateList(themed, R.attr.colorAccent).getDefaultColor());
        // An attribute no theme sets: default, null, or the library's error.
        int unset = android.R.attr.text;
        assertEquals(Color.RED, ThemeColors.getColorOrDefault(themed, unset, Color.RED));
        assertNull(ThemeColors.resolveThemeColor(themed, unset));
        assertThrows(IllegalArgumentException.class, () -> ThemeColors.getColorAttr(themed, unset, "test"));
    }

    @Test
    public void blendsColours() {
        // The alpha is scaled by 128/255: 200 × 128 / 255 ≈ 100.4, which gives 100, and the RGB
        // channels stay as they were.
        assertEquals(Color.argb(100, 1, 2, 3), ThemeColors.applyAlpha(Color.argb(200, 1, 2, 3), 128));
        // An opaque overlay covers the base colour entirely.
        assertEquals(Color.BLACK, ThemeColors.overlayColor(Color.WHITE, Color.BLACK));
        // The 0.4 is the weight of the second colour: each channel is 255 × 0.6 = 153, which is
        // 0x99.
        assertEquals(0xFF999999, ThemeColors.blendColor(Color.WHITE, Color.BLACK, 0.4f));
        assertTrue(ThemeColors.isColorLight(Color.WHITE));
        assertFalse(ThemeColors.isColorLight(Color.BLACK));
        // 0 is fully transparent black and counts as not light.
        assertFalse(ThemeColors.isColorLight(0));
    }
}
