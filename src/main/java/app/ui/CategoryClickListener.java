/*
 * Click handler for one category row: opens SongListActivity with the row index under "pos" and
 * the marker "category" under "isFrom".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.notification.sound.ringtone.SongListActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        System.out.println("pos=="+position);
        Intent songIntent = new Intent(adapter.context, SongListActivity.class);
        // The position is fixed when the adapter binds the row, not read back from the clicked
        // view.
        songIntent.putExtra("pos",position);
        songIntent.putExtra("isFrom","category");
        // Starting the screen through the adapter's context means the adapter must hold a context
        // that can start activities.
        adapter.context.startActivity(songIntent);
    }
}
