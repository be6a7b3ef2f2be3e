/*
 * Sets the toolbar as the action bar and fills the pager with TabsAccessorAdapter's pages, which
 * the support fragment manager keeps. The menu's search and favorite items each start their own
 * screen above this one.
 */
package com.ixnelio.pick_up_Lines;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

/**
 * The start: one tab for each category, and a menu that opens the search and favorites screens.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar tb;
    ViewPager vP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tb=findViewById(R.id.m_tbar);
        setSupportActionBar(tb);

        vP=findViewById(R.id.m_vP);
        vP.setAdapter(new TabsAccessorAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main,menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.action_search:
                startActivity(new Intent(this,SearchActivity.class));
                return true;
            case R.id.action_favorite:
                startActivity(new Intent(this,FavoriteActivity.class));
                return true;
            default:
                // Items this screen doesn't handle go to the default handling, which returns false
                // when nothing takes them.
                return super.onOptionsItemSelected(item);
        }
    }
}
