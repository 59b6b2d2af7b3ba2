/*
 * Resolves colour theme attributes through MaterialAttributes and mixes ARGB colours with
 * ColorUtils. Every attribute lookup ends in resolveTypedValue, which prefers a colour resource
 * over inline data. The OrDefault and nullable variants fall back when the attribute is absent,
 * while getColorAttr and the View lookups go through resolveOrThrow. blendColor scales the
 * overlay's alpha and then composites it over the background.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColors {
    /**
     * Scales the existing alpha rather than replacing it. A colour with alpha 128 and an alpha
     * argument of 128 gives 128*128/255 = 64 by integer division.
     */
    public static int applyAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    public static int getColorOrDefault(Context context, int attr, int defaultColor) {
        Integer resolveThemeColor = resolveThemeColor(context, attr);
        return resolveThemeColor != null ? resolveThemeColor.intValue() : defaultColor;
    }

    public static int getColorAttr(Context context, int attr, String label) {
        // Unlike getColorOrDefault, an unset attribute goes to resolveOrThrow instead of falling
        // back.
        return resolveTypedValue(context, resolveOrThrow(context, attr, label));
    }

    public static int getViewColorAttr(View view, int attr) {
        // The view's canonical class name becomes the label passed to resolveOrThrow.
        return resolveTypedValue(view.getContext(), resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName()));
    }

    public static int getViewColorOrDefault(View view, int attr, int defaultColor) {
        return getColorOrDefault(view.getContext(), attr, defaultColor);
    }

    /**
     * Returns null when MaterialAttributes.resolve finds no value for attr.
     */
    public static Integer resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue != null) {
            return Integer.valueOf(resolveTypedValue(context, typedValue));
        }
        return null;
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue == null) {
            return null;
        }
        int resourceId = typedValue.resourceId;
        // A resource id takes precedence, so a colour-state-list resource is loaded as a whole.
        if (resourceId != 0) {
            return ContextCompat.getColorStateList(context, resourceId);
        }
        int data = typedValue.data;
        // A data value of 0, fully transparent black, is treated as no colour and gives null.
        if (data != 0) {
            return ColorStateList.valueOf(data);
        }
        return null;
    }

    public static boolean isColorLight(int color) {
        // Colour 0 is never light. Otherwise a colour is light when its luminance is above 0.5, so
        // white (1.0) is light and black (0.0) is not.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int overlayColor(int background, int foreground) {
        // The arguments are swapped: compositeColors takes the foreground first and draws it over
        // the background.
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int blendColor(int background, int overlay, float fraction) {
        // With overlay alpha 255 and fraction 0.4, the alpha becomes round(102.0) = 102 before
        // compositing.
        return overlayColor(background, ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * fraction)));
    }

    public static int blendViewColors(View view, int backgroundAttr, int overlayAttr, float fraction) {
        return blendColor(getViewColorAttr(view, backgroundAttr), getViewColorAttr(view, overlayAttr), fraction);
    }

    private static int resolveTypedValue(Context context, TypedValue typedValue) {
        // A nonzero resourceId means the attribute points at a colour resource, read for this
        // context. Otherwise data holds the colour inline.
        int resourceId = typedValue.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : typedValue.data;
    }

    /**
     * MaterialAttributes.resolve, or the library's IllegalArgumentException when attr is not set
     * in the theme (material 1.6 has no TypedValue-returning resolveTypedValueOrThrow).
     */
    private static TypedValue resolveOrThrow(Context context, int attr, String label) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue == null) {
            MaterialAttributes.resolveOrThrow(context, attr, label);
        }
        return typedValue;
    }
}
