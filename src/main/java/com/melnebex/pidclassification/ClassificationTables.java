/*
 * Shows a screen of table entries, and tapping one opens ImagesViewer on the matching table image.
 * onCreate finds seventeen layouts and makes the activity their click listener. onClick maps the
 * tapped layout to a drawable id, and selectTable passes that id on as the "idImg" extra. Each
 * time the screen becomes visible, onStart replays the entry animation on the menu layout.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ClassificationTables extends Activity implements View.OnClickListener {

	/**
	 * Each of these layouts is one tappable table entry; layourtMenu wraps them and is the view
	 * that gets animated.
	 */
	LinearLayout l1a, l1b, l2a, l2b, l3a, l3b, l4a, l4b, l5a, l5b, l6a, l6b,
			l7a, l7b, l8, l9, l10, layourtMenu;
	ImageView imgT1, imgT2, imgT3, imgT4, imgT5, imgT6, imgT7, imgT8, imgT9;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classification_tables);
		layourtMenu = (LinearLayout) findViewById(R.id.layourtMenuTable);
		l1a = (LinearLayout) findViewById(R.id.tab1a);
		l1b = (LinearLayout) findViewById(R.id.tab1b);
		l2a = (LinearLayout) findViewById(R.id.tab2a);
		l2b = (LinearLayout) findViewById(R.id.tab2b);
		l3a = (LinearLayout) findViewById(R.id.tab3a);
		l3b = (LinearLayout) findViewById(R.id.tab3b);
		l4a = (LinearLayout) findViewById(R.id.tab4a);
		l4b = (LinearLayout) findViewById(R.id.tab4b);
		l5a = (LinearLayout) findViewById(R.id.tab5a);
		l5b = (LinearLayout) findViewById(R.id.tab5b);
		l6a = (LinearLayout) findViewById(R.id.tab6a);
		l6b = (LinearLayout) findViewById(R.id.tab6b);
		l7a = (LinearLayout) findViewById(R.id.tab7a);
		l7b = (LinearLayout) findViewById(R.id.tab7b);
		l8 = (LinearLayout) findViewById(R.id.tab8);
		l9 = (LinearLayout) findViewById(R.id.tab9);
		l10 = (LinearLayout) findViewById(R.id.tab10);
		// An entry must be registered here or onClick is never called for it. Adding an entry
		// takes a field, a lookup, a line here and a branch in onClick.
		l1a.setOnClickListener(this);
		l1b.setOnClickListener(this);
		l2a.setOnClickListener(this);
		l2b.setOnClickListener(this);
		l3a.setOnClickListener(this);
		l3b.setOnClickListener(this);
		l4a.setOnClickListener(this);
		l4b.setOnClickListener(this);
		l5a.setOnClickListener(this);
		l5b.setOnClickListener(this);
		l6a.setOnClickListener(this);
		l6b.setOnClickListener(this);
		l7a.setOnClickListener(this);
		l7b.setOnClickListener(this);
		l8.setOnClickListener(this);
		l9.setOnClickListener(this);
		l10.setOnClickListener(this);

	}

	@Override
	protected void onStart() {
		// Runs on every start, including after returning from ImagesViewer, so the menu animates
		// in again each time the screen shows.
		startAnim();
		super.onStart();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void startAnim() {
		// The animation is loaded anew, reset, and any running animation is cleared first, so each
		// call replays from the beginning instead of continuing a half-finished run.
		Animation myAnim = AnimationUtils.loadAnimation(ClassificationTables.this, R.anim.start_animation_menu);
		myAnim.reset();
		layourtMenu.clearAnimation();
		layourtMenu.startAnimation(myAnim);
	}

	public void goAnim() {
		Animation myAnim = AnimationUtils.loadAnimation(ClassificationTables.this, R.anim.end_animation_activity);
		myAnim.reset();
		layourtMenu.clearAnimation();
		layourtMenu.startAnimation(myAnim);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	public void selectTable(int idImg) {
		// The drawable resource id itself is the payload; ImagesViewer reads "idImg" and falls
		// back to 0 when the extra is absent.
		Intent i = new Intent();
		i.setClass(getApplicationContext(), ImagesViewer.class);
		i.putExtra("idImg", idImg);
		startActivity(i);
	}

	@Override
	public void onClick(View v) {
		// Ids are compared in order and the first match wins. A view that matches none of the
		// seventeen ids opens nothing. For example, tapping the layout with id tab4b sends
		// R.drawable.t4b.
		if (v.getId() == l1a.getId())
			selectTable(R.drawable.t1a);
		else if (v.getId() == l1b.getId())
			selectTable(R.drawable.t1b);
		else if (v.getId() == l2a.getId())
			selectTable(R.drawable.t2a);
		else if (v.getId() == l2b.getId())
			selectTable(R.drawable.t2b);
		else if (v.getId() == l3a.getId())
			selectTable(R.drawable.t3a);
		else if (v.getId() == l3b.getId())
			selectTable(R.drawable.t3b);
		else if (v.getId() == l4a.getId())
			selectTable(R.drawable.t4a);
		else if (v.getId() == l4b.getId())
			selectTable(R.drawable.t4b);
		else if (v.getId() == l5a.getId())
			selectTable(R.drawable.t5a);
		else if (v.getId() == l5b.getId())
			selectTable(R.drawable.t5b);
		else if (v.getId() == l6a.getId())
			selectTable(R.drawable.t6a);
		else if (v.getId() == l6b.getId())
			selectTable(R.drawable.t6b);
		else if (v.getId() == l7a.getId())
			selectTable(R.drawable.t7a);
		else if (v.getId() == l7b.getId())
			selectTable(R.drawable.t7b);
		else if (v.getId() == l8.getId())
			selectTable(R.drawable.t8);
		else if (v.getId() == l9.getId())
			selectTable(R.drawable.t9);
		else if (v.getId() == l10.getId())
			selectTable(R.drawable.t10);

	}

}
