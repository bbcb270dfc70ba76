/*
 * Start menu of the app, where each of nine image buttons opens a separate activity. onCreate
 * finds the buttons, registers the activity as their click listener and plays the entry
 * animations. onClick picks the target class and nextPage starts it. Back asks for confirmation
 * before the activity finishes.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Main extends Activity implements View.OnClickListener {

	/**
	 * imgLogo is only animated and is not clickable; the other nine views are the menu buttons.
	 */
	ImageView btn_classification, btn_searchByName, btn_searchBySymtom,
			btn_searchByComandement, btn_NormalValue, btn_Abreviation,
			btn_CaseStudies, btn_About, btn_Traslator, imgLogo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		imgLogo = (ImageView) findViewById(R.id.imglogo);
		btn_classification = (ImageView) findViewById(R.id.imgClassTable);
		btn_searchByName = (ImageView) findViewById(R.id.imgSearchDiseaseByName);
		btn_searchBySymtom = (ImageView) findViewById(R.id.imgSearchDiseaseBySymtom);
		btn_searchByComandement = (ImageView) findViewById(R.id.imgSearchByCommandments);
		btn_NormalValue = (ImageView) findViewById(R.id.imgNormalValue);
		btn_Abreviation = (ImageView) findViewById(R.id.imgAbreviation);
		btn_CaseStudies = (ImageView) findViewById(R.id.imgCaseStudies);
		btn_Traslator = (ImageView) findViewById(R.id.imgTranslator);
		btn_About = (ImageView) findViewById(R.id.imgAbout);
		btn_classification.setOnClickListener(this);
		btn_searchByName.setOnClickListener(this);
		btn_searchBySymtom.setOnClickListener(this);
		btn_searchByComandement.setOnClickListener(this);
		btn_NormalValue.setOnClickListener(this);
		btn_Abreviation.setOnClickListener(this);
		btn_CaseStudies.setOnClickListener(this);
		btn_Traslator.setOnClickListener(this);
		btn_About.setOnClickListener(this);
		// Runs after the views are found, because it animates imgLogo, which is assigned above.
		runAnimationStart();
	}

	private void runAnimationStart() {
		// Any failure while loading or starting the animations is ignored, so the menu still works
		// without them.
		try {

			Animation myAnim = AnimationUtils.loadAnimation(Main.this, R.anim.start_animation_menu);
			Animation AnimLogo = AnimationUtils.loadAnimation(Main.this, R.anim.start_animation_logo);
			myAnim.reset();
			AnimLogo.reset();
			// The menu layout and the logo get separate animations, each reset and cleared so it
			// starts from its first frame.
			LinearLayout l = (LinearLayout) findViewById(R.id.layourtStart);
			l.clearAnimation();
			l.startAnimation(myAnim);
			imgLogo.clearAnimation();
			imgLogo.startAnimation(AnimLogo);
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Matched in order by view id, so the first button with the same id decides the target. An
		// unknown view does nothing.
		if (v.getId() == btn_classification.getId())
			nextPage(ClassificationTables.class);
		else if (v.getId() == btn_searchByName.getId())
			nextPage(SearchDisease.class);
		else if (v.getId() == btn_searchBySymtom.getId())
			nextPage(Manifestation.class);
		else if (v.getId() == btn_searchByComandement.getId())
			nextPage(Recomendations.class);
		else if (v.getId() == btn_NormalValue.getId())
			nextPage(NormalValues.class);
		else if (v.getId() == btn_Abreviation.getId())
			nextPage(Abeviation.class);
		else if (v.getId() == btn_CaseStudies.getId())
			nextPage(CaseStudies.class);
		else if(v.getId() == btn_About.getId())
			nextPage(About.class);
		else if (v.getId() == btn_Traslator.getId())
			nextPage(Translator.class);
	}

	/**
	 * Builds an explicit intent from the class alone, and no extras are passed to the target.
	 */
	private void nextPage(Class activity) {
		Intent in = new Intent();
		in.setClass(getApplicationContext(), activity);
		startActivity(in);
	}

	@Override
	public void onBackPressed() {
		// Back does not close the screen at once. Only "Yes" calls finish, while "No" has no
		// listener and just dismisses the dialog.
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_lock_power_off)
				.setTitle("Closing confirmation")
				.setMessage("Are you sure you want to exit?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						finish();
					}
				}).setNegativeButton("No", null).show();

	}
}
