/*
 * Fills a vertical list with one row per araygambar entry, each showing that entry's image through
 * Picasso and the caption Picture. The row count and images come from a fresh araygambar, not from
 * the dataset passed in. Row taps reach the listener given to setClickListener, with the holder's
 * adapter position.
 */
package com.fenvevia.wallpaper.ronaldo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevia.wallpaper.ronaldo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class madapter extends RecyclerView.Adapter<madapter.ViewHolder> {

    private ArrayList<String> mDataset = new ArrayList<String>();
    private LayoutInflater inflater;
    public Context mcontex;
    public Picasso pic;
    private ItemClickListener mClickListener;
    private List<Integer> items = new ArrayList<>();
    araygambar item;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public View mRowView;


    public ViewHolder(View v) {
        super(v);
        mRowView = v;
        v.setOnClickListener(this);
    }

        @Override
        public void onClick(View view) {
            // Taps before setClickListener is called are dropped by the null check.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }



    }

    // Provide a suitable constructor
    public madapter(Context c, ArrayList<String> myDataset) {
        this.inflater = LayoutInflater.from(c);
        Picasso.with(c);
        this.mcontex=c;
        this.mDataset = myDataset;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public madapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view

        View v = inflater
                .inflate(R.layout.my_text_view, parent, false);
        v.setTag(R.id.textView2, v.findViewById(R.id.textView2));
        v.setTag(R.id.cardviewimg, v.findViewById(R.id.cardviewimg));
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new araygambar is created on every bind, and getItemCount does the same.
        item =new araygambar();
        String title = "Picture";
        ImageView imageview = (ImageView)holder.mRowView.findViewById(R.id.cardviewimg);

        TextView name = (TextView) holder.mRowView.findViewById(R.id.textView2);
        Picasso.with(mcontex)
                .load(item.getitem().get(position))
                .placeholder(R.drawable.pc)
                .error(R.drawable.pceror)
                .skipMemoryCache()
                .into(imageview);
        name.setText(title);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        item = new araygambar();
        // The count is the size of the fresh list; position in onBindViewHolder ranges over 0 to
        // size minus one.
        return item.getsize();
    }

        // allows clicks events to be caught
        public void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }
        /**
         * Position is getAdapterPosition, which RecyclerView sets to NO_POSITION (-1) for a row no
         * longer in the adapter.
         */
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

}
