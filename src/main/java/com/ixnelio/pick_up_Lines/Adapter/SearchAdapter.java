/*
 * Lists search results as rows with one fixed icon, and opens SwipeActivity to page through the
 * same results. The constructor receives both the results and the query that produced them. A tap
 * sends "search", the clicked position, the query and the item's type. In the other list adapters,
 * "status" carries the item's text, but here it carries the query.
 */
package com.ixnelio.pick_up_Lines.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.pick_up_Lines.Model.StatusModel;
import com.ixnelio.pick_up_Lines.R;
import com.ixnelio.pick_up_Lines.SwipeActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private final Context context;
    /**
     * Results in display order. The position sent on tap indexes the list SwipeActivity rebuilds
     * from the query, so both lists must come out in the same order.
     */
    private final List<StatusModel> sM;
    // The query that gave sM, so that the pager opens over the same results.
    private final String query;

    public SearchAdapter(Context context, List<StatusModel> sM, String query) {

        this.context = context;
        this.sM = sM;
        this.query = query;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item, viewGroup, false);
        return new SearchAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapter.SearchViewHolder holder, int position) {

        holder.statusText.setText(sM.get(position).getStatus());
        // Every result gets ic_youtube_searched whatever its type, so no type lookup is done here.
        holder.icon.setImageResource(R.drawable.ic_youtube_searched);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, this gives the holder's current position, which becomes the
                // pager's start page and its counter, e.g. position 0 shows "<<1/n>>".
                int adapterPosition = holder.getAdapterPosition();
                Intent intent = new Intent(context, SwipeActivity.class);
                // With "search", SwipeActivity passes the "status" extra to
                // getSliderPickupsforSearch, so it pages through these same results.
                intent.putExtra("table", "search");
                intent.putExtra("pos", adapterPosition);
                intent.putExtra("status", query);
                // The item's type only becomes the pager's toolbar title; the search branch loads
                // by query, not by type.
                intent.putExtra("statusType", sM.get(position).getStatusType());
                holder.itemView.getContext().startActivity(intent);

            }
        });

        if( position > -1)
        {
            // Loads a new zoom_in_animation on each bind and attaches it to the row, so it plays
            // when the row is next drawn.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),R.anim.zoom_in_animation);
            holder.itemView.setAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        return sM.size();
    }

    /**
     * Caches the text and icon views of layout_item; icon is bound to the same l_E view the other
     * adapters use.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public ImageView icon;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            statusText = itemView.findViewById(R.id.t_V);
            icon = itemView.findViewById(R.id.l_E);
        }
    }
}
