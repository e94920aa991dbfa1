/*
 * Dialog button handler for the settings screen that closes the dialog whichever button was
 * pressed, since which is never read.
 */
package app.ui;

import android.content.DialogInterface;

import com.notification.sound.ringtone.SettingActivity;

public class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
