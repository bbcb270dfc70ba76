/*
 * Binds a list of two-string arrays to a list view, one row per array. getCount and getItem read
 * the list passed to the constructor. getView puts the first string in the txtType view and the
 * second in the txtValue view.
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

import java.util.ArrayList;

public class ResultOfNormalValuesAdapter extends BaseAdapter{
    
    private LayoutInflater mInflater;
	private ArrayList<String[]> arrayList;

	
	
	 public ResultOfNormalValuesAdapter(Activity activityContext,ArrayList<String[]> arrayD) {
	        //Cache the LayoutInflate to avoid asking for a new one each time.
	        mInflater = (LayoutInflater) activityContext.getSystemService
	            (Context.LAYOUT_INFLATER_SERVICE);
	      
	        arrayList=arrayD;
	    }

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arrayList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		// A new row is inflated on every call, so the recycled view argument is not used.
		View rowView = mInflater.inflate(R.layout.row_normal_values,
				null);
		TextView textAge = (TextView) rowView.findViewById(R.id.txtType);
		TextView texCategory = (TextView) rowView.findViewById(R.id.txtValue);
		
		// Both strings are read before either is set. An array with fewer than two entries, or a
		// null entry, therefore leaves both text views empty without stopping the list.
		try{
			String t1 = arrayList.get(position)[0].toString();
			String t2 = arrayList.get(position)[1].toString();
			
			textAge.setText(t1);
			texCategory.setText(t2);
			
		}catch(Exception ex){}
		return rowView;
	}

}
