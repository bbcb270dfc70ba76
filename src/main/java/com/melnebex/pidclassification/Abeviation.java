/*
 * Shows a searchable list built from two paired string-array resources; tapping a row hides the
 * list and shows a panel with that entry and its paired description. onCreate pairs the arrays
 * into lstMap, fills the list through updatList and sets three listeners: a row click enters
 * detail mode, the search box refilters on every edit, and btnBack calls onBackPressed, which
 * leaves detail mode or else closes the activity.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnebex.pidclassification.adapter.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Abeviation extends Activity
{

	LinearLayout layourtAb;
	//**************************************************************
	RelativeLayout layourtTxt;
	TextView txtAbbeviation,txtDecription,btnBack;
	//**************************************************************
	EditText etSearch;
	ListView lstAbeviation;
	/**
	 * Maps each entry to its description; it is built once in onCreate, and a duplicate entry
	 * keeps the description of its last occurrence.
	 */
	HashMap<String, String> lstMap;
	//**************************************************************
	private String []listAbeviationString,listAbeviationDescription;
	/**
	 * array_sort is reused for the current search matches, while array_result keeps every entry in
	 * resource order for when the search box is empty.
	 */
	private ArrayList<String> array_sort; 
	private ArrayList<String> array_result; 
	private int textlength = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_abeviation);
		
		layourtAb=(LinearLayout)findViewById(R.id.layourtAbreviation);
		layourtTxt=(RelativeLayout)findViewById(R.id.layourtAbreviationText);
		txtAbbeviation=(TextView)findViewById(R.id.txtSelectedAbeviation);
		txtDecription=(TextView)findViewById(R.id.txtSelectedAbeviationD);
		btnBack=(TextView)findViewById(R.id.btnBack);
		
		lstAbeviation=(ListView)findViewById(R.id.lstAbebiation);
		
		etSearch=(EditText)findViewById(R.id.etSearch);
		
		listAbeviationString=getResources().getStringArray(R.array.abbeviation_liste);
		listAbeviationDescription=getResources().getStringArray(R.array.abbeviationDescription);
		
		lstMap=new HashMap<String, String>();
		
		// Pairs entries by index, so the description array must have at least as many items as the
		// entry array or this loop throws.
		for (int i = 0; i < listAbeviationString.length; i++) 
		{
			lstMap.put(listAbeviationString[i],listAbeviationDescription[i]);
		}
		
		array_sort=new ArrayList<String>();
		array_result = new ArrayList<String>(Arrays.asList(listAbeviationString));
		updatList(array_result);
		
		lstAbeviation.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,  int position, long id)
			{
				TextView txtRow=(TextView)view.findViewById(R.id.txtRow);
				txtAbbeviation.setText(txtRow.getText().toString());
				// The description is looked up by the row's text rather than its position, so it
				// stays correct when the list shows a filtered subset.
				txtDecription.setText(lstMap.get(txtRow.getText().toString()));
				
				goAnim();
				
				// Enters detail mode; onBackPressed resets these same five views to undo it.
				layourtAb.setVisibility(View.GONE);
				lstAbeviation.setEnabled(false);
				btnBack.setVisibility(View.VISIBLE);
				etSearch.setVisibility(View.GONE);
				layourtTxt.setVisibility(View.VISIBLE);
			}
		});
		
		etSearch.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Matching is a case-insensitive substring test against the trimmed query, while
				// the length guard uses the untrimmed length; e.g. typing "ab" keeps only entries
				// of two or more characters that contain "ab" in any case.
				textlength = etSearch.getText().length();
				array_sort.clear();
				for (int i = 0; i < listAbeviationString.length; i++) 
				{
					// Only entries at least as long as the typed text are checked.
					if (textlength <= listAbeviationString[i].length()) 
					{
						if (listAbeviationString[i].toLowerCase().contains(
								etSearch.getText().toString().toLowerCase().trim())) {
							array_sort.add(listAbeviationString[i]);
						}
					}if (textlength==0)
					{
						// An empty search box shows the full list instead of the matches.
						updatList(array_result);
					}else 
					{
						updatList(array_sort);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{
				
			}

			@Override
			public void afterTextChanged(Editable s) 
			{
			
			}
		});
		
		btnBack.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				onBackPressed();
			}
		});
	}
	
	
	@Override
	protected void onStart()
	{
		// Plays the entry animation each time the activity becomes visible, first launch included.
		startAnim();
		super.onStart();
	}
	
	
	public void startAnim() 
	{
		// Layourt Animation ** START **
		Animation popIn = AnimationUtils.loadAnimation(this,
				R.anim.start_animation_menu);
		popIn.reset();
		layourtAb.clearAnimation();
		layourtAb.startAnimation(popIn);
		// Layourt Animation ** END **
	}
	
	public void goAnim() 
	{
		// Layourt Animation ** START **
		Animation popIn = AnimationUtils.loadAnimation(this,
				R.anim.end_animation_activity);
		popIn.reset();
		layourtAb.clearAnimation();
		layourtAb.startAnimation(popIn);
		// Layourt Animation ** END **
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	
	@Override
	public void onBackPressed() 
	{
		// A visible detail panel means back only returns to the list; otherwise the default back
		// behaviour finishes the activity.
		if (layourtTxt.getVisibility() == View.VISIBLE) 
		{
			layourtAb.setVisibility(View.VISIBLE);
			lstAbeviation.setEnabled(true);
			layourtTxt.setVisibility(View.GONE);
			btnBack.setVisibility(View.GONE);
			etSearch.setVisibility(View.VISIBLE);
			startAnim();
		}else {
		super.onBackPressed();
		
		}
	}
	
	private void updatList(ArrayList<String> array)
	{
		// Builds a fresh adapter over a new array each call, so later changes to the passed list
		// do not reach the list view until updatList runs again.
		ListAdapter adapter=new ListAdapter(this, array.toArray(new String[array.size()]));
		lstAbeviation.setAdapter(adapter);
	}
}
