/*
 * Shows a menu of four image buttons for normal-value categories. Tapping one switches it to its
 * pressed drawable and opens NormalValuesShow with the category label in the "Type" extra. The
 * start, restart and resume callbacks put the unpressed drawables back and replay the entry
 * animation, so a button left pressed when the next screen opened looks unpressed on return. When
 * the activity comes back, Android runs onRestart, onStart and onResume in turn, and each one
 * clears and restarts the same animation.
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

public class NormalValues extends Activity implements View.OnClickListener {
	
	ImageView img1,img2,img3,img4;
	LinearLayout layout ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normal_values);
		
		img1 = (ImageView) findViewById(R.id.imgNV1);
		img2 = (ImageView) findViewById(R.id.imgNV2);
		img3 = (ImageView) findViewById(R.id.imgNV3);
		img4 = (ImageView) findViewById(R.id.imgNV4);
		
		
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		
		animation();
		
		
	}
	
	  	/**
	  	 * Clears whatever animation is still running on the layout before starting the loaded one,
	  	 * so repeated calls restart it from the beginning.
	  	 */
	  	private void animation() {
		
	      	layout=(LinearLayout) findViewById(R.id.layourtNormalValues);
	     		 Animation anim= AnimationUtils.loadAnimation(this, R.anim.start_animation_menu);
	     		 anim.reset();
	     		 layout.clearAnimation();
	     		 layout.startAnimation(anim);
	     		
	      	}

	@Override
	public void onClick(View v) {
		if (v.getId() == img1.getId()){
			img1.setImageResource(R.drawable.normal_value_btn1_c);
			goNextPage("CBC");	
		}
		else if (v.getId() == img2.getId()){
			img2.setImageResource(R.drawable.normal_value_btn2_c);
			// The label keeps its trailing space in the extra. The receiving screen trims it only
			// when choosing its title and passes it unchanged to its queries.
			goNextPage("lymphocyte numeration ");
		}
		else if (v.getId() == img3.getId()){
			img3.setImageResource(R.drawable.normal_value_btn3_c);
			goNextPage("Immunoglobulins");
		}
		else if (v.getId() == img4.getId()){
			img4.setImageResource(R.drawable.normal_value_btn4_c);
			goNextPage("Sub-classes IgG");
		}
			
		
	}
	
	@Override
	protected void onRestart() {
		img1.setImageResource(R.drawable.normal_value_btn1);
		img2.setImageResource(R.drawable.normal_value_btn2);
		img3.setImageResource(R.drawable.normal_value_btn3);
		img4.setImageResource(R.drawable.normal_value_btn4);
		animation();
		super.onRestart();
	}
	
	
	@Override
	protected void onStart() {
		img1.setImageResource(R.drawable.normal_value_btn1);
		img2.setImageResource(R.drawable.normal_value_btn2);
		img3.setImageResource(R.drawable.normal_value_btn3);
		img4.setImageResource(R.drawable.normal_value_btn4);
		animation();
		super.onStart();
	}
	
	
	@Override
	protected void onResume() {
		img1.setImageResource(R.drawable.normal_value_btn1);
		img2.setImageResource(R.drawable.normal_value_btn2);
		img3.setImageResource(R.drawable.normal_value_btn3);
		img4.setImageResource(R.drawable.normal_value_btn4);
		animation();
		super.onResume();
	}
	
	/**
	 * type goes unchanged into the "Type" extra, which NormalValuesShow compares against the four
	 * labels and passes to its database queries.
	 */
	public void goNextPage(String type) {
				 Intent intent = new Intent();
				 intent.setClass(getApplicationContext(), NormalValuesShow.class);
				 intent.putExtra("Type", type);
				 startActivity(intent);
			}
	

}
