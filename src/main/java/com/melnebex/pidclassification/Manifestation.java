/*
 * Lets the user search and tick manifestations, then opens DiseasesMnifestationResult for the
 * ticked ones. The picks live in the static Constants.listSelectedManifestation, which onCreate
 * empties and which the result screen reads. The full list comes once from DbAdapter. Typing
 * filters it into array_sort, and updatListView rebuilds the adapter for whichever list is chosen.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melnebex.pidclassification.adapter.DbAdapter;
import com.melnebex.pidclassification.adapter.ListManifestationAdapter;
import com.melnebex.pidclassification.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;

public class Manifestation extends Activity {
	ListView lstManifestation;
	Button btnValider, btnNewSearch, btnShwSelected;
	EditText etSeartch;
	RelativeLayout LayourtSearchManifestation;
	DbAdapter datasource;
	/**
	 * array_result holds every manifestation from the database. array_sort holds the matches for
	 * the current filter and is refilled on each text change.
	 */
	private ArrayList<String> array_result, array_sort;
	/**
	 * Length of the search text at its last change; zero means the full list is shown.
	 */
	private int textlength = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manifestation);
		animation();
		// Clears picks left from an earlier visit, because the list is static and outlives this
		// activity.
		Constants.listSelectedManifestation.clear();
		etSeartch = (EditText) findViewById(R.id.etSearchManifestation);
		btnValider = (Button) findViewById(R.id.btnValidManifestation);
		btnNewSearch = (Button) findViewById(R.id.btnManifestationNew);
		btnShwSelected = (Button) findViewById(R.id.btnManifestationShowSelected);
		datasource = new DbAdapter(getApplicationContext());
		datasource.open();
		array_sort = new ArrayList<String>();
		array_result = new ArrayList<String>(
				Arrays.asList(datasource.getManifestations()));
		// Must run before the item listener below is set, since this call is what assigns
		// lstManifestation.
		updatListView(array_result);
		btnValider.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With nothing ticked, the result screen is not opened and only a short toast is
				// shown.
				if (Constants.listSelectedManifestation.size() > 0) {
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(),
							DiseasesMnifestationResult.class);
					startActivity(intent);
				} else
					Toast.makeText(getApplicationContext(),
							"No manifestation are selected !!",
							Toast.LENGTH_SHORT).show();
			}
		});
		btnNewSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text fires the text watcher, which updates textlength before the
				// check below picks the list to redraw.
				etSeartch.setText("");
				Constants.listSelectedManifestation.clear();
				if (textlength == 0)
					updatListView(array_result);
				else
					updatListView(array_sort);
			}
		});
		
		btnShwSelected.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try {
					// Shows the stored selection strings, as they were shown when picked.
					updatListView(Constants.listSelectedManifestation);
				} catch (Exception e) {								
				}			
			}
		});
		
		lstManifestation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckedTextView cheChecked = (CheckedTextView) view
						.findViewById(R.id.txtManifestation);
				// The row's check state decides whether to add or remove. The text is stored as
				// shown, since the queries bind it as a parameter and the list compares it with
				// the rows' text.
				if (cheChecked.isChecked()) {
					// remove drops only the first equal string, and add appends without checking
					// for duplicates.
					Constants.listSelectedManifestation.remove(cheChecked
							.getText().toString());
					cheChecked.setChecked(false);
				} else {
					Constants.listSelectedManifestation.add(cheChecked
							.getText().toString());
					cheChecked.setChecked(true);
				}
			}
		});

		etSeartch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Matching lowercases both sides, so "fe" finds "Fever". With empty text every
				// entry matches and the full list is shown.
				textlength = etSeartch.getText().length();
				array_sort.clear();
				String str = null;
				for (int i = 0; i < array_result.size(); i++) {
					try {
						str = array_result.get(i).toString().toLowerCase();
					} catch (Exception e) {
					}
					if (str.contains(etSeartch.getText().toString()
							.toLowerCase()))
						array_sort.add(array_result.get(i));
					// The chosen list is redrawn on every pass of the loop, so the final pass
					// shows the complete filter result.
					if (textlength == 0) {
						updatListView(array_result);
					} else
						updatListView(array_sort);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void updatListView(ArrayList<String> array) {
		// The view is looked up again on each call and the field is updated. The same ListView
		// comes back each time, so the click listener set in onCreate stays attached.
		lstManifestation = (ListView) findViewById(R.id.lstManifestation);
		// The adapter is built from a new array made from the list, so later changes to the list
		// do not show until the next call.
		lstManifestation.setAdapter(new ListManifestationAdapter(this, (array
				.toArray(new String[array.size()]))));
	}

	@Override
	protected void onDestroy() {
		datasource.close();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		// Replays the entry animation when the user returns from the result screen.
		animation();
		super.onRestart();
	}

	private void animation() {
		LayourtSearchManifestation = (RelativeLayout) findViewById(R.id.layoutSearchManifestation);
		Animation myAnim = AnimationUtils.loadAnimation(this,
				R.anim.start_animation_menu);
		myAnim.reset();
		LayourtSearchManifestation.clearAnimation();
		LayourtSearchManifestation.startAnimation(myAnim);

	}
}
