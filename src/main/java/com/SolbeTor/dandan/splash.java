/*
 * Shows the splash layout, waits four seconds on a background thread, then opens MainActivity
 * unless this activity is finishing.
 */
package com.SolbeTor.dandan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Thread thread = new Thread(){
            @Override
            public void run() {
                try
                {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                finally
                {
                    // The finally block makes the launch attempt happen even if the sleep is
                    // interrupted.
                    Intent intent = new Intent(splash.this,MainActivity.class);
                    if (!isFinishing()) {
                        startActivity(intent);
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the splash finishes it, so isFinishing() is then true and the pending launch is
        // skipped.
        finish();
    }
}
