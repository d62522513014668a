/*
 * Drives a fixed three-row detail screen for one wallpaper: the top row shows the picture at
 * posisi with zoom, save and set-as actions, the middle row promotes one app picked at random from
 * araygambarapp, and the bottom row shows four wallpapers picked at random from araygambar.
 * getItemViewType maps each position to one of three layouts, onCreateViewHolder inflates that
 * layout into the shared ViewHolder0 type, and onBindViewHolder finds the child views by id and
 * wires their clicks. The random indices are drawn once in the constructor, so rebinding a row
 * shows the same choices. Taps start other activities through the stored context.
 */
package com.fenvevia.wallpaper.ronaldo.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvevia.wallpaper.ronaldo.MainActivity;
import com.fenvevia.wallpaper.ronaldo.R;
import com.fenvevia.wallpaper.ronaldo.SetWall;
import com.fenvevia.wallpaper.ronaldo.utility.SetAs;
import com.fenvevia.wallpaper.ronaldo.zoomimage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class cardadaptder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public Context mcontex;
    public ArrayList<String> mDataset = new ArrayList<String>();
    public View mRowView1;
    public View mRowView;
    Button bt;
    Button bt2;
    Button bt3;
    Button bt4;
    CardView cv;
    CardView cv2;
    ImageView img;
    ImageView img2;
    /**
     * Source of wallpaper entries; the entries are resource ids, as the save action passes them to
     * BitmapFactory.decodeResource.
     */
    araygambar item;
    /**
     * Source of app entries; getitem, getitemnm and getitemurl are read at the same index, so the
     * three lists must line up.
     */
    araygambarapp itemapp;
    TextView tv;
    TextView tv1;
    TextView tv2;
    /**
     * random to random4 are separate draws from item, so two of the four bottom pictures can be
     * the same; with 20 entries, for example, each lies in 0 to 19.
     */
    int random;
    int random2;
    int random3;
    int random4;
    int randomapp;
    /**
     * Index into item of the wallpaper shown in the top row, used for its image, zoom, save and
     * set-as.
     */
    int posisi;
    public cardadaptder(Context c, ArrayList<String> myDataset,int pos) {
        mcontex=c;
        this.inflater = LayoutInflater.from(c);
        mDataset=myDataset;
        posisi=pos;
        item = new araygambar();
         itemapp =new araygambarapp();
        // nextInt throws IllegalArgumentException on a bound of zero, so both lists must hold at
        // least one entry before this adapter is built.
        randomapp = new Random().nextInt(itemapp.getsize());
        random = new Random().nextInt(item.getsize());
        random2= new Random().nextInt(item.getsize());
        random3 = new Random().nextInt(item.getsize());
        random4 = new Random().nextInt(item.getsize());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v ;
        // viewType comes from getItemViewType, which yields only 0, 1 or 2, so the default branch
        // is not reached by this adapter.
        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.ilkanapphor, parent, false);
                ViewHolder0 vh1 = new ViewHolder0(v);

                return vh1;
            case 1:
                v = inflater.inflate(R.layout.set, parent, false);
                ViewHolder0 vh = new ViewHolder0(v);
                return vh;
            case 2:
                v = inflater.inflate(R.layout.cardgrid, parent, false);
                ViewHolder0 vh2 = new ViewHolder0(v);
                return vh2;
            default:

                return null;


        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type, not the position, selects the binding, so this switch stays in step with
        // the layouts chosen in onCreateViewHolder.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                // randomapp indexes the name, icon and store id of the same app.
                String title = itemapp.getitemnm().get(randomapp);
                TextView name = (TextView) holder.itemView.findViewById(R.id.textView4);
                TextView name2 = (TextView) holder.itemView.findViewById(R.id.textView5);
                name.setText(title);
                name2.setText("Sample Studio");
                ImageView imageviewapp = (ImageView)holder.itemView.findViewById(R.id.cardviewimg5);
                Picasso.with(mcontex)
                        .load(itemapp.getitem().get(randomapp))
                        .placeholder(R.drawable.pc)
                        .error(R.drawable.pceror)
                        .into(imageviewapp);
                // bt4 is a field and is reassigned on each bind of this row.
                bt4 = (Button)holder.itemView.findViewById(R.id.button);
                bt4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mcontex.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + itemapp.getitemurl().get(randomapp))));
                        } catch (ActivityNotFoundException e) {
                            // No store app on this device to open the link.
                        }

                    }
                });


                break;
            case 1:
                ImageView imageview = (ImageView)holder.itemView.findViewById(R.id.cardviewimg2);
                Button btnSave = (Button)holder.itemView.findViewById(R.id.button);
                Button btnSetAs = (Button)holder.itemView.findViewById(R.id.button2);
                Picasso.with(mcontex)
                        .load(item.getitem().get(posisi))
                        .placeholder(R.drawable.pc)
                        .error(R.drawable.pceror)
                        .into(imageview);
                imageview.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0) {
                        Intent i = new Intent(mcontex,zoomimage.class);
                        // zoomimage receives the index under the key ID, the same key SetWall gets
                        // from the bottom row.
                        i.putExtra("ID", posisi);
                        mcontex.startActivity(i);
                    }});
                btnSave.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Decodes the wallpaper from the app's resources, not from the image
                        // already shown in the view.
                        Bitmap bm=BitmapFactory.decodeResource(mcontex.getResources(), item.getitem().get(posisi));
                        OutputStream fOut = null;
                        // Saves under the DCIM folder at the root of external storage, creating it
                        // if absent.
                        String path1 = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(path1 + "/DCIM") ;
                        myDir.mkdirs();
                        // The file name is fixed, so each save replaces the previous file in DCIM.
                        File file = new File(myDir, "war wallpaper.jpg");
                        try {
                            fOut = new FileOutputStream(file);
                            // JPEG at quality 100, the highest the compress call accepts.
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                            fOut.close();
                            // The toast shows the folder only once the write went through.
                            Toast.makeText(mcontex, "Dir :" + path1 + "/DCIM", Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            // On failure the error is only logged and no message is shown.
                            e.printStackTrace();
                        }

                    };
                });
                btnSetAs.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intwall = new Intent(mcontex, SetAs.class);
                        // The two string extras are constants; only POSITION_ID changes with the
                        // wallpaper shown.
                        intwall.putExtra("WALLPAPER_IMAGE_URL", "678");
                        intwall.putExtra("WALLPAPER_IMAGE_CATEGORY", "6789");
                        intwall.putExtra("POSITION_ID", posisi);
                        mcontex.startActivity(intwall);
                    };
                });

                break;
            case 2:
                Button btnMore =(Button) holder.itemView.findViewById(R.id.button4);
                ImageView imageview2 = (ImageView)holder.itemView.findViewById(R.id.imageView3);
                ImageView img3 = (ImageView)holder.itemView.findViewById(R.id.imageView4);
                ImageView img4 = (ImageView)holder.itemView.findViewById(R.id.imageView5);
                ImageView img5 = (ImageView)holder.itemView.findViewById(R.id.imageView6);
                // Each of the four slots loads the entry at its own random index and, below, opens
                // SetWall with that same index, so the picture tapped is the one passed on.
                Picasso.with(mcontex)
                        .load(item.getitem().get(random))
                        .placeholder(R.drawable.pc)
                        .error(R.drawable.pceror)
                        .into(imageview2);
                Picasso.with(mcontex)
                        .load(item.getitem().get(random2))
                        .placeholder(R.drawable.pc)
                        .error(R.drawable.pceror)
                        .into(img3);
                Picasso.with(mcontex)
                        .load(item.getitem().get(random3))
                        .placeholder(R.drawable.pc)
                        .error(R.drawable.pceror)
                        .into(img4);
                Picasso.with(mcontex)
                        .load(item.getitem().get(random4))
                        .placeholder(R.drawable.pc)
                        .error(R.drawable.pceror)
                        .into(img5);
                imageview2.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0) {

                        Intent i = new Intent(mcontex, SetWall.class);
                        i.putExtra("ID", random);
                        mcontex.startActivity(i);
                    }});
                img3.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0) {

                        Intent i = new Intent(mcontex, SetWall.class);
                        i.putExtra("ID", random2);
                        mcontex.startActivity(i);
                    }});
                img4.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0) {
                        Intent i = new Intent(mcontex, SetWall.class);
                        i.putExtra("ID", random3);
                        mcontex.startActivity(i);
                    }});
                img5.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0) {

                        Intent i = new Intent(mcontex, SetWall.class);
                        i.putExtra("ID", random4);
                        mcontex.startActivity(i);
                    }});
                btnMore.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        Intent i = new Intent(mcontex,MainActivity.class);
                        mcontex.startActivity(i);
                    };
                });

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the chosen wallpaper (type 1, layout set), position 1 the app promo (type
        // 0), and every later position the random grid (type 2); with getItemCount at 3, position
        // 2 is the only type-2 row.
        if (position == 0 ) {
            return 1;
        } else if (position == 1){
            return 0;
        }
        else{
            return 2;
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, one per row type, whatever is in mDataset.
        return 3;
    }

    //BLANK VIEW HOLDER
    class ViewHolder0 extends RecyclerView.ViewHolder {
        /**
         * Each new holder overwrites mRowView, so the field keeps only the last row created.
         */
        public ViewHolder0(View itemView) {
            super(itemView);
            mRowView = itemView;
        }

    }

    /**
     * Stores its row in mRowView1, the same way ViewHolder0 fills mRowView.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        public ViewHolder1(View itemView) {
            super(itemView);
            mRowView1 = itemView;
        }

    }
}
