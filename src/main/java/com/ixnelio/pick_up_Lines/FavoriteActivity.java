/*
 * Shows the saved favourites in a list under a toolbar and runs ads around it. It starts the
 * Mobile Ads SDK, loads a banner and tries to preload an interstitial, then fills a RecyclerView
 * with Database.getFavoritesList through a FavoriteAdapter. The interstitial field is written only
 * by the load callback and read when the user presses back, where an ad that has loaded is shown
 * before the activity handles back as usual.
 */
package com.ixnelio.pick_up_Lines;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixnelio.pick_up_Lines.Adapter.FavoriteAdapter;
import com.ixnelio.pick_up_Lines.Database.Database;

public class FavoriteActivity extends AppCompatActivity {

    Toolbar tb;
    RecyclerView rV;
    FavoriteAdapter ad;
    RecyclerView.LayoutManager LM;
    Database db;
    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails;
     * onBackPressed checks it before showing.
     */
    private AdManagerInterstitialAd mAdManagerInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);


        // The completion listener is empty, so the ad loads below start straight away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Add Banner Ad
        AdManagerAdView adView = findViewById(R.id.adManagerAdView);
        // One request object is built and reused for both the banner and the interstitial load.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();



        //Banner
        adView.loadAd(adRequest);



        //Interstitial


        String adUnitId = getResources().getString(R.string.interstitial_id);

        AdManagerInterstitialAd.load(this, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                // The mAdManagerInterstitialAd reference will be null until
                // an ad is loaded.
               mAdManagerInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With the field null, a back press skips the interstitial and simply leaves the
                // screen.
                mAdManagerInterstitialAd = null;
            }
        });

        tb=findViewById(R.id.f_tbar);
        setSupportActionBar(tb);
        // setSupportActionBar must run first so that getSupportActionBar returns the bar backed by
        // this toolbar.
        getSupportActionBar().setTitle("Favourite Status");


        rV=findViewById(R.id.f_rV);

        LM=new LinearLayoutManager(this);
        rV.setLayoutManager(LM);
        rV.setHasFixedSize(true);

        db=new Database(this);

        // The favourites list is read once here; the screen shows it as it stood when the activity
        // was created.
        ad=new FavoriteAdapter(this,db.getFavoritesList());
        rV.setAdapter(ad);
    }





    @Override
    public void onBackPressed() {
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd.show(FavoriteActivity.this);

        }
        // Runs whether or not an ad was shown, so the default back handling always follows the ad
        // call.
        super.onBackPressed();


    }


}
