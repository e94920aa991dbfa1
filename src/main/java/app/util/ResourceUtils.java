package app.util;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Reads resources in the shapes the screens use.
 */
public class ResourceUtils {

    /**
     * The string-array of that id, in its order.
     */
    public static List<String> getStringList(Context context, int arrayId) {
        return Arrays.asList(context.getResources().getStringArray(arrayId));
    }
}
