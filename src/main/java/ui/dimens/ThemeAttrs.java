/*
 * Snapshot of theme attributes read once from a Context: a boolean enable flag, three int values
 * that fall back to false or 0 when unset, and the display density.
 */
package ui.dimens;

import android.content.Context;

import attrs.MaterialAttributes;

import com.project.batteryinfo.R;

public final class ThemeAttrs {
    public static final int ROUND_VALUE;
    public final boolean enabled;
    public final int primaryAttr;
    public final int secondaryAttr;
    public final float density;
    public final int tertiaryAttr;

    static {
        // Math.round returns the long 5, which the cast keeps as 5.
        ROUND_VALUE = (int) Math.round(5.1000000000000005);
    }

    public ThemeAttrs(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.themeEnabled, false);
        this.primaryAttr = MaterialAttributes.resolveInt(context, R.attr.themePrimaryColor, 0);
        this.secondaryAttr = MaterialAttributes.resolveInt(context, R.attr.themeSecondaryColor, 0);
        this.tertiaryAttr = MaterialAttributes.resolveInt(context, R.attr.themeTertiaryColor, 0);
        // A scale factor, for example 2.0 where 1 dp spans 2 pixels.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
