/*
 * Lets the user search statuses: it loads a banner, sets up a toolbar with an up button, and first
 * lists everything from Database.getPickups with an empty query string. Once the options menu is
 * built, every keystroke or submit in the toolbar SearchView calls filter, which swaps in a fresh
 * SearchAdapter made from Database.getStatusByStatus and the current query.
 */
package com.ixnelio.pick_up_Lines;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixnelio.pick_up_Lines.Adapter.SearchAdapter;
import com.ixnelio.pick_up_Lines.Database.Database;

public class SearchActivity extends AppCompatActivity {

    Toolbar tb;
    RecyclerView rV;
    SearchAdapter ad;
    RecyclerView.LayoutManager LM;
    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);



        AdManagerAdView adView = findViewById(R.id.adManagerAdView);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        adView.loadAd(adRequest);





        tb=findViewById(R.id.se_tbar);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Search Status");


        rV=findViewById(R.id.se_rV);

        LM=new LinearLayoutManager(this);
        rV.setLayoutManager(LM);
        rV.setHasFixedSize(true);

        db=new Database(this);

        // The empty string stands as the query for the unfiltered starting list.
        ad=new SearchAdapter(getBaseContext(),db.getPickups(),"");
        rV.setAdapter(ad);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search,menu);
        MenuItem item=menu.findItem(R.id.action_search_btn);
        // The cast requires the menu item's action view to be an androidx SearchView; any other
        // class throws ClassCastException here.
        SearchView searchView=(SearchView) MenuItemCompat.getActionView(item);
        // Sets the keyboard's action key to the Done action.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                filter(s);
                // Returning false leaves the SearchView free to run its default submit handling
                // after the list is filtered.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filter(s);
                // Returning false lets the SearchView show any suggestions it has, on top of the
                // filtering done here.
                return false;
            }
        });
        // Returning true makes the inflated menu appear.
        return true;
    }

    private void filter(String s) {
        // Builds a whole new adapter on each call instead of updating the old one, so the list is
        // rebuilt for every query change; the query text is passed along with its matching rows.
        ad=new SearchAdapter(this,db.getStatusByStatus(s),s);
        rV.setAdapter(ad);
    }
}
