// Library name: appcompat's PopupMenu under its obfuscated name, built from appcompat's own menu
// and popup helper, with the fields the callers use.
package a.b.p;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class p0 {
    public interface b_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    /** The popup helper; f() shows it at the anchor and says whether it could. */
    public static class c extends MenuPopupHelper {
        public c(Context context, MenuBuilder menu, View anchor) {
            super(context, menu, anchor, false, R.attr.popupMenuStyle, 0);
        }

        public boolean f() {
            return tryShow();
        }
    }

    public final Context a_5;
    public final MenuBuilder b;
    public final c d;
    public b_2 e;

    public p0(Context context, View anchor) {
        a_5 = context;
        b = new MenuBuilder(context);
        b.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        d = new c(context, b, anchor);
    }
}
