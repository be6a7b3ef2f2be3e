/*
 * Shows the WhatsApp category as a vertical list. onCreateView inflates fragment_whats_app, gives
 * its w_rV list a LinearLayoutManager, and fills it through a StatusAdapter built over
 * db.getMyWhatsapp().
 */
package com.ixnelio.pick_up_Lines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.pick_up_Lines.Adapter.StatusAdapter;
import com.ixnelio.pick_up_Lines.Database.Database;

public class WhatsAppFragment extends Fragment {

    RecyclerView rV;
    RecyclerView.LayoutManager LM;
    StatusAdapter ad;

    Database db;

    public WhatsAppFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_whats_app, container, false);

        rV = root.findViewById(R.id.w_rV);

        LM = new LinearLayoutManager(getContext());

        rV.setLayoutManager(LM);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rV.setHasFixedSize(true);

        db = new Database(getContext());
        ad = new StatusAdapter(getContext(), db.getMyWhatsapp());
        rV.setAdapter(ad);
        return root;
    }
}
