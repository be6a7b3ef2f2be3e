/*
 * Inflates the good morning layout and fills its vertical RecyclerView with the rows
 * Database.getMyGoodMorning returns, displayed through a StatusAdapter.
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

public class GoodMorningFragment extends Fragment {

    RecyclerView rV;
    StatusAdapter ad;
    RecyclerView.LayoutManager LM;
    Database db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View v=inflater.inflate(R.layout.fragment_good_morning,container,false);

        rV=v.findViewById(R.id.gm_rV);

        LM=new LinearLayoutManager(getContext());
        rV.setLayoutManager(LM);
        // Tells the RecyclerView its own size does not depend on the adapter's contents, letting
        // it skip some measure passes.
        rV.setHasFixedSize(true);

        db=new Database(getContext());

        // The rows are read when the view is created, so this list reflects the database only as
        // of that moment.
        ad=new StatusAdapter(getContext(),db.getMyGoodMorning());
        rV.setAdapter(ad);

        return v;
    }
}
