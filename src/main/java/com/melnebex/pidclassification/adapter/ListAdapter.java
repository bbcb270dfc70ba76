/*
 * Adapts a String array to a list view, showing each entry as one text row.
 */
package com.melnebex.pidclassification.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnebex.pidclassification.R;

public class ListAdapter extends BaseAdapter {

	private String[] arrayList;
	private LayoutInflater mInflater;

	// InitializeClass

	public ListAdapter(Activity activity,
			String[] arrayList) {
		// Exceptions are swallowed here. getView needs the inflater and getCount needs the array
		// to be set.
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

	/**
	 * Inflates a new row on each call. Any failure is swallowed, and null is returned in place of
	 * the row.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		try {
			v = mInflater.inflate(R.layout.row_abeviation, null);

			TextView txtRow = (TextView) v.findViewById(R.id.txtRow);

			txtRow.setText(arrayList[position]);

		} catch (Exception ex) {
		}
		return v;
	}

}
