// Library name: androidx ActivityCompat under its obfuscated name.
package a.i.d;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {
    public static void k(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
