package com.melnebex.pidclassification.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnebex.pidclassification.R;

import java.util.ArrayList;

/**
 * Feeds a list of three-element word rows to a list view, inflating one row layout per entry with
 * a flag and a text for each of three slots. The langue value decides which array element goes
 * into which slot, which flag sits beside it, and which slot is aligned right.
 */
public class ItemAdapterTranslator extends BaseAdapter {
	public static String last = "";
	private LayoutInflater mInflater;
	private ArrayList<String[]> lstSort;
	private Context _c;
	private int langue ;
	public ItemAdapterTranslator(Context context,
			ArrayList<String[]> lstSort, int langue) {
		this._c = context;
		this.lstSort = lstSort;
		this.langue = langue;
		mInflater = LayoutInflater.from(_c);
	}

	@Override
	public int getCount() {
		return lstSort.size();
	}

	@Override
	public String[] getItem(int position) {
		return lstSort.get(position);
	}

	@Override
	public long getItemId(int position) {
		// String arrays compare by identity, so indexOf finds this same array and returns the
		// first position where it is stored.
		return lstSort.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String[] obj = getItem(position);
		mInflater = (LayoutInflater) _c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = mInflater.inflate(R.layout.row_traslator, null);
		LinearLayout LayAng = (LinearLayout) v.findViewById(R.id.LayAng);
		TextView txtAng = (TextView) v.findViewById(R.id.txtAng);
		ImageView imgAng = (ImageView) v.findViewById(R.id.imgAng);
		TextView txtFr = (TextView) v.findViewById(R.id.txtFr);
		TextView txtAr = (TextView) v.findViewById(R.id.txtAr);
		ImageView imgFr = (ImageView) v.findViewById(R.id.imgFr);
		ImageView imgAr = (ImageView) v.findViewById(R.id.imgAr);
		// With langue 1, the first slot shows element 1 beside the France flag and the second
		// shows element 0 beside the USA flag. With langue 2, the first slot shows element 2
		// beside the Arabic flag and the last shows element 1 beside the France flag. Any other
		// value keeps the layout's flags and shows the elements in order. The slot holding the
		// Arabic flag's text is aligned right. Any failure is swallowed, and the row is returned
		// as far as it was filled.
		try {
			if (langue == 1 ){
				imgAng.setImageDrawable(v.getResources().getDrawable(
						R.drawable.flag_france));
				imgFr.setImageDrawable(v.getResources().getDrawable(
						R.drawable.flag_usa));
				imgAr.setImageDrawable(v.getResources().getDrawable(
						R.drawable.flag_arabic));
				txtAng.setText(obj[1]);
				txtFr.setText(obj[0]);
				txtAr.setText(obj[2]);
				txtAr.setGravity(Gravity.RIGHT);
				txtAng.setGravity(Gravity.LEFT);
			}else if (langue == 2){
				imgAng.setImageDrawable(v.getResources().getDrawable(
						R.drawable.flag_arabic));
				imgFr.setImageDrawable(v.getResources().getDrawable(
						R.drawable.flag_usa));
				imgAr.setImageDrawable(v.getResources().getDrawable(
						R.drawable.flag_france));
				txtAng.setText(obj[2]);
				txtFr.setText(obj[0]);
				txtAr.setText(obj[1]);
				txtAng.setGravity(Gravity.RIGHT);
				txtAr.setGravity(Gravity.LEFT);
			}else{
				txtAng.setText(obj[0]);
				txtFr.setText(obj[1]);
				txtAr.setText(obj[2]);
				txtAr.setGravity(Gravity.RIGHT);
				txtFr.setGravity(Gravity.LEFT);
				txtAng.setGravity(Gravity.LEFT);
			}
			
		} catch (Exception ex) {
		}
		return v;
	}
}
