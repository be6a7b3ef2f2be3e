/*
 * Shows a list of StatusModel entries as layout_item rows, each with its text and an icon chosen
 * by its status type, and opens SwipeActivity when a row is tapped. onCreateViewHolder inflates a
 * row, and FavoriteViewHolder caches its two views. onBindViewHolder fills those views for one
 * position and installs a click listener. The listener sends the table name "myFavorite", the
 * tapped position, and the item's text and type as extras. SwipeActivity loads its own favorites
 * list for "myFavorite", so the start page only matches the tapped row if sM holds the same
 * entries in the same order.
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

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    private final Context context;
    /**
     * The constructor stores this reference as it is, so getItemCount reports its current size and
     * every bind reads from it.
     */
    private final List<StatusModel> sM;


    public FavoriteAdapter(Context context, List<StatusModel> sM) {

        this.context = context;
        this.sM = sM;

    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item, viewGroup, false);
        return new FavoriteAdapter.FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        // The type is read once and used twice: to choose the icon and as the "statusType" extra
        // on tap. It must not be null, since equals is called on it.
        final String sType = sM.get(position).getStatusType();

        holder.statusText.setText(sM.get(position).getStatus());
        // The chain tests eleven exact, case-sensitive names. For example, "Good Night" reaches
        // the tenth test and gets goodnight. Values such as "good night" or any unlisted type fall
        // through to ic_mood.
        if (sType.equals("Chat")) {
            holder.icon.setImageResource(R.drawable.chat);

        } else {
            if (sType.equals("Funny")) {
                holder.icon.setImageResource(R.drawable.funny);
            } else {
                if (sType.equals("Jokes")) {
                    holder.icon.setImageResource(R.drawable.jokes);
                } else {
                    if (sType.equals("Latest")) {
                        holder.icon.setImageResource(R.drawable.latest);
                    } else {
                        if (sType.equals("Motivation")) {
                            holder.icon.setImageResource(R.drawable.motivation);
                        } else {
                            if (sType.equals("Romantic")) {
                                holder.icon.setImageResource(R.drawable.romantic);
                            } else {
                                if (sType.equals("Shayari")) {
                                    holder.icon.setImageResource(R.drawable.shayari);
                                } else {
                                    if (sType.equals("WhatsApp")) {
                                        holder.icon.setImageResource(R.drawable.whatsapp);
                                    } else {
                                        if (sType.equals("Chatting")) {
                                            holder.icon.setImageResource(R.drawable.chatting);
                                        } else {
                                            if (sType.equals("Good Night")) {
                                                holder.icon.setImageResource(R.drawable.goodnight);
                                            } else {
                                                if (sType.equals("Good Morning")) {
                                                    holder.icon.setImageResource(R.drawable.goodmorning);
                                                } else {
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
                // The holder's position is read at click time and becomes the pager's starting
                // page. The "status" extra below is taken from the position captured at bind time.
                int adapterPosition = holder.getAdapterPosition();
                Intent intent = new Intent(context, SwipeActivity.class);
                // With "myFavorite", SwipeActivity loads getSliderPickupsforFav and, on shuffle,
                // getRandomlyStatusforFav.
                intent.putExtra("table", "myFavorite");
                intent.putExtra("pos", adapterPosition);
                intent.putExtra("status", sM.get(position).getStatus());
                intent.putExtra("statusType", sType);
                holder.itemView.getContext().startActivity(intent);

            }
        });


        if( position > -1)
        {
            // A fresh zoom_in_animation is loaded on every bind and attached to the row, so rows
            // zoom in as they are bound while scrolling. The animation plays when the row is next
            // drawn.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),R.anim.zoom_in_animation);
            holder.itemView.setAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        return sM.size();
    }

    /**
     * Caches the row's t_V text view and l_E image view so that each bind does not search the
     * layout again.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public ImageView icon;

        public FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);

            statusText = itemView.findViewById(R.id.t_V);
            icon = itemView.findViewById(R.id.l_E);
        }
    }
}
