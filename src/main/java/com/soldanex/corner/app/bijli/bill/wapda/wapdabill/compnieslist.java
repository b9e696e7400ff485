/*
 * Shows a list of electricity distribution companies with a banner ad below it, and turns a tap on
 * an entry into a request for that company's bill page. onCreate builds the list and its adapter,
 * then attaches a click listener. Each click replaces mInterstitialAd with a fresh interstitial,
 * starts loading it, and launches the webview activity with the company's page as the intent data.
 * The interstitial shows itself from its own listener once loading finishes, so the ad and the
 * page launch proceed independently. mInterstitialAd is the only state that the click handler and
 * the helper methods share.
 */
package com.soldanex.corner.app.bijli.bill.wapda.wapdabill;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class compnieslist extends AppCompatActivity {

    /**
     * Holds the interstitial from the latest click. Each click overwrites it before
     * loadInterstitial uses it, so an earlier ad that is still loading keeps its own listener and
     * will still show itself when it loads.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compnieslist);

        AdView mAdView_bottom_list = (AdView) findViewById(R.id.banner_company_list_bottom);

        // The banner is requested once per onCreate, and the request names one device as a test
        // device so that device receives test ads.
        AdRequest request_bottom_list = new AdRequest.Builder().addTestDevice("44E283499BB69A603629A9897D86E049").build();
        mAdView_bottom_list.loadAd(request_bottom_list);



        // The order of this array is the order of the rows. Each name must match one branch of the
        // click handler exactly; a name with no branch only shows itself in a toast.
        final String[] companies = {"PESCO","IESCO","LESCO","TESCO","HESCO","FESCO","MEPCO","SEPCO","GEPCO","QESCO","K-ELECTRIC"};
        // Instantiate an ArrayAdapter object

        ListAdapter theadapter = new ArrayAdapter<String>(compnieslist.this,
                android.R.layout.simple_expandable_list_item_1,companies);
        ListView thelistview = (ListView) findViewById(R.id.simpleListView);
        thelistview.setAdapter(theadapter);
        // This adapter is the one the list keeps, because the setAdapter call below replaces the
        // earlier one. It reuses the standard row layout and only restyles its text.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, companies) {
            @Override
            //Text Color
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row and binds the name to its text1 view,
                // which the simple_list_item_1 layout provides.
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                tv.setTextColor(Color.WHITE);
                tv.setGravity(Gravity.AXIS_PULL_AFTER);
                // Only this gravity stays in effect, since each setGravity call replaces the
                // previous value.
                tv.setGravity(Gravity.CENTER);
                return view;
            }
        };
        thelistview.setAdapter(arrayAdapter);

        thelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Create the interstitial.
                mInterstitialAd = newInterstitialAd();

                // The clicked row's string from the array; for example, tapping the third row
                // gives the array's third name.
                String selcteditem = String.valueOf(parent.getItemAtPosition(position));

                // Every branch takes the same three steps: start loading the ad, build an explicit
                // intent to the webview activity that carries the company's page as its data, then
                // start it. The load is asynchronous, so the activity starts without waiting for
                // the ad. A name with no branch falls through to a long toast showing that name.
                if (selcteditem == "PESCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/pescobill/"));
                    startActivity(int1);
                }
                else  if (selcteditem == "IESCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/iescobill"));
                    startActivity(int1);
                } else if (selcteditem == "TESCO")
                {
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/tescobill"));
                    startActivity(int1);
                } else if (selcteditem== "LESCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://lesco.com.pk/lesco-bill/"));
                    startActivity(int1);
                }
                else if (selcteditem== "HESCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/hescobill/"));
                    startActivity(int1);
                }
                else if (selcteditem== "FESCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/fescobill"));
                    startActivity(int1);
                } else if (selcteditem== "GEPCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://www.gepco.com.pk/GEPCOBill.aspx"));
                    startActivity(int1);
                }
                else if (selcteditem== "MEPCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/mepcobill"));
                    startActivity(int1);
                }
                else if (selcteditem== "SEPCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/sepcobill/"));
                    startActivity(int1);
                }
                else if (selcteditem== "K-ELECTRIC"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://www.ke.com.pk/complaints-services/duplicate-bill/"));
                    startActivity(int1);
                }
                else if (selcteditem== "QESCO"){
                    loadInterstitial();
                    Intent int1 = new Intent(compnieslist.this,webview.class);
                    int1.setData(Uri.parse("http://210.56.23.106:888/qescobill/"));
                    startActivity(int1);
                }
                else
                    Toast.makeText(compnieslist.this,selcteditem, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * This returns a new ad bound to this activity and to the company-list ad unit. It shows
     * itself once it has loaded; load failures and closes have no effect here.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so switching units needs no code change.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_companylist));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from the load callback means the ad appears whenever loading completes.
                // That is after the click handler has already started the webview activity, since
                // the callback cannot run until that handler returns.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }




    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise reload the ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            reloadInterstitial();

        }
    }

    /**
     * This needs mInterstitialAd to be set beforehand. Every caller assigns it just before
     * calling.
     */
    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // loadAd returns at once, and the result arrives later through the listener set in
        // newInterstitialAd.
        mInterstitialAd.loadAd(adRequest);
    }
    private void reloadInterstitial() {

        // Create the next interstitial. The interstitial is reloaded even if the
        // ad didn't load.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
}
