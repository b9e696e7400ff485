package com.soldanex.corner.app.bijli.bill.wapda.wapdabill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: {@code mvn -q test -Dtest=Start [-Dcompany=LESCO]}. Starts the
 * manifest's MAIN/LAUNCHER activity in Robolectric, prints each row of its list and, given a
 * company, taps that row and prints the activity that opens and the address its WebView loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The launch intent comes from the manifest's MAIN/LAUNCHER entry, so this follows whichever
     * activity the manifest names.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity open(Intent intent) throws Exception {
        // The intent has to name its component class, and that class has to be an Activity.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the whole start-up, so the layout and list exist when this returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static TextView row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on each call, never a reused one.
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    /** Taps the row that shows this company and opens what the tap starts; null if no row shows it. */
    static Activity tap(Activity activity, String company) throws Exception {
        ListView list = activity.findViewById(R.id.simpleListView);
        for (int position = 0; position < list.getCount(); position++) {
            TextView row = row(list, position);
            if (row.getText().toString().equals(company)) {
                // Goes through the list's item click listener, as a tap by the user would.
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                // The click has to start an activity, since open needs the intent it recorded.
                return open(shadowOf(activity).getNextStartedActivity());
            }
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        ListView list = activity.findViewById(R.id.simpleListView);
        for (int position = 0; position < list.getCount(); position++) {
            System.out.println(row(list, position).getText());
        }
        String company = System.getProperty("company");
        // With no -Dcompany given, only the rows are printed.
        if (company == null) {
            return;
        }
        Activity opened = tap(activity, company);
        if (opened == null) {
            System.out.println(company + " is not a row of the list");
        } else {
            WebView page = opened.findViewById(R.id.webview);
            System.out.println(opened.getLocalClassName() + " " + shadowOf(page).getLastLoadedUrl());
        }
    }
}
