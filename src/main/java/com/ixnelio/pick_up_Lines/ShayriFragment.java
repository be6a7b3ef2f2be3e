/*
 * Shows the Shayari category as a vertical list. onCreateView inflates fragment_shayri, gives its
 * s_rV list a LinearLayoutManager, and fills it through a StatusAdapter built over
 * db.getMyShayari().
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

public class ShayriFragment extends Fragment {

    RecyclerView rV;
    RecyclerView.LayoutManager LM;
    StatusAdapter ad;

    Database db;

    public ShayriFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shayri, container, false);

        rV = root.findViewById(R.id.s_rV);

        LM = new LinearLayoutManager(getContext());

        rV.setLayoutManager(LM);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rV.setHasFixedSize(true);

        db = new Database(getContext());
        ad = new StatusAdapter(getContext(), db.getMyShayari());
        rV.setAdapter(ad);
        return root;
    }
}
