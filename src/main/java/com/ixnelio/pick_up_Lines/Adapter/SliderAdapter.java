/*
 * Builds the swipeable pages of SwipeActivity, one slider_layout page per SliderModel, each
 * showing the text with copy, favorite and share buttons. ViewPager calls instantiateItem to
 * create a page and destroyItem to drop it. The page's view itself serves as the key object, which
 * isViewFromObject checks by identity. The favorite button reads and writes the local Database, so
 * its filled or empty icon follows whether the status id is stored there.
 */
package com.ixnelio.pick_up_Lines.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixnelio.pick_up_Lines.Database.Database;
import com.ixnelio.pick_up_Lines.Model.SliderModel;
import com.ixnelio.pick_up_Lines.R;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

    /**
     * Page data: getCount returns its size, and page n shows sM.get(n).
     */
    private final List<SliderModel>  sM ;

    public SliderAdapter(List<SliderModel> sM) {
        this.sM = sM;
    }

    @Override
    public int getCount() {
        return sM.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so an identity check is enough to
        // match view to page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.slider_layout, container, false);

        TextView slideText = view.findViewById(R.id.slide_textview);

        ImageButton copyBtn = view.findViewById(R.id.show_copy_btn);
        final ImageButton showFavoriteBtn = view.findViewById(R.id.show_favorite_btn);
        ImageButton shareButton = view.findViewById(R.id.show_share_btn);


        // Text, type and id are captured as finals so this page's listeners keep using this page's
        // values.
        final String StatusText = sM.get(position).getStatus();
        final String StatusType = sM.get(position).getStatusType();
        final int statusId = sM.get(position).getId();


        slideText.setText(StatusText);

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the page's text as a plain-text clip labelled "text", replacing whatever
                // the clipboard held.
                ClipData clipData = ClipData.newPlainText("text", sM.get(position).getStatus());
                clipboardManager.setPrimaryClip(clipData);

                Toast.makeText(view.getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        // Each page opens its own Database helper on the page's context; the initial check and the
        // toggle both go through it.
        final Database localdb = new Database(view.getContext());

        // its check that there is data with statusID or not ?
        if(localdb.isFavorites(statusId))
        {
            // Only the filled icon is set here; when the id is absent, the button keeps the icon
            // slider_layout gives it.
            showFavoriteBtn.setImageResource(R.drawable.ic_favorite);  // is in database fill button '*'
        }

        showFavoriteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is looked up again on every click instead of reusing the earlier check,
                // so repeated taps alternate between adding and removing.
                if(!localdb.isFavorites(statusId))
                {
                    // The stored row is keyed by statusId, with the page's text and type saved
                    // alongside.
                    localdb.addToFavorites(statusId,StatusText,StatusType);
                    showFavoriteBtn.setImageResource(R.drawable.ic_favorite);  // is in database fill button '*'
                    Toast.makeText(view.getContext(), "Added to Favorites", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    localdb.removeFromFavorites(statusId);
                    showFavoriteBtn.setImageResource(R.drawable.ic_favorite_border);  // not in database, empty button
                    Toast.makeText(view.getContext(), "Remove from Favorites", Toast.LENGTH_SHORT).show();
                }
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as text/plain through a system chooser titled "Share using...";
                // the NEW_TASK flag lets the start come from the page view's context.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String shareBody = StatusText;
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                intent.setType("text/plain");
                view.getContext().startActivity(Intent.createChooser(intent, "Share using..."));
            }
        });




        // The page view is attached to the container and also returned as the key that destroyItem
        // later receives.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The object is the view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
