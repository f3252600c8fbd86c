/*
 * A bare activity that only sets the stub9 layout as its content when created.
 */
package com.obderia.diversify.stub;

import android.app.Activity;
import android.os.Bundle;

import com.obderia.diversify.R;

public class Stub9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stub9);
  }
}
