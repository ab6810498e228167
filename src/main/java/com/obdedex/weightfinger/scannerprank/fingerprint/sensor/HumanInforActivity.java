/*
 * Collects age and height (feet and inches) for a gender code passed in the starting intent,
 * checks them, and picks a fixed pair from a table: a float stored in the static weight and a
 * range text stored in IdealWeight. The click listener does all parsing and range checks, with one
 * lookup table for code 1 and another for any other code. A matched height row calls Timermap,
 * which checks age again, shows the spinner and, three seconds later, opens IdealWeightActivity
 * with both values as extras, showing a Unity Ads video first if one is ready. The timer field
 * ties the listener, the scheduled task and onDestroy together: it is non-null while a launch
 * waits, blocks a second launch, and is cancelled when the screen is destroyed.
 */
package com.obdedex.weightfinger.scannerprank.fingerprint.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Parsed inputs live in fields rather than locals so that Timermap, called from inside the
 * listener, can read ageyear after a height row has been chosen.
 */
public class HumanInforActivity extends AppCompatActivity {
    /**
     * Its text is read twice per click: once by the listener to parse the age, and again by
     * Timermap to check for empty input.
     */
    EditText age;
    /**
     * Whole feet of height; only 4, 5 and 6 reach the lookup tables.
     */
    EditText heightf;
    /**
     * Inches on top of the feet; only 0 to 11 reach the lookup tables.
     */
    EditText heighti;
    ImageView calculate;
    ProgressBar spinner;
    /**
     * Set only when the age text is non-empty and parses. An empty field keeps the value from an
     * earlier click, but Timermap checks the empty text before it reads this field, so that stale
     * value never lets a launch through.
     */
    int ageyear;
    /**
     * Parsed feet from the last click that got this far; the tables accept 4 feet 6 inches up to 6
     * feet 0 inches.
     */
    int heightfeet;
    int heightinch;
    /**
     * Range text from the last matched table row, null until a row matches; Timermap's task sends
     * it under the "IdealWeight" extra key.
     */
    String IdealWeight=null;
    /**
     * Static, so one value is shared by every instance of this activity and outlives it. The
     * matched row sets it, and Timermap's task sends it under the "weight" extra key.
     */
    static Float weight;
    /**
     * Static copy of the "code" extra made in onCreate; nothing else in this class reads it.
     */
    static int gendervalue=0;
    /** The delayed launch that Timermap has scheduled and that has not yet run, else null. */
    Timer timer;
    InterstitialAd mInterstitialAd;
    UnityAds unityAds;
    /**
     * Every callback is empty, so ad readiness, start, finish and errors change nothing here.
     * Timermap asks UnityAds.isReady directly instead of waiting for onUnityAdsReady.
     */
    private class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human_infor);
        // Unity Ads is initialized here, at screen creation, so that a video has had time to
        // become ready by the time Timermap's task calls UnityAds.isReady.
        unityAds = new UnityAds();
        UnityAdsListener adsListener = new UnityAdsListener();
        UnityAds.initialize(this, "1599930", adsListener);

        // Bundle.getInt returns 0 when the key is absent, so a missing code selects the second
        // table, just like any other value that is not 1.
        Bundle extras = getIntent().getExtras();
        // Declared final so the anonymous click listener can capture it. A value of 1 selects the
        // first table, and any other value selects the second.
        final int code = extras.getInt("code");
        gendervalue = code;

        age=findViewById(R.id.agetb);
        heightf=findViewById(R.id.heightftb);
        heighti=findViewById(R.id.heightitb);
        calculate=findViewById(R.id.calculatebtn);
        spinner=findViewById(R.id.progressBar);

        // Each banner view gets its own request. Loading them has no bearing on the input checks
        // or on the launch.
        AdView mAdView = findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView5);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // Each click parses the fields again. Timermap schedules no second launch while one waits.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One try wraps both branches, so a parse failure in any of the three fields ends
                // the click with a single message. Fields parsed before the failing one keep their
                // new values.
                try {
                // Both branches run the same checks in the same order and set the same weight per
                // height. They differ only in IdealWeight from 4 feet 7 inches upward (4 feet 6
                // inches is "28 - 35" in both) and in how an empty age is reported.
                if(code==1)//male
                {
                    // In this branch an empty age shows nothing here. The height checks still run,
                    // and if a row matches, Timermap shows the empty-age message instead.
                    if(age.getText().toString().equals(""))
                    {

                    }
                    else {
                        // parseInt accepts only an optional sign followed by digits that fit an
                        // int. Any other text throws NumberFormatException, which the catch at the
                        // end of this listener turns into a message.
                        ageyear = Integer.parseInt(age.getText().toString());
                        // Age 1 to 89 passes with no action. The height checks still follow, and
                        // Timermap stops the launch for any other age.
                        if (ageyear > 0 && ageyear < 90) {

                        } else if(ageyear < 0)
                        {
                            // Reached for text such as "-5", since parseInt accepts a leading
                            // minus sign.
                            Toast.makeText(HumanInforActivity.this, "Age Must Be Unsigned Number", Toast.LENGTH_SHORT).show();
                        }else if(ageyear >= 90)
                        {
                            Toast.makeText(HumanInforActivity.this, "Age Must Be Below 90", Toast.LENGTH_SHORT).show();
                        }
                        else
                            {
                            // Only age 0 lands here; every other int falls into one of the ranges
                            // above.
                            Toast.makeText(HumanInforActivity.this, "Age Must Be Above 0", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The height checks run whatever the age checks decided, so a single click can
                    // queue an age message and a height message one after the other.
                    if(heightf.getText().toString().equals(""))
                    {
                        Toast.makeText(HumanInforActivity.this, "Height Feet Can Not Be Empty", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Text that is not a plain int throws here, so the inch field is neither
                        // checked nor parsed.
                        heightfeet = Integer.parseInt(heightf.getText().toString());
                        // Feet of 4 to 6 go on to the inch checks. Negative values, 7 and up, and
                        // 0 to 3 each get their own message below.
                        if (heightfeet >= 4 && heightfeet <= 6) {
                            if(heighti.getText().toString().equals(""))
                            {
                                Toast.makeText(HumanInforActivity.this, "Height Inch  Can Not Be Empty", Toast.LENGTH_SHORT).show();

                            }
                            else {
                                heightinch = Integer.parseInt(heighti.getText().toString());
                                // Inches of 0 to 11 go on to the table; negative values and 12 and
                                // up are refused below.
                                if (heightinch >= 0 && heightinch <= 11) {
                                    // Rows match feet and inches exactly.
                                    if(heightfeet==4&&heightinch==0)
                                    {
                                        // Four feet with 0 to 5 inches lies below the first table
                                        // row, so these six branches all refuse it with the same
                                        // message.
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==1)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else  if(heightfeet==4&&heightinch==2)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==3)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==4)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==5)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else  if(heightfeet==4&&heightinch==6)
                                    {
                                        // Each accepted row sets weight and IdealWeight and then
                                        // calls Timermap, whose task reads both only when it runs.
                                        // A later click that matches another row while a launch
                                        // waits therefore changes what that launch carries,
                                        // although no second launch is scheduled.
                                        weight = 1.3524f;
                                        IdealWeight = "28 - 35";

                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==7)
                                    {
                                        // Within the 4-foot and 5-foot rows, weight grows by
                                        // 0.0254 per inch. For example, 4 feet 7 inches gives
                                        // 1.3524 + 0.0254 = 1.3778.
                                        weight =1.3778f;
                                        IdealWeight = "30 - 39";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==8)
                                    {
                                        weight = 1.4032f;
                                        IdealWeight = "33 - 40";
                                        Timermap();
                                    }
                                    else  if(heightfeet==4&&heightinch==9)
                                    {
                                        weight = 1.4286f;
                                        IdealWeight = "35 - 44";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==10)
                                    {
                                        weight = 1.454f;
                                        IdealWeight = "38 - 46";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==11)
                                    {
                                        weight = 1.4794f;
                                        IdealWeight = "40 - 50";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==0)
                                    {
                                        // The rows for 5 feet 0 inches and 6 feet 0 inches use the
                                        // round values 1.5 and 1.8, so the step from 4 feet 11
                                        // inches (1.4794) to 5 feet 0 inches is 0.0206 rather than
                                        // 0.0254.
                                        weight =1.5f;
                                        IdealWeight ="43 - 53";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==1)
                                    {
                                        weight =1.5254f;
                                        IdealWeight = "45 - 55";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==2)
                                    {
                                        weight = 1.5508f;
                                        IdealWeight = "48 - 59";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==3)
                                    {
                                        weight = 1.5762f;
                                        IdealWeight = "50 - 61";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==4)
                                    {
                                        weight = 1.6016f;
                                        IdealWeight = "53 - 65";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==5)
                                    {
                                        weight =1.627f;
                                        IdealWeight = "55 - 68";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==6)
                                    {
                                        weight = 1.6524f;
                                        IdealWeight = "58 - 70";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==7)
                                    {
                                        weight = 1.6778f;
                                        IdealWeight = "60 - 74";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==8)
                                    {
                                        weight = 1.7032f;
                                        IdealWeight = "63 - 76";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==9)
                                    {
                                        weight =1.7286f;
                                        IdealWeight = "65 - 80";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==10)
                                    {
                                        weight = 1.754f;
                                        IdealWeight = "67 - 83";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==11)
                                    {
                                        weight = 1.7794f;
                                        IdealWeight = "70 - 85";
                                        Timermap();
                                    }
                                    else if(heightfeet==6&&heightinch==0)
                                    {
                                        // Six feet 0 inches is the highest row that launches. For
                                        // example, typing 6 and 0 sets 1.8 and "72 - 89" in this
                                        // table.
                                        weight =1.8f;
                                        IdealWeight = "72 - 89";
                                        Timermap();
                                    }
                                    else  if(heightfeet==6&&heightinch>0)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Height Inch Below 6 feet 0 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                } else if(heightinch < 0)
                                {
                                    // Reached for negative inch text such as "-1".
                                    Toast.makeText(HumanInforActivity.this, "Inch Must Be Unsigned Number", Toast.LENGTH_SHORT).show();
                                }
                                else
                                    {
                                    // Only inches of 12 and up reach this branch.
                                    Toast.makeText(HumanInforActivity.this, "Inch Must Be Below 12", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if(heightfeet < 0)
                        {
                            // Reached for negative feet text such as "-4".
                            Toast.makeText(HumanInforActivity.this, "Height Must Be Unsigned Number", Toast.LENGTH_SHORT).show();
                        }else if(heightfeet >= 7)
                        {
                            Toast.makeText(HumanInforActivity.this, "Height Feet Must Be Below 7", Toast.LENGTH_SHORT).show();
                        }
                        else
                            {
                            // Feet of 0 to 3 land here.
                            Toast.makeText(HumanInforActivity.this, "Height Must Be At Least  4 Feet 6 Inches", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
                else{

                    // Unlike the code-1 branch, an empty age is reported here. If a height row
                    // then matches, Timermap shows the same text again on that click.
                    if(age.getText().toString().equals(""))
                    {
                        Toast.makeText(HumanInforActivity.this, "Age Can Not Be Empty", Toast.LENGTH_SHORT).show();

                    }
                    else {
                        // The age checks are the same as in the code-1 branch. A refused age only
                        // shows a message here, and Timermap is what stops the launch.
                        ageyear = Integer.parseInt(age.getText().toString());
                        if (ageyear > 0 && ageyear < 90) {

                        } else if(ageyear < 0)
                        {
                            Toast.makeText(HumanInforActivity.this, "Age Must Be Unsigned Number", Toast.LENGTH_SHORT).show();
                        }else if(ageyear >= 90)
                        {
                            Toast.makeText(HumanInforActivity.this, "Age Must Be Below 90", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(HumanInforActivity.this, "Age Must Be Above 0", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if(heightf.getText().toString().equals(""))
                    {
                        Toast.makeText(HumanInforActivity.this, "Height Feet Can Not Be Empty", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The feet, inch and row logic below mirrors the code-1 branch; only the
                        // IdealWeight strings differ.
                        heightfeet = Integer.parseInt(heightf.getText().toString());
                        if (heightfeet >= 4 && heightfeet <= 6) {
                            if(heighti.getText().toString().equals(""))
                            {
                                Toast.makeText(HumanInforActivity.this, "Height Inch  Can Not Be Empty", Toast.LENGTH_SHORT).show();

                            }
                            else {
                                heightinch = Integer.parseInt(heighti.getText().toString());
                                if (heightinch >= 0 && heightinch <= 11) {
                                    if(heightfeet==4&&heightinch==0)
                                    {
                                        // As in the first table, 4 feet with 0 to 5 inches is
                                        // below the first row and is refused with one shared
                                        // message.
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==1)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else  if(heightfeet==4&&heightinch==2)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==3)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==4)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else if(heightfeet==4&&heightinch==5)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Inch Must Be Start 4 Feet 6 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                    else  if(heightfeet==4&&heightinch==6)
                                    {
                                        // Weights in this table equal those in the first for every
                                        // height. For example, 5 feet 0 inches gives 1.5 in both,
                                        // but IdealWeight is "40 - 50" here against "43 - 53"
                                        // there.
                                        weight =1.3524f;
                                        IdealWeight = "28 - 35";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==7)
                                    {
                                        weight = 1.3778f;
                                        IdealWeight = "30 - 37";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==8)
                                    {
                                        weight = 1.4032f;
                                        IdealWeight = "32 - 40";
                                        Timermap();
                                    }
                                    else  if(heightfeet==4&&heightinch==9)
                                    {
                                        weight = 1.4286f;
                                        IdealWeight = "35 - 42";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==10)
                                    {
                                        weight = 1.454f;
                                        IdealWeight = "36 - 45";
                                        Timermap();
                                    }
                                    else if(heightfeet==4&&heightinch==11)
                                    {
                                        weight = 1.4794f;
                                        IdealWeight = "39 - 47";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==0)
                                    {
                                        weight = 1.5f;
                                        IdealWeight = "40 - 50";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==1)
                                    {
                                        weight =1.5254f;
                                        IdealWeight ="43 - 52";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==2)
                                    {
                                        weight =1.5508f;
                                        IdealWeight = "45 - 55";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==3)
                                    {
                                        weight =1.5762f;
                                        IdealWeight = "47 - 57";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==4)
                                    {
                                        weight = 1.6016f;
                                        IdealWeight = "49 - 60";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==5)
                                    {
                                        weight = 1.627f;
                                        IdealWeight = "51 - 62";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==6)
                                    {
                                        weight =1.6524f;
                                        IdealWeight = "53 - 65";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==7)
                                    {
                                        weight =1.6778f;
                                        IdealWeight ="55 - 67";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==8)
                                    {
                                        weight =1.7032f;
                                        IdealWeight ="57 - 70";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==9)
                                    {
                                        weight =1.7286f;
                                        IdealWeight = "59 - 72";
                                        Timermap();
                                    }
                                    else if(heightfeet==5&&heightinch==10)
                                    {
                                        weight = 1.754f;
                                        IdealWeight =  "61 - 75";
                                        Timermap();
                                    }
                                    else  if(heightfeet==5&&heightinch==11)
                                    {
                                        weight =1.7794f;
                                        IdealWeight = "63 - 77";
                                        Timermap();
                                    }
                                    else if(heightfeet==6&&heightinch==0)
                                    {
                                        // The top row of this table. Six feet with more than 0
                                        // inches is refused by the next branch.
                                        weight = 1.8f;
                                        IdealWeight = "65 - 80";
                                        Timermap();
                                    }
                                    else  if(heightfeet==6&&heightinch>0)
                                    {
                                        Toast.makeText(HumanInforActivity.this, "Height Inch Below 6 feet 0 Inch", Toast.LENGTH_SHORT).show();
                                    }
                                } else if(heightinch < 0)
                                {
                                    // Reached for negative inch text such as "-1".
                                    Toast.makeText(HumanInforActivity.this, "Inch Must Be Unsigned Number", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    Toast.makeText(HumanInforActivity.this, "Inch Must Be Below 12", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if(heightfeet < 0)
                        {
                            Toast.makeText(HumanInforActivity.this, "Height Must Be Unsigned Number", Toast.LENGTH_SHORT).show();
                        }else if(heightfeet >= 7)
                        {
                            // Only feet of 7 and up reach this branch.
                            Toast.makeText(HumanInforActivity.this, "Height Feet Must Be Below 7", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // Feet of 0 to 3 land here.
                            Toast.makeText(HumanInforActivity.this, "Height Must Be At Least  4 Feet 6 Inches", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                } catch (NumberFormatException e) {
                    // Text that parseInt rejects, such as "5.5", "abc" or a number beyond int
                    // range like "99999999999", ends up here. Because the throw comes before any
                    // row is matched, this click never calls Timermap.
                    Toast.makeText(HumanInforActivity.this, "Age And Height Must Be Valid Numbers", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }




    /**
     * Called only from the click listener, just after a height row has set weight and IdealWeight.
     * It either returns without scheduling anything or shows the spinner and schedules one delayed
     * launch of the result screen.
     */
    public void Timermap()
    {
        // An empty or out-of-range age stops the launch here, even after a height row has already
        // set weight and IdealWeight.
        if(age.getText().toString().equals(""))
        {
            // Checking the raw text first means a stale ageyear from an earlier click cannot pass
            // the range check when the field is now empty.
            Toast.makeText(HumanInforActivity.this, "Age Can Not Be Empty", Toast.LENGTH_SHORT).show();            }
        else if(ageyear <= 0 || ageyear >= 90)
        {
            // The click listener has already shown why this age is refused.
        }
        // A launch that is already waiting is not scheduled a second time.
        else if(timer == null) {
        // The spinner stays visible until the task's UI runnable hides it. If onDestroy cancels
        // the launch first, nothing hides it, but the screen is gone by then.
        spinner.setVisibility(View.VISIBLE);


        long delay = 3000; // 1 sec = 1000, 2 sec = 2000 ...
        // A new Timer is created for every launch. Its task runs on that Timer's own background
        // thread, not on the UI thread, and cancels the Timer so that its thread ends.
        timer = new Timer();
        // A single delay with no period means the task runs at most once.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside the task lets this run finish. The field still refers to
                // this Timer until the UI runnable clears it, so clicks in the meantime still see
                // a waiting launch and schedule nothing.
                timer.cancel();

                // Views, the ad call and startActivity are touched from the UI thread, so the rest
                // of the work is posted there from the Timer's thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If no video is ready, the result screen opens without one. If one is
                        // ready, show is called and startActivity follows at once, since nothing
                        // waits on the empty finish callback.
                        if (UnityAds.isReady()){
                            UnityAds.show(HumanInforActivity.this,"video");
                        }
                        // The extras carry the static weight and IdealWeight as they are when this
                        // runnable runs, which can differ from the values at the click that
                        // scheduled it.
                        Intent maps=new Intent(HumanInforActivity.this,IdealWeightActivity.class);
                        maps.putExtra("weight",weight);
                        maps.putExtra("IdealWeight",IdealWeight);
                        spinner.setVisibility(View.GONE);
                        // Clearing the field before startActivity is what lets a later click, for
                        // example after coming back to this screen, schedule a new launch.
                        timer = null;
                        startActivity(maps);
                    }
                });

            }

        }, delay);
    }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen during the delay cancels the launch that waits.
        if(timer != null)
        {
            // Timer.cancel drops a task that has not run yet, and it has no further effect on a
            // Timer that already cancelled itself inside its task.
            timer.cancel();
        }
    }

}
