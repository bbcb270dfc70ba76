/*
 * Shows three case images; tapping one swaps it to its highlighted drawable and opens
 * CaseStudiesShow with a "Type" extra of "case1", "case2" or "case3". onResume puts back the plain
 * drawables, so an image stays highlighted only until this screen is shown again.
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

public class CaseStudies extends Activity implements View.OnClickListener 
{
	ImageView imgCase1,imgCase2,imgCase3;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_case_studies);
		
		imgCase1=(ImageView)findViewById(R.id.imgCase1);
		imgCase2=(ImageView)findViewById(R.id.imgCase2);
		imgCase3=(ImageView)findViewById(R.id.imgCase3);
		
		animation();
		
		imgCase1.setOnClickListener(this);
		imgCase2.setOnClickListener(this);
		imgCase3.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Views are told apart by id, so each image needs a distinct id in the layout for its
		// branch to be reached.
		if (v.getId()==imgCase1.getId()) 
		{
			imgCase1.setImageResource(R.drawable.case1_c);
			goNextPage("case1");
			
		}else if (v.getId()==imgCase2.getId()) {
			imgCase2.setImageResource(R.drawable.case2_c);
			goNextPage("case2");
			
		}else if (v.getId()==imgCase3.getId()) {
			imgCase3.setImageResource(R.drawable.case3_c);
			goNextPage("case3");
		}
		
	}
	private void goNextPage(String type)
	{
		Intent i = new Intent();
		i.setClass(getApplicationContext(),CaseStudiesShow.class);
		// CaseStudiesShow reads this extra to choose its resources, so these strings must match
		// the ones it compares against.
		i.putExtra("Type", type);
		startActivity(i);
	}
	@Override
	protected void onResume() 
	{
		// Also runs right after onCreate on first launch, so the plain drawables are the starting
		// state.
		imgCase1.setImageResource(R.drawable.case1);
		imgCase2.setImageResource(R.drawable.case2);
		imgCase3.setImageResource(R.drawable.case3);
		
		super.onResume();
	}
	LinearLayout layout;
	private void animation()
	{
		// Layourt Animation ** START **
		layout = (LinearLayout) findViewById(R.id.layoutCaseStudies);
		Animation popIn = AnimationUtils.loadAnimation(this,R.anim.start_animation_menu);
		popIn.reset();
		layout.clearAnimation();
		layout.startAnimation(popIn);
		// Layourt Animation ** END **
	}
}
