package com.melnebex.pidclassification.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnebex.pidclassification.ImagesViewer;
import com.melnebex.pidclassification.NormalValues;
import com.melnebex.pidclassification.R;

import java.util.ArrayList;

/**
 * Shows one recommendation page with a button for each referenced table image and, when asked, a
 * button to the normal values screen. newInstance stores the page text, the flag, the table ids
 * and the position in the arguments. onCreateView builds the buttons from those ids. The fragment
 * itself handles their clicks by opening ImagesViewer with the clicked button's id as the image to
 * show.
 */
public class FragmentRecomendements extends Fragment implements View.OnClickListener {

    public static final FragmentRecomendements newInstance(int position,Boolean _isNormalValue, String txtRec, int[] _idTables) {
        FragmentRecomendements f = new FragmentRecomendements();
        Bundle bdl = new Bundle(1);
        bdl.putString("txtRec_", txtRec);
        bdl.putBoolean("isNormalValue_", _isNormalValue);
        bdl.putIntArray("idTables_", _idTables);
        bdl.putInt("position_", position);
        f.setArguments(bdl);
        return f;
    }
    /**
     * lstTab and idImg are parallel lists: the label at index k names the drawable at index k.
     */
    ArrayList<String> lstTab;
    /**
     * Entries are added in onCreateView. indexOf returns the first equal entry, so a repeated
     * drawable such as t3a always maps to its earliest label.
     */
    ArrayList<Integer> idImg = new ArrayList<Integer>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String txtRec = getArguments().getString("txtRec_");
        Boolean _isNormalValue = getArguments().getBoolean("isNormalValue_");
        int[] idTables = getArguments().getIntArray("idTables_");
        int position = getArguments().getInt("position_");
        lstTab = new ArrayList<String>();
        lstTab.add("Table III-a");
        lstTab.add("Table III-b");
        lstTab.add("Table III-a");
        lstTab.add("Table III-b");
        lstTab.add("Table I-a");
        lstTab.add("Table I-b");
        lstTab.add("Table V-a");
        lstTab.add("Table V-b");
        lstTab.add("Table II-a");
        lstTab.add("Table II-b");
        lstTab.add("Table IV-a");
        lstTab.add("Table IV-b");
        lstTab.add("Table VI-b");
        lstTab.add("Table VIII");
        lstTab.add("Table II-a");
        lstTab.add("Table II-b");
        lstTab.add("Table VII-a");
        lstTab.add("Table VII-b");
        idImg.add(R.drawable.t3a);
        idImg.add(R.drawable.t3b);
        idImg.add(R.drawable.t3a);
        idImg.add(R.drawable.t3b);
        idImg.add(R.drawable.t1a);
        idImg.add(R.drawable.t1b);
        idImg.add(R.drawable.t5a);
        idImg.add(R.drawable.t5b);
        idImg.add(R.drawable.t2a);
        idImg.add(R.drawable.t2b);
        idImg.add(R.drawable.t4a);
        idImg.add(R.drawable.t4b);
        idImg.add(R.drawable.t6b);
        idImg.add(R.drawable.t8);
        idImg.add(R.drawable.t2a);
        idImg.add(R.drawable.t2b);
        idImg.add(R.drawable.t7a);
        idImg.add(R.drawable.t7b);
        View v = inflater.inflate(R.layout.activity_recommendment, container, false);
        TextView txtRecomendation = (TextView) v.findViewById(R.id.txtRecomendation);
        LinearLayout vwParentRow = (LinearLayout) v.findViewById(R.id.linear_layout_buttons);
        Button button ;
        TextView txtNumPage = (TextView) v
                .findViewById(R.id.txtNumPage);
        // Each button's id is set to the drawable id itself, which is how onClick later knows
        // which image to open. The label comes from that drawable's index in idImg. For an id not
        // in the list, indexOf gives -1, get(-1) throws, and the button is added without text.
        for(int i=0;i<idTables.length;i++){
            button = new Button(v.getContext());

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(layoutParams);
            button.setBackground(v.getResources().getDrawable(R.drawable.bg_btn));
            button.setId(idTables[i]);
            try{
                button.setText(lstTab.get(idImg.indexOf(idTables[i])));
            }catch(Exception ex){}
            vwParentRow.addView(button);
            button = (Button) v.findViewById(idTables[i]);
            button.setOnClickListener(this);
        }
        // This button takes the page position as its id and gets its own listener, so a click goes
        // to NormalValues instead of the fragment's onClick.
        if(_isNormalValue){
            button = new Button(v.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
            marginParams.bottomMargin = 20;
            button.setLayoutParams(marginParams);
            button.setBackground(v.getResources().getDrawable(R.drawable.bg_btn));
            button.setId(position);
            button.setText("Normal values");
            vwParentRow.addView(button);
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity( new Intent(v.getContext(),NormalValues.class));
                }
            });
        }

        txtRecomendation.setText(txtRec);
        // Pages are numbered from one out of a fixed 10, e.g. position 0 shows "1/10".
        txtNumPage.setText(Integer.toString(position + 1) + "/10");
        return v;
    }

    /**
     * Converts margin from dp to pixels with rounding, e.g. 8 dp at density 2.0 gives 16.5, cast
     * to 16. layoutParams must be a MarginLayoutParams, or the cast throws ClassCastException.
     */
    public void setMargin(Context context, Button holder,
                          ViewGroup.LayoutParams layoutParams, int margin) {
        int pixelMargin = (int) (margin
                * context.getResources().getDisplayMetrics().density + 0.5f);
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(pixelMargin,
                pixelMargin, pixelMargin, pixelMargin);
        holder.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View arg0) {
        try {
            Intent i = new Intent();
            i.setClass(arg0.getContext(), ImagesViewer.class);
            i.putExtra("idImg", arg0.getId());
            startActivity(i);
        } catch (Exception ex) {
        }

    }
}
