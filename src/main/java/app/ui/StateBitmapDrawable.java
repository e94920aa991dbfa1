/*
 * A BitmapDrawable with a public displayed flag and display count that the class itself never
 * changes.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;

public class StateBitmapDrawable extends BitmapDrawable {
    public boolean displayed;
    public int displayCount;
}
