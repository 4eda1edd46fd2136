package com.fenvevel.android.arabicfrenchtranslator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher screen: it names the six categories, and tapping one opens that category's screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.numbers, NumberActivity.class);
        openOnClick(R.id.greetings, GreetingsActivity.class);
        openOnClick(R.id.phrases, PhrasesActivity.class);
        openOnClick(R.id.directions, DirectionsActivity.class);
        openOnClick(R.id.dining, DinningActivity.class);
        openOnClick(R.id.shopping, ShoppingActivity.class);
    }

    // Tapping the view with this id starts the given category's screen.
    private void openOnClick(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
