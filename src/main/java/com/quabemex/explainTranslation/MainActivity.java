/*
 * Declares an activity whose onCreate only calls the superclass and sets no content view.
 */
package com.quabemex.explainTranslation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
