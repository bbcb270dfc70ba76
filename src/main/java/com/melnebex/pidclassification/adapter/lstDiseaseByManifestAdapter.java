/*
 * Shows match results as list rows: each ManifestationClass becomes a row with the disease name,
 * its matched manifestations and a count of matches out of all selected manifestations. The list
 * of items comes from the caller. The total in each row is read from the shared static selection
 * in Constants each time the row is drawn, so it follows that list's current size.
 */
package com.melnebex.pidclassification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnebex.pidclassification.R;
import com.melnebex.pidclassification.utils.Constants;
import com.melnebex.pidclassification.utils.ManifestationClass;

import java.util.ArrayList;

public class lstDiseaseByManifestAdapter extends BaseAdapter{
	private Context _c;
	private ArrayList<ManifestationClass> _data;
	LayoutInflater mInflater;
	public lstDiseaseByManifestAdapter(Context context,
			ArrayList<ManifestationClass> itemLists) {
		        _c = context;
		        _data = itemLists;			
				mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf compares with equals, which ManifestationClass does not override, so this gives
		// the position unless the same object also appears earlier in the list.
		return _data.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		mInflater = (LayoutInflater) _c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowView = mInflater.inflate(R.layout.row_diseases_find, null);	
		TextView txtDisease = (TextView) rowView
				.findViewById(R.id.txtDiseaseLine);
		TextView txtManifest=(TextView) rowView
				.findViewById(R.id.txtLstManifest);
		TextView txtNbManifest=(TextView) rowView
				.findViewById(R.id.txtNbManifest);
		ManifestationClass temp=(ManifestationClass) getItem(position);
		// The row carries its ManifestationClass as its tag, so the item can be read back from the
		// view.
		rowView.setTag(temp);
		int nb=temp.getNbRepeat();
		String disease=temp.getNameDiseas();
		String manifest=temp.getLstManifest();
		try{
			// Count over total; for example, a disease found under 2 of 3 selected manifestations
			// shows "2/3".
			txtNbManifest.setText(Integer.toString(nb)+"/"+Integer.toString(Constants.listSelectedManifestation.size()));
		}catch(Exception ex){}
		// A null name or manifestation text leaves the layout's default text in place.
		if(disease!=null)
		try{
			txtDisease.setText(disease);
		}catch(Exception ex){}
		if(manifest!=null)
		try{
			txtManifest.setText(manifest);
		}catch(Exception ex){}
	
		return rowView;
	}

}
