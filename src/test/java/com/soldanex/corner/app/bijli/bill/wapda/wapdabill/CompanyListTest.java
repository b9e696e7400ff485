/*
 * Checks under Robolectric that the launcher screen lists the bill companies and that tapping one
 * opens its bill page inside the app. Both tests use the Start helpers: launch builds the activity
 * named by the package's launch intent, row takes a row view from the list's adapter, and tap
 * clicks the matching row and builds the activity that its intent names. PAGES is the one source
 * of expected values, so its order must match the list's order and its length is the expected row
 * count.
 */
package com.soldanex.corner.app.bijli.bill.wapda.wapdabill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyListTest {

    /** Each company in list order, with the bill page that compnieslist gives it. */
    private static final String[][] PAGES = {
            {"PESCO", "http://210.56.23.106:888/pescobill/"},
            {"IESCO", "http://210.56.23.106:888/iescobill"},
            {"LESCO", "http://lesco.com.pk/lesco-bill/"},
            {"TESCO", "http://210.56.23.106:888/tescobill"},
            {"HESCO", "http://210.56.23.106:888/hescobill/"},
            {"FESCO", "http://210.56.23.106:888/fescobill"},
            {"MEPCO", "http://210.56.23.106:888/mepcobill"},
            {"SEPCO", "http://210.56.23.106:888/sepcobill/"},
            {"GEPCO", "http://www.gepco.com.pk/GEPCOBill.aspx"},
            {"QESCO", "http://210.56.23.106:888/qescobill/"},
            {"K-ELECTRIC", "http://www.ke.com.pk/complaints-services/duplicate-bill/"},
    };

    @Test
    public void launchShowsTheElevenCompaniesWhiteAndCentred() throws Exception {
        // The screen comes from the package's launch intent, so this test also fails if that
        // activity has no simpleListView.
        ListView list = Start.launch().findViewById(R.id.simpleListView);
        assertEquals(PAGES.length, list.getCount());
        for (int position = 0; position < PAGES.length; position++) {
            // Each row is built by the adapter's getView with no view to reuse.
            TextView row = Start.row(list, position);
            assertEquals(PAGES[position][0], row.getText().toString());
            assertEquals(Color.WHITE, row.getCurrentTextColor());
            assertEquals(Gravity.CENTER, row.getGravity());
        }
    }

    @Test
    public void tapOnEachCompanyOpensItsBillPageInTheApp() throws Exception {
        // Each company gets a fresh launch, so each tap starts from the list in its first state.
        for (String[] page : PAGES) {
            Activity opened = Start.tap(Start.launch(), page[0]);
            // The company name is the assertion message, so a failure names the row that broke.
            assertEquals(page[0], webview.class, opened.getClass());
            WebView view = opened.findViewById(R.id.webview);
            // The last loaded URL is the intent data that webview passed to loadUrl.
            assertEquals(page[0], page[1], shadowOf(view).getLastLoadedUrl());
            assertTrue(page[0], view.getSettings().getJavaScriptEnabled());
            assertNotNull(page[0], shadowOf(view).getWebViewClient());
            // Each bill page is http, which the WebView only loads where cleartext is allowed.
            assertTrue(page[0], (opened.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
        }
    }
}
