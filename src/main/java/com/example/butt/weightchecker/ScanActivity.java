/*
 * Runs a hold-to-scan screen: pressing the button starts a scan bar animation and a vibration, and
 * releasing it decides whether the scan finished. A full interstitial ad and two banner ads are
 * loaded when the screen is created. A completed scan shows the interstitial if one is ready, and
 * its close handler then opens ResultActivity. If no ad is ready, ResultActivity opens at once.
 */
package com.example.butt.weightchecker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obdedex.weightfinger.scannerprank.fingerprint.sensor.ResultActivity;
import com.unity3d.ads.UnityAds;

public class ScanActivity extends AppCompatActivity {

    ImageView status;
    View bar;
    Animation animation;
    Button thumbscan;
    Vibrator vibrator;
    /**
     * Becomes 1 only after a completed hold, so the ad close handler can tell a finished scan from
     * any other close.
     */
    int scanResult=0;
    /**
     * Press time in milliseconds, taken on ACTION_DOWN and compared on ACTION_UP.
     */
    long then=0;
   InterstitialAd mInterstitialAd;
   UnityAds unityAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


   setContentView(R.layout.activity_scan);


        // The interstitial is created and its first load starts here, so it may be ready by the
        // time a scan completes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // The result screen waits until the ad is dismissed, so the user sees the ad first
                // and then the result.
                switch (scanResult){
                    case 1:
                        Intent i =new Intent(ScanActivity.this,ResultActivity.class);
                        startActivity(i);
                        break;
                }
                // Another ad is loaded after each close, so a later completed scan can show one
                // too.
                requestNewInterstitial();
            }
        });



        status=findViewById(R.id.statusweight);
        bar = findViewById(R.id.bar);
        animation= AnimationUtils.loadAnimation(this,R.anim.scanner_animation);
        thumbscan=findViewById(R.id.thumbscanbtn);


        thumbscan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                status.setImageResource(R.drawable.scaning);
                bar.setVisibility(View.VISIBLE);
                bar.startAnimation(animation);

                then=System.currentTimeMillis();

                Vibrator v1 = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                v1.vibrate(2000);
                return false; //allow event to propagate up the view hierarchy
            }
        });


        // Each banner gets its own request, and nothing else on the screen depends on these
        // banners.
        AdView adView8 =findViewById(R.id.adView8);
        AdRequest adrequest8=new AdRequest.Builder().build();
        adView8.loadAd(adrequest8);

        AdView adView9 =findViewById(R.id.adView9);
        AdRequest adrequest9=new AdRequest.Builder().build();
        adView9.loadAd(adrequest9);

        thumbscan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each new press restarts the animation and the timer, so a new hold is measured
                // only from its own press.
                if (event.getAction() == MotionEvent.ACTION_DOWN){


                    status.setImageResource(R.drawable.scaning);
                    bar.setVisibility(View.VISIBLE);
                    bar.startAnimation(animation);
                    vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(1000);

                    then=System.currentTimeMillis();

                }

                if (event.getAction() == MotionEvent.ACTION_UP){
                    long now=System.currentTimeMillis();
                    // the scan completes only if the button was held for at least five seconds
                    if(now - then >= 5000){

                        scanResult=1;

                        vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(2000);
                        bar.clearAnimation();
                        bar.setVisibility(View.GONE);
                        status.setImageResource(R.drawable.scanningcomplete);

                        // Without a loaded ad, the result opens directly, because onAdClosed would
                        // never fire.
                        if(mInterstitialAd.isLoaded())
                            mInterstitialAd.show();
                        else {
                            Intent i= new Intent(ScanActivity.this, ResultActivity.class);
                            startActivity(i);
                        }
                        // Consumes the release, so the button's own handling of it is skipped.
                        return true;
                    }
                    else{

                        // A short 250 ms buzz and the not-complete image set a cut-off hold apart
                        // from the 2000 ms success buzz.
                        vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(250);
                        bar.clearAnimation();
                        bar.setVisibility(View.GONE);
                        status.setImageResource(R.drawable.scanning_not_complete);
                    }



                }
                // Returning false lets the button handle the event itself, so it keeps getting the
                // events of the gesture until the release.
                return false;
            }
        });


    }





    /**
     * The load runs asynchronously, and isLoaded stays false until it finishes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);


    }
}
