/*
 * Lists reference values for one category chosen on the previous screen. The "Type" extra picks
 * the title and source text, and the database supplies the age groups for the spinner. Picking an
 * age queries the rows for that category and age and shows them through
 * ResultOfNormalValuesAdapter. The DbAdapter is opened in onCreate, used by the spinner listener
 * for the life of the screen, and closed in onDestroy. The IgG list, its spinner and its label are
 * hidden and are not filled here.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.melnebex.pidclassification.adapter.DbAdapter;
import com.melnebex.pidclassification.adapter.ResultOfNormalValuesAdapter;

import java.util.ArrayList;

public class NormalValuesShow extends Activity {

	
	ListView lstResult , lstIgg ;
	TextView txtTitle , txtIgg ,txtSource2 ;
	Spinner spinner , spinnerIgg ;
	DbAdapter datasource ;
	ArrayList<String[]> resultOfSelected  ;
	String familyType ;
	RelativeLayout layout ;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normal_values_show);
		
		lstResult = (ListView) findViewById(R.id.lstNormalValues);
		lstIgg = (ListView) findViewById(R.id.lstNormalValuesIgg);
		spinner = (Spinner) findViewById(R.id.spinner1);
		spinnerIgg = (Spinner) findViewById(R.id.spinner2);
		txtTitle = (TextView) findViewById(R.id.textView1);
		txtIgg = (TextView) findViewById(R.id.textView2);
		txtSource2 = (TextView) findViewById(R.id.txtSourceInfo);
		familyType = getIntent().getStringExtra("Type");
		txtIgg.setVisibility(View.INVISIBLE);
		lstIgg.setVisibility(View.INVISIBLE);
		spinnerIgg.setVisibility(View.INVISIBLE);
		datasource = new DbAdapter(this);
		datasource.open();
		
		
		// The raw extra, untrimmed, goes to the query, while the comparisons below trim it first.
		ArrayList<String> lst = datasource.getAgeByType(familyType);
		
		// trim throws if the "Type" extra is missing. The CBC branch sets no source text, so
		// txtSource2 keeps whatever the layout gives it.
		if (familyType.trim().equals("CBC")){
			txtTitle.setText(R.string.normal_value1);
			
		}
		else if (familyType.trim().equals("lymphocyte numeration")){
			txtTitle.setText(R.string.normal_value2);
			txtSource2.setText(R.string.srcNormalValues1);
			
		}
		else if (familyType.trim().equals("Immunoglobulins")){
			txtTitle.setText(R.string.normal_value3);
			txtSource2.setText(R.string.srcNormalValues2);
			
		}
		
			
		else if (familyType.trim().equals("Sub-classes IgG")){
			txtTitle.setText(R.string.normal_value4);
			txtSource2.setText(R.string.srcNormalValues3);
			
		}
			
		
		// When the list is not empty, the spinner reports its first item as selected once it is
		// laid out, so the first age's values load without a tap.
		spinner.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lst));
		animation();
        
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				
				// Reads the age from the spinner rather than from arg2, and builds a new adapter
				// on each selection so the list shows the rows for the age now selected.
				resultOfSelected = datasource.getValuesByAge(familyType, spinner.getSelectedItem().toString());
				ResultOfNormalValuesAdapter adapter = new ResultOfNormalValuesAdapter(NormalValuesShow.this, resultOfSelected);
				lstResult.setAdapter(adapter);
				
				
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				 		
			}
		});			
	}
	
	private void animation() {

		layout=(RelativeLayout) findViewById(R.id.LayShowNormal);
		Animation anim= AnimationUtils.loadAnimation(this, R.anim.start_animation_menu);
		anim.reset();
		layout.clearAnimation();
		layout.startAnimation(anim);

	}

	@Override
	protected void onDestroy() {
		datasource.close();
		super.onDestroy();
	}



}
