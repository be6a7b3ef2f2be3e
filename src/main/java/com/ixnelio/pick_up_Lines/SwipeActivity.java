/*
 * Shows a set of statuses as swipeable pages, starting at the one tapped in a list, with a page
 * counter, a shuffle menu and ads. onCreate reads the table, position, text and type extras and
 * picks the data source by table: "myFavorite", "search", or anything else for one status type. It
 * then builds a SliderAdapter and jumps to the position. A page-change listener keeps the counter
 * current, and the shuffle action rebuilds the adapter from a random query of the same source.
 * Leaving through back, or any menu item other than shuffle, first shows the interstitial ad if
 * one has loaded.
 */
package com.ixnelio.pick_up_Lines;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixnelio.pick_up_Lines.Adapter.SliderAdapter;
import com.ixnelio.pick_up_Lines.Database.Database;

public class SwipeActivity extends AppCompatActivity {

    /**
     * The source name sent by the list adapters; it selects the Database query both in onCreate
     * and in shuffle.
     */
    String TableType;
    /**
     * Zero-based start page, taken from the tapped row and reused after each shuffle.
     */
    int StatusPos;
    /**
     * StatusText is used only by the "search" source, as the query. StatusType is the toolbar
     * title and the category for the default source.
     */
    String StatusText, StatusType;

    // Slider Part...
    Database db;
    SliderAdapter sA;
    private ViewPager textSliderViewPager;

    private TextView counterText;

    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails;
     * onBackPressed shows it only when it is set.
     */
    private AdManagerInterstitialAd mAdManagerInterstitialAd;



    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_swipe);
        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        // One request object is built and used for both the banner and the interstitial load.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerAdView adManagerAdView = findViewById(R.id.adManagerAdView);
        // load banner Ad
        adManagerAdView.loadAd(adRequest);

        /*
         * Interstitial Ad
         * */
        AdManagerInterstitialAd.load(this,getResources().getString(R.string.interstitial_id),adRequest,new AdManagerInterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                mAdManagerInterstitialAd = adManagerInterstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mAdManagerInterstitialAd = null;
            }
        });

        // The table, status and statusType extras must be present, since toString is called on
        // each directly; pos falls back to 0 when absent.
        TableType = getIntent().getExtras().get("table").toString();      // Table
        StatusPos = getIntent().getIntExtra("pos",0);            // Position
        StatusText = getIntent().getExtras().get("status").toString();   // Search Text (In case of search)
        StatusType = getIntent().getExtras().get("statusType").toString();// status type


        // Toolbar
        Toolbar toolbar = findViewById(R.id.slider_toolbar);
        toolbar.setTitle(StatusType);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        db = new Database(this);   // Database Object Declaration



        /********** Slider Part **************/

        counterText = findViewById(R.id.show_total_content);   // "Display 1/4"  // 1st item/4th item

        textSliderViewPager = findViewById(R.id.text_slider_viewpager);

        // With clip-to-padding off, neighbouring pages can be drawn inside the pager's padding,
        // and the 20-pixel margin separates them.
        textSliderViewPager.setClipToPadding(false);
        textSliderViewPager.setPageMargin(20);




        /**** from which table data is coming and which position clicked *******/

        if(TableType.equals("myFavorite"))  // myFavorite data  false = mean don't animate.
        {
            sA = new SliderAdapter(db.getSliderPickupsforFav());   // SliderAdapter with the favorites list
            textSliderViewPager.setAdapter(sA);
            // false jumps straight to the tapped page without scrolling through the pages before
            // it.
            textSliderViewPager.setCurrentItem(StatusPos,false);

            // The counter is one-based over the total; for example, StatusPos 2 in five items
            // gives "<<3/5>>". The page listener is added only below, so this first value must be
            // set here.
            counterText.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)
        }
        else  if(TableType.equals("search"))   // search Data...
        {
            // StatusText holds the query here, so the pages repeat the search whose results the
            // list showed.
            sA = new SliderAdapter(db.getSliderPickupsforSearch(StatusText));   // SliderAdapter with the search results
            textSliderViewPager.setAdapter(sA);
            textSliderViewPager.setCurrentItem(StatusPos,false);

            counterText.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)
        }
        else              // myStatus Data... for swipe pickup/status
        {
            // The default branch covers "myStatus" and any other table name, loading every status
            // of the tapped item's type.
            sA = new SliderAdapter(db.getSliderPickups(StatusType));      // SliderAdapter with the statuses of this type
            textSliderViewPager.setAdapter(sA);
            textSliderViewPager.setCurrentItem(StatusPos,false);

            counterText.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)
        }

                     /*******  // 1st item/4th item    *************/
        textSliderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                                                                             //    1st  item          4th  item
                counterText.setText("<<" + (position + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /******************* Inflate Menu (Shuffle)  ************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Adds the shuffle action to the toolbar; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.shuffle,menu);
        return true;

    }


    /***** back icon implementation *****/


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch(item.getItemId())
        {

            // Shuffle replaces the adapter with a randomly ordered list from the same source and
            // returns to StatusPos, so the counter restarts at the original number.
            case R.id.action_shuffle:      // shuffle methods...

                if(TableType.equals("myFavorite"))
                {
                    sA = new SliderAdapter(db.getRandomlyStatusforFav());   // shuffle
                    textSliderViewPager.setAdapter(sA);
                    textSliderViewPager.setCurrentItem(StatusPos,false);

                    counterText.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)

                }
                else if(TableType.equals("search")){
                    sA = new SliderAdapter(db.getRandomlyStatusSearch());
                    textSliderViewPager.setAdapter(sA);
                    textSliderViewPager.setCurrentItem(StatusPos,false);

                    counterText.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)
                }
                else
                {
                    sA = new SliderAdapter(db.getRandomlyStatus(StatusType));  // shuffle
                    textSliderViewPager.setAdapter(sA);
                    textSliderViewPager.setCurrentItem(StatusPos,false);

                    counterText.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");   // "1/4" ( which item is showing/4items in arrayList)

                }

                break;

            default:
                // Every other item, including the toolbar's up arrow, goes through onBackPressed
                // so the interstitial check runs.
                onBackPressed();
                break;
        }
        // Returns true for every item, marking each one as handled here.
        return true;

    }


    /**************************  back button implementation *************************/
    @Override
    public void onBackPressed() {
        // The ad is shown first, and super then closes the activity whether or not an ad was
        // shown.
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd.show(SwipeActivity.this);
        }
        super.onBackPressed();
    }

}
