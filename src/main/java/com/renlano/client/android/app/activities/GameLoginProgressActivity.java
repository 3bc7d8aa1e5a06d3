/*
 * Adds no behavior and reuses LoginProgressActivity unchanged under its own name.
 */
package com.renlano.client.android.app.activities;

public class GameLoginProgressActivity extends LoginProgressActivity {

}
