/*
 * Shows a screen whose text view reads "Version: " followed by the versionName string resource,
 * and plays the menu entry animation on the root layout once the activity is created.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class About extends Activity 
{
	RelativeLayout Layourt;
	TextView txtVirsion;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		Layourt=(RelativeLayout)findViewById(R.id.LayAbout);
		txtVirsion=(TextView)findViewById(R.id.txtCodeVirsion);
		txtVirsion.setText("Version: "+getResources().getString(R.string.versionName));
		
		// Layourt Animation ** START **
		Animation popIn=AnimationUtils.loadAnimation(this, R.anim.start_animation_menu);
		// Reset and clear first so the animation starts from its beginning.
		popIn.reset();
		Layourt.clearAnimation();
		Layourt.startAnimation(popIn);
		// Layourt Animation ** END **
	}
}
