/*
 * Fills the media grid with one tile per label and icon, and turns a tap on a tile into
 * navigation. MediaMainActivity passes two parallel arrays, and getCount takes the grid size from
 * the label array. getView inflates each tile, fills it from one index of both arrays and attaches
 * a listener that keeps that index. The first five tiles start shortcut screens and the next three
 * open market links.
 */
package com.gardetix.computershortcutkeys.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardetix.computershortcutkeys.R;

public class MediaCustomAdapter extends BaseAdapter {
    String [] result;
    Context context;
    /**
     * Read at the same index as result, so this array needs at least as many entries as result, or
     * getView throws ArrayIndexOutOfBoundsException.
     */
    int [ ]imageId;
    private LayoutInflater inflater=null;
    public MediaCustomAdapter(MediaMainActivity msActivity, String[] osNameList, int[] osImages) {
        result=osNameList;
        context=msActivity;
        imageId=osImages;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public int getCount() {
        return result.length;
    }

    /**
     * Returns the position itself, boxed as an Integer, not the label or the icon.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    public class Holder
    {
        TextView ms_text;
        ImageView ms_img;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder=new Holder();
        View rowView;
        // Each call inflates a new tile and ignores convertView, so no tile carries views or a
        // listener left over from another position.
        rowView = inflater.inflate(R.layout.adobe_sample_gridlayout, null);
        holder.ms_text=rowView.findViewById(R.id.adobe_texts);
        holder.ms_img=rowView.findViewById(R.id.adobe_images);



        holder.ms_text.setText(result[position]);
        holder.ms_img.setImageResource(imageId[position]);
        // position is final, so this listener keeps the index of the tile it was attached to.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cases follow the order of the grid items, counted from 1
                try {
                    // Example: tapping the third tile gives position 2, so case 3 starts
                    // MovieMakerShortcutkeys. A position of 8 or more falls to default and does
                    // nothing.
                    switch (position+1) {
                        case 1:
                            Intent vlcPlayer = new Intent(v.getContext(), VLCShortcutkeys.class);
                            context.startActivity(vlcPlayer);
                            break;
                        case 2:
                            Intent wmp = new Intent(v.getContext(), WMPShortcutkeys.class);
                            context.startActivity(wmp);
                            break;
                        case 3:
                            Intent movieMaker = new Intent(v.getContext(), MovieMakerShortcutkeys.class);
                            context.startActivity(movieMaker);
                            break;
                        case 4:
                            Intent winamp = new Intent(v.getContext(), WinampShortcutkeys.class);
                            context.startActivity(winamp);
                            break;
                        case 5:
                            Intent kmplayer = new Intent(v.getContext(), KMPlayerShortcutkeys.class);
                            context.startActivity(kmplayer);
                            break;


                        case 6:
                            // Cases 6 to 8 need an app that handles ACTION_VIEW for a market: URI,
                            // or startActivity throws the exception caught below.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:SampleStudio")));
                            break;
                        case 7:

                            Intent whatsapp = new Intent(Intent.ACTION_VIEW);
                            whatsapp.setData(Uri.parse("market://details?id=com.gardetix.beststatus"));
                            context.startActivity(whatsapp);

                            break;
                        case 8:
                            Intent unit = new Intent(Intent.ACTION_VIEW);
                            unit.setData(Uri.parse("market://details?id=com.project.gardetix.universalconverter"));
                            context.startActivity(unit)	;
                            break;



                        default:
                            break;
                    }
                } catch (ActivityNotFoundException e) {
                    // No app on this device handles market: links; the tap does nothing.
                }



            }
        });
        return rowView;
    }
}
