/*
 * Turns two parallel arrays from BrowsersMainActivity into grid cells and routes taps on them: one
 * array holds cell labels, the other holds image resource ids. getCount uses the label array's
 * length, so the image array must be at least as long or getView throws for the extra positions.
 * getView inflates a new cell on every call and fills it by position. It also gives the cell a
 * click listener that opens a shortcut activity or a market: link chosen from that position.
 * getItem and getItemId both hand back the position itself.
 */
package com.gardetix.computershortcutkeys.browsers;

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

public class BrowsersCustomAdapter extends BaseAdapter {
    /**
     * Cell labels; their length is the cell count the grid gets from getCount.
     */
    String result[];
    Context context;
    /**
     * Drawable ids read with the same index as result, so the icon for label n must sit at index
     * n.
     */
    int[] imageId;
    private LayoutInflater inflater = null;

    /**
     * Keeps both array references as given, not copies. Gets the inflater from the activity, which
     * is also the context that starts every activity launched on a tap.
     */
    public BrowsersCustomAdapter(BrowsersMainActivity msActivity, String[] osNameList, int[] osImages) {
        result = osNameList;
        context = msActivity;
        imageId = osImages;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the label, so a caller that wants the text must read
        // result itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Groups the two views looked up during one getView call; no instance is stored on a view or
     * reused later.
     */
    public class Holder {
        TextView ms_text;
        ImageView ms_img;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        // convertView is not reused, so scrolling inflates a new cell each time. With a null root,
        // layout_ attributes on this layout's root element are ignored.
        rowView = inflater.inflate(R.layout.adobe_sample_gridlayout, null);
        holder.ms_text = rowView.findViewById(R.id.adobe_texts);
        holder.ms_img = rowView.findViewById(R.id.adobe_images);

        // Uses the same index into both arrays: position 2 shows result[2] with imageId[2], which
        // is Netscape 8 with its icon.
        holder.ms_text.setText(result[position]);
        holder.ms_img.setImageResource(imageId[position]);

        // position is final so this listener can capture it; each cell gets its own listener bound
        // to its own index.
        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Items are numbered from 1 to match the grid order
                // Case numbers follow the array order in BrowsersMainActivity: row n goes to case
                // n+1. For example, position 5 becomes case 6, the store search. Reordering the
                // arrays without this switch sends taps to the wrong screen, and positions past 7
                // match no case and do nothing.
                try {
                    switch (position + 1) {
                        case 1:
                            // The intent takes its package from the tapped view's context, but the
                            // stored activity context starts it, so no new-task flag is needed.
                            Intent ie = new Intent(v.getContext(), IEShortcutkeys.class);
                            context.startActivity(ie);
                            break;
                        case 2:
                            Intent firefox = new Intent(v.getContext(), FirefoxShortcutkeys.class);
                            context.startActivity(firefox);
                            break;
                        case 3:
                            Intent netscape = new Intent(v.getContext(), NetscapeShortcutkeys.class);
                            context.startActivity(netscape);
                            break;
                        case 4:
                            Intent opera = new Intent(v.getContext(), OperaShortcutkeys.class);
                            context.startActivity(opera);
                            break;
                        case 5:
                            Intent safari = new Intent(v.getContext(), SafariShortcutkeys.class);
                            context.startActivity(safari);
                            break;
                        case 6:
                            // Cases 6 to 8 need an installed app that handles market: links. Without
                            // one, startActivity throws ActivityNotFoundException, caught below.
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:SampleDeveloper")));
                            break;
                        case 7:
                            // Setting the data after construction gives the same ACTION_VIEW
                            // intent as the one-call form used in case 6.
                            Intent whatsapp = new Intent(Intent.ACTION_VIEW);
                            whatsapp.setData(Uri.parse("market://details?id=com.gardetix.beststatus"));
                            context.startActivity(whatsapp);
                            break;
                        case 8:
                            Intent unit = new Intent(Intent.ACTION_VIEW);
                            unit.setData(Uri.parse("market://details?id=com.project.gardetix.universalconverter"));
                            context.startActivity(unit);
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
