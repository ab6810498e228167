/*
 * Shows a random whole number on a result screen, drawn from a range picked by two static values
 * of HumanInforActivity: gendervalue chooses one of two if-else ladders, and weight chooses a rung
 * within it. onCreate sets the layout, requests two banner ads, then matches weight against fixed
 * float constants and draws from that rung's range with ThreadLocalRandom. The number is drawn
 * afresh each time onCreate runs.
 */
package com.obdedex.weightfinger.scannerprank.fingerprint.sensor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Input arrives only through static fields of HumanInforActivity, so they must be set before this
 * activity is created.
 */
public class ResultActivity extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView, then given the drawn number as text.
     */
    TextView lastresult;
    /**
     * Holds the last draw; only onCreate reads or writes it.
     */
    int randomNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the ad and result views would be
        // null.
        setContentView(R.layout.activity_result);
        //admob
        AdView adView10=findViewById(R.id.adView10);
        // Each banner gets its own request built with default options; ads load asynchronously and
        // do not hold up the result below.
        AdRequest adRequest10=new AdRequest.Builder().build();
        adView10.loadAd(adRequest10);
        AdView adView11=findViewById(R.id.adView11);
        AdRequest adRequest11=new AdRequest.Builder().build();
        adView11.loadAd(adRequest11);
        //admob
        Float weightresult= HumanInforActivity.weight;
        lastresult=findViewById(R.id.resultidealweight);

        // Only the exact value 1 selects this ladder; any other gendervalue goes to the else
        // ladder.
        if (HumanInforActivity.gendervalue==1){
            // Float.equals compares exact bit patterns, so weight must be the very same float as
            // these constants; a value that is only close will not match and falls to the final
            // else. nextInt(origin, bound) includes origin and excludes bound, so this rung yields
            // 28 to 35.
            if (weightresult.equals(1.3524f)){
                randomNum = ThreadLocalRandom.current().nextInt(28,36);
                // String.valueOf is needed because setText with an int argument would be taken as
                // a string resource id.
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.3778f)){
                randomNum = ThreadLocalRandom.current().nextInt(30,40);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.4032f)){
                randomNum = ThreadLocalRandom.current().nextInt(33,41);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.4286f)){
                randomNum = ThreadLocalRandom.current().nextInt(35,45);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.454f)){
                randomNum = ThreadLocalRandom.current().nextInt(38,47);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.4794f)){
                randomNum = ThreadLocalRandom.current().nextInt(40,51);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5F)){
                randomNum = ThreadLocalRandom.current().nextInt(43,54);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5254f)){
                randomNum = ThreadLocalRandom.current().nextInt(45,56);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5508f)){
                randomNum = ThreadLocalRandom.current().nextInt(48,60);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5762f)){
                randomNum = ThreadLocalRandom.current().nextInt(50,62);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.6016f)){
                randomNum = ThreadLocalRandom.current().nextInt(53,56);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.627f)){
                randomNum = ThreadLocalRandom.current().nextInt(55,69);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.6524f)){
                randomNum = ThreadLocalRandom.current().nextInt(58,71);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.6778f)){
                randomNum = ThreadLocalRandom.current().nextInt(60,75);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.7032f)){
                randomNum = ThreadLocalRandom.current().nextInt(63,77);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.7286f)){
                randomNum = ThreadLocalRandom.current().nextInt(65,81);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.754f)){
                randomNum = ThreadLocalRandom.current().nextInt(67,84);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.7794f)){
                randomNum = ThreadLocalRandom.current().nextInt(70,86);
                lastresult.setText(String.valueOf(randomNum)); }
            else{ randomNum = ThreadLocalRandom.current().nextInt(72,90);
                lastresult.setText(String.valueOf(randomNum)); }
        }
        else{
            if (weightresult.equals(1.3524f)){
                randomNum = ThreadLocalRandom.current().nextInt(28,36);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.3778f)){
                randomNum = ThreadLocalRandom.current().nextInt(30,38);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.4032f)){
                randomNum = ThreadLocalRandom.current().nextInt(32,41);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.4286f)){
                randomNum = ThreadLocalRandom.current().nextInt(35,43);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.454f)){
                randomNum = ThreadLocalRandom.current().nextInt(36,46);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.4794f)){
                randomNum = ThreadLocalRandom.current().nextInt(39,48);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5F)){
                // With weight exactly 1.5F this ladder shows 40 to 50.
                randomNum = ThreadLocalRandom.current().nextInt(40,51);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5254f)){
                randomNum = ThreadLocalRandom.current().nextInt(43,53);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5508f)){
                randomNum = ThreadLocalRandom.current().nextInt(45,56);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.5762f)){
                randomNum = ThreadLocalRandom.current().nextInt(47,58);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.6016f)){
                randomNum = ThreadLocalRandom.current().nextInt(49,61);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.627f)){
                randomNum = ThreadLocalRandom.current().nextInt(51,63);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.6524f)){
                randomNum = ThreadLocalRandom.current().nextInt(53,66);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.6778f)){
                randomNum = ThreadLocalRandom.current().nextInt(55,68);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.7032f)){
                randomNum = ThreadLocalRandom.current().nextInt(57,71);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.7286f)){
                randomNum = ThreadLocalRandom.current().nextInt(59,73);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.754f)){
                randomNum = ThreadLocalRandom.current().nextInt(61,76);
                lastresult.setText(String.valueOf(randomNum)); }
            else if (weightresult.equals(1.7794f)){
                randomNum = ThreadLocalRandom.current().nextInt(63,78);
                lastresult.setText(String.valueOf(randomNum)); }
            else{ randomNum = ThreadLocalRandom.current().nextInt(65,81);
                lastresult.setText(String.valueOf(randomNum)); }
        }
    }
}
