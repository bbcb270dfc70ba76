/*
 * Lists the diseases found for the manifestations picked on the Manifestation screen, and opens a
 * table image for a tapped disease. onCreate opens a DbAdapter, fetches results from Constants,
 * narrows them with getJustSelectedManif, shows the count and fills the list. A row tap reads the
 * disease name from the row, looks up its table through the same DbAdapter and starts
 * ImagesViewer. The adapter stays open until onDestroy, since the click handler keeps querying it.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnebex.pidclassification.adapter.DbAdapter;
import com.melnebex.pidclassification.adapter.lstDiseaseByManifestAdapter;
import com.melnebex.pidclassification.utils.Constants;
import com.melnebex.pidclassification.utils.ManifestationClass;

import java.util.ArrayList;

public class DiseasesMnifestationResult extends Activity {
	ListView lstDiseases;
	TextView txtMessage;
	private String[] list_Diseases_string;
	DbAdapter datasource;
	TextView txtNoResult;
	RelativeLayout Layourt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_manifestation);
		animation();
		lstDiseases = (ListView) findViewById(R.id.lstDiseases);
		txtMessage = (TextView) findViewById(R.id.txtResultMnifestation);
		datasource = new DbAdapter(getApplicationContext());
		datasource.open();
		// Starts empty so the count and adapter below still work when the lookup throws. If only
		// the filter throws, the unfiltered result stays in list.
		ArrayList<ManifestationClass> list = new ArrayList<ManifestationClass>();
		// If the lookup or the filter throws, a toast tells of the malfunction.
		try {
			list = Constants.getResultOfSelectedManifes3(getApplicationContext());
			list = getJustSelectedManif(list);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Sorry .. there is a malfunction in the system",
					Toast.LENGTH_LONG).show();
		}
		// Past fifteen results, a hint from resources goes above the count. For example, 16
		// results give the hint, a newline and "16 Result found", while 15 or fewer show only the
		// count.
		if (list.size() > 15)
			txtMessage.setText(getResources().getString(R.string.msg_manifestatin) + "\n"
					+ Integer.toString(list.size()) + " Result found");
		else
			txtMessage.setText(Integer.toString(list.size()) + " Result found");
		lstDiseases.setAdapter(new lstDiseaseByManifestAdapter(getApplicationContext(), list));
		lstDiseases.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(), ImagesViewer.class);
					// The name is read from the row's text view rather than from the list by
					// position, so the lookups use exactly the text that is shown.
					TextView txt = (TextView) view.findViewById(R.id.txtDiseaseLine);
					String diseaseName = txt.getText().toString();
					intent.putExtra("idImg", getIdImage(diseaseName));
					// The disease id is optional: if its lookup throws, the viewer still starts
					// with only the image extra.
					try {
						intent.putExtra("id_diseases", datasource.getIdDisease(diseaseName));
					} catch (Exception e) {
					}
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Sorry .. there is a malfunction in the system",
							Toast.LENGTH_LONG).show();
				}
			}

			private int getIdImage(String diseaseName) {
				// Maps the table label stored for the disease to its drawable. A label matching
				// none of the seventeen, such as "Table 11", falls back to R.drawable.to.
				String table = datasource.getTableByDisease(diseaseName);
				return (table.equals("Table 1a")) ? R.drawable.t1a
						: (table.equals("Table 1b")) ? R.drawable.t1b : (table.equals("Table 2a")) ? R.drawable.t2a
								: (table.equals("Table 2b")) ? R.drawable.t2b : (table.equals("Table 3a")) ? R.drawable.t3a
										: (table.equals("Table 3b")) ? R.drawable.t3b : (table.equals("Table 4a")) ? R.drawable.t4a
												: (table.equals("Table 4b")) ? R.drawable.t4b
														: (table.equals("Table 5a")) ? R.drawable.t5a
																: (table.equals("Table 5b")) ? R.drawable.t5b
																		: (table.equals("Table 6a")) ? R.drawable.t6a
																				: (table.equals("Table 6b")) ? R.drawable.t6b
																						: (table.equals("Table 7a")) ? R.drawable.t7a
																								: (table.equals("Table 7b")) ? R.drawable.t7b
																										: (table.equals("Table 8")) ? R.drawable.t8
																												: (table.equals("Table 9")) ? R.drawable.t9
																														: (table.equals("Table 10")) ? R.drawable.t10
																																: R.drawable.to;
			}
		});
	}

	/**
	 * Keeps the entries whose getNbRepeat equals the number of selected manifestations. With three
	 * selected, only entries reporting 3 remain. If no entry matches, the whole input is returned,
	 * so the filter never empties the screen.
	 */
	private ArrayList<ManifestationClass> getJustSelectedManif(ArrayList<ManifestationClass> diseasesResultManifes) {
		ArrayList<ManifestationClass> temp = new ArrayList<ManifestationClass>();
		for (int i = 0; i < diseasesResultManifes.size(); i++)
			if (diseasesResultManifes.get(i).getNbRepeat() == Constants.listSelectedManifestation.size())
				temp.add(diseasesResultManifes.get(i));
		if (temp.size() != 0)
			return temp;
		else
			return diseasesResultManifes;
	}

	private void animation() {
		Layourt = (RelativeLayout) findViewById(R.id.layoutSearchDiseases);
		Animation myAnim = AnimationUtils.loadAnimation(DiseasesMnifestationResult.this, R.anim.start_animation_menu);
		myAnim.reset();
		Layourt.clearAnimation();
		Layourt.startAnimation(myAnim);
	}

	@Override
	protected void onDestroy() {
		// Closed here and not earlier, because row taps keep querying it while the screen is
		// alive.
		datasource.close();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		// Replays the entry animation when the user comes back, for example after closing the
		// image viewer.
		animation();
		super.onRestart();
	}
}
