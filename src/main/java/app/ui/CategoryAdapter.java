/*
 * Shows category names in a RecyclerView, one row per string, and opens the song list for the
 * tapped row. Each bound row gets a click listener holding its position, and CategoryClickListener
 * forwards that position in an intent.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.notification.sound.ringtone.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<String> categories = new ArrayList<>();

    public CategoryAdapter(ArrayList<String> categories, ArrayList<String> filePath, Context context) {
        // Keeps a reference to the caller's list, not a copy, so row count and titles follow later
        // edits to that list.
        this.categories = categories;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catagory, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        final CategoryViewHolder gridViewHolder = (CategoryViewHolder) viewHolder;

        gridViewHolder.titleView.setText(categories.get(position));

        // A new listener is made on each bind, so a recycled row always reports the position it
        // was last bound to.
        gridViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Row count comes from the category list; an empty list shows no rows.
        return categories  .size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public CategoryViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.gallery_image);
            titleView = v.findViewById(R.id.txtTitle);
        }
    }
}
