/*
 * Activity whose onCreate only hands off to the superclass; it sets no layout and starts no work
 * of its own.
 */
package com.zoho.accounts.zohoaccounts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class GoogleNativeSignInActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
