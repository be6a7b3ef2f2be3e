/*
 * Lists StatusModel entries as layout_item rows, with text and an icon chosen by status type, and
 * opens SwipeActivity at the tapped row. onCreateViewHolder inflates rows, StatusViewHolder caches
 * the text and icon views, and onBindViewHolder fills them and installs a click listener. The tap
 * sends the table "myStatus", which SwipeActivity does not test by name. Any value other than
 * "myFavorite" or "search" makes it load getSliderPickups for the tapped item's type.
 * ShayriFragment and WhatsAppFragment build this adapter from their own category lists.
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

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    private final Context mContext;
    /**
     * The constructor keeps the caller's list reference, and getItemCount returns its size, so
     * rows always reflect that list.
     */
    private final List<StatusModel> sM;
    public StatusAdapter(Context mContext, List<StatusModel> sM) {
        this.mContext = mContext;
        this.sM = sM;
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item, viewGroup, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StatusViewHolder holder, final int position) {

        // The type must not be null, since equals is called on it before any icon is set.
        final String sType = sM.get(position).getStatusType();

        holder.statusText.setText(sM.get(position).getStatus());

        // The chain maps eleven exact, case-sensitive type names to drawables. For example,
        // "Motivation" matches the fifth test and gets motivation. "Whatsapp" with a small a
        // matches nothing and falls through to ic_mood.
        if(sType.equals("Chat"))
        {
            holder.icon.setImageResource(R.drawable.chat);

        }
        else{
            if (sType.equals("Funny")){
                holder.icon.setImageResource(R.drawable.funny);
            }
            else
            {
                if(sType.equals("Jokes"))
                {
                    holder.icon.setImageResource(R.drawable.jokes);
                }
                else
                {
                    if(sType.equals("Latest"))
                    {
                        holder.icon.setImageResource(R.drawable.latest);
                    }
                    else
                    {
                        if(sType.equals("Motivation"))
                        {
                            holder.icon.setImageResource(R.drawable.motivation);
                        }
                        else
                        {
                            if(sType.equals("Romantic"))
                            {
                                holder.icon.setImageResource(R.drawable.romantic);
                            }
                            else
                            {
                                if(sType.equals("Shayari"))
                                {
                                    holder.icon.setImageResource(R.drawable.shayari);
                                }
                                else
                                {
                                    if (sType.equals("WhatsApp"))
                                    {
                                        holder.icon.setImageResource(R.drawable.whatsapp);
                                    }
                                    else
                                    {
                                        if(sType.equals("Chatting")){
                                            holder.icon.setImageResource(R.drawable.chatting);
                                        }
                                        else
                                        {
                                            if(sType.equals("Good Night"))
                                            {
                                                holder.icon.setImageResource(R.drawable.goodnight);
                                            }
                                            else
                                            {
                                                if(sType.equals("Good Morning"))
                                                {
                                                    holder.icon.setImageResource(R.drawable.goodmorning);
                                                }
                                                else
                                                {
                                                    holder.icon.setImageResource(R.drawable.ic_mood);
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time; SwipeActivity opens on that page and shows
                // it one-based, so row 2 gives the counter "<<3/n>>".
                int adapterPosition = holder.getAdapterPosition();

                Intent intent = new Intent(mContext,SwipeActivity.class);
                // "myStatus" is not a name SwipeActivity checks, so it takes the default branch
                // and loads by status type.
                intent.putExtra("table","myStatus");
                intent.putExtra("pos",adapterPosition);
                intent.putExtra("status",sM.get(position).getStatus());
                // The type becomes both the toolbar title and the category getSliderPickups loads,
                // so the pager stays within the tapped item's category.
                intent.putExtra("statusType",sM.get(position).getStatusType());
                holder.itemView.getContext().startActivity(intent);


            }
        });

        if( position > -1)
        {
            // Loads a new zoom_in_animation on every bind and attaches it to the row, so rows zoom
            // in as they are bound while scrolling.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),R.anim.zoom_in_animation);
            holder.itemView.setAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        return sM.size();
    }

    /**
     * Caches layout_item's t_V text view and l_E image view so that binds do not search the layout
     * again.
     */
    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public ImageView icon;
        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

            statusText=itemView.findViewById(R.id.t_V);
            icon=itemView.findViewById(R.id.l_E);
        }
    }
}
