/*
 * Lists manifestation names as checkable rows and checks the ones present in the shared
 * Constants.listSelectedManifestation. The adapter only reads that list and never changes it.
 */
package com.melnebex.pidclassification.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.melnebex.pidclassification.R;
import com.melnebex.pidclassification.utils.Constants;

public class ListManifestationAdapter extends BaseAdapter {

	private String[] arrayList;
	private LayoutInflater mInflater;
	/**
	 * Scans the shared selection list case-insensitively and stops at the first match. An empty
	 * list gives false.
	 */
	public Boolean isExistInList(String name) {
		Boolean test = false;

		for (int i = 0; i < Constants.listSelectedManifestation.size(); i++) {
			if (Constants.listSelectedManifestation.get(i).equalsIgnoreCase(name)) {
				test = true;
				break;
			}
		}

		return test;
	}

	// InitializeClass

	public ListManifestationAdapter(Activity activity,
			String[] arrayList) {
		try {
			this.mInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.arrayList = arrayList;
		} catch (Exception ex) {
		}
	}

	public int getCount() {
		return arrayList.length;
	}

	public Object getItem(int position) {
		return arrayList[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		try {
			v = mInflater.inflate(R.layout.row_manifestation, null);
			CheckedTextView txtManifestation = (CheckedTextView) v.findViewById(R.id.txtManifestation);
			 txtManifestation.setText(arrayList[position]);
			 // Only sets the checked state. Every row is freshly inflated, so a name that is not
			 // selected keeps the layout's default state.
			 if (isExistInList( arrayList[position])) {
				 txtManifestation.setChecked(true);
			}
		} catch (Exception ex) {
		}
		return v;
	}

}
