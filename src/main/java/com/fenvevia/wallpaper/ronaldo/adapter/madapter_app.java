/*
 * Shows a scrolling list of rows, each with a title, a fixed subtitle, an image and a store
 * button. All row data is read by position from an araygambarapp instance, which also sets the row
 * count. onCreateViewHolder inflates each row and onBindViewHolder fills it: Picasso loads the
 * image, and the button opens a store details page. Row taps go through ViewHolder to an optional
 * ItemClickListener registered with setClickListener.
 */
package com.fenvevia.wallpaper.ronaldo.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevia.wallpaper.ronaldo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class madapter_app extends RecyclerView.Adapter<madapter_app.ViewHolder> {

    private ArrayList<String> mDataset = new ArrayList<String>();
    private List<Integer> items = new ArrayList<>();
    private LayoutInflater inflater;
    Button btn;

    araygambarapp item;

    public Context mcontex;
    public Picasso pic;
    // Provide a suitable constructor (depends on the kind of dataset)
    public madapter_app(Context c, ArrayList<String> myDataset) {
        inflater = LayoutInflater.from(c);
        Picasso.with(c);
        mcontex = c;
        mDataset = myDataset;
        // Titles, image sources, store ids and the row count all come from this object.
        item = new araygambarapp();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public madapter_app.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        // create a new view
        View v = inflater.inflate(R.layout.ilkanapphor, parent, false);
        // Each child view is stored as a tag under a resource id key, so it can be read back from
        // the row view with getTag.
        v.setTag(R.id.textView2, v.findViewById(R.id.textView4));
        v.setTag(R.id.cardviewimg, v.findViewById(R.id.cardviewimg5));
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int  position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final String title= item.getitemnm().get(position);


        // Each list in item must have at least getsize() entries, or get(position) throws
        // IndexOutOfBoundsException.
        ImageView imageview = (ImageView)holder.mRowView.findViewById(R.id.cardviewimg5);
        TextView name = (TextView) holder.itemView.findViewById(R.id.textView4);
        TextView name2 = (TextView) holder.itemView.findViewById(R.id.textView5);
        name.setText(title);
        name2.setText("Example Studio");


        // Picasso shows R.drawable.pc while loading and R.drawable.pceror if the load fails.
        Picasso.with(mcontex)
                .load(item.getitem().get(position))
                .placeholder(R.drawable.pc)
                .error(R.drawable.pceror)
                .into(imageview);


        // Each bind sets a new listener on the button of the recycled row, so the click always
        // uses the row's current position.
        btn = (Button)holder.mRowView.findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mcontex.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+item.getitemurl().get(position))));
                } catch (ActivityNotFoundException e) {
                    // No store app on this device to open the link.
                }
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // RecyclerView only asks to bind positions below this count.
        return item.getsize();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View mRowView;

        public ViewHolder(View v) {

            super(v);
            mRowView = v;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position in the adapter at the moment of the tap.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }



    }

    /**
     * Stays null until setClickListener is called, and row taps do nothing until then.
     */
    private ItemClickListener mClickListener;

    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this. mClickListener = itemClickListener;
    }

}
