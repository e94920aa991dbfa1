/*
 * Click handler for one song row: it starts the player for the tapped song along with the whole
 * path list and waits for a result, then closes any dialog the list screen still has open.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.notification.sound.ringtone.SongListActivity;
import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

public class SongItemClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;

    public SongItemClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a SongListActivity; any other context makes this cast
        // fail.
        SongListActivity songListActivity = (SongListActivity) adapter.context;
        Intent playIntent = new Intent(songListActivity.getApplicationContext(), SoundPlayActivity2.class);
        // The extras carry type 0 as a byte, the tapped index, the activity's path list and a
        // false showQuitInterstitial flag; request code 1 lets the activity match the result.
        playIntent.putExtra("type", (byte) 0);
        playIntent.putExtra("mPosition", position);
        playIntent.putExtra("list", songListActivity.songPaths);
        playIntent.putExtra("showQuitInterstitial", false);
        songListActivity.startActivityForResult(playIntent, 1);
        AlertDialog alertDialog = songListActivity.alertDialog;
        // Nulling the field after dismissing keeps a later click from dismissing the same dialog
        // again.
        if (alertDialog != null) {
            alertDialog.dismiss();
            songListActivity.alertDialog = null;
        }
    }
}
