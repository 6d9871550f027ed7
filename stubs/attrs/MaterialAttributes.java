package attrs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for Material's theme attribute helpers: a theme attribute's value, or the fallback where
 * the theme does not give one of that kind.
 */
public final class MaterialAttributes {
    public static boolean resolveBoolean(Context context, int attribute, boolean fallback) {
        TypedValue value = resolve(context, attribute);
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : fallback;
    }

    public static int resolveInt(Context context, int attribute, int fallback) {
        TypedValue value = resolve(context, attribute);
        return value != null && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT ? value.data : fallback;
    }

    private static TypedValue resolve(Context context, int attribute) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }
}
