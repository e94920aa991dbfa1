/*
 * Lists songs in a RecyclerView from two parallel lists, paths and titles. Each row shows a fixed
 * music drawable and the title at the same index, and a tap opens the player through
 * SongItemClickListener. Row count comes from paths, so titles must be at least as long, or
 * binding the last rows throws IndexOutOfBoundsException.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.notification.sound.ringtone.R;

import java.util.ArrayList;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<String> paths = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    /**
     * Keeps references to the caller's lists rather than copies, so index i in paths must keep
     * matching index i in titles.
     */
    public SongListAdapter(ArrayList<String> filePath, ArrayList<String> filename, Context context) {
        paths = filePath;
        this.titles = filename;

        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_image_preview, parent, false);
        return new SongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates SongViewHolder instances.
        final SongViewHolder gridViewHolder = (SongViewHolder) viewHolder;

        // The same bundled drawable serves as image, placeholder and error, so every row shows the
        // music icon whatever the load outcome.
        Glide.with(context)
                .load(R.drawable.music)
                .placeholder(R.drawable.music)
                .error(R.drawable.music)
                .into(gridViewHolder.imageView);

        gridViewHolder.nameView.setText(titles.get(position));

        // A new listener on each bind means a recycled row opens the song it is currently showing.
        gridViewHolder.itemView.setOnClickListener(new SongItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public SongViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.gallery_image);
            nameView = v.findViewById(R.id.txtName);
        }


    }
}
