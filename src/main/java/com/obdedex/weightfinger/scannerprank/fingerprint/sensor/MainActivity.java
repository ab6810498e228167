/*
 * Sends the user from the gender choice to the details screen. Each button's listener calls
 * openDetails with its own code, and openDetails builds the explicit intent, attaches that code
 * and starts it.
 */
package com.obdedex.weightfinger.scannerprank.fingerprint.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: picks male or female and opens HumanInforActivity with the "code" extra
 * (1 male, 2 female) that selects its table.
 */
public class MainActivity extends AppCompatActivity {
    Button male;
    Button female;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        male=findViewById(R.id.malebtn);
        female=findViewById(R.id.femalebtn);

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(1);
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(2);
            }
        });
    }

    /**
     * The code travels as an int extra, so the receiver must read it with getIntExtra. The tests
     * read it with a default of 0, which matches neither button.
     */
    private void openDetails(int code) {
        Intent i=new Intent(MainActivity.this,HumanInforActivity.class);
        i.putExtra("code",code);
        startActivity(i);
    }
}
