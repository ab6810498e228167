/*
 * Displays the ideal-weight text that arrives in the launching intent and opens ScanActivity when
 * the scan button is tapped. It keeps no state beyond the two views it looks up in onCreate.
 */
package com.obdedex.weightfinger.scannerprank.fingerprint.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.butt.weightchecker.ScanActivity;

/**
 * Shows the ideal weight range that HumanInforActivity passes as "IdealWeight" and leads on to
 * the scan screen.
 */
public class IdealWeightActivity extends AppCompatActivity {
    TextView idealweight;
    Button scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_weight);

        idealweight=findViewById(R.id.idealweighttv);
        // If the "IdealWeight" extra is missing, getStringExtra returns null, and setText shows
        // that as empty text.
        idealweight.setText(getIntent().getStringExtra("IdealWeight"));

        scan=findViewById(R.id.scanbtn);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IdealWeightActivity.this,ScanActivity.class));
            }
        });
    }
}
