/*
 * Shows one page of a case study: either an opening page with a title and an image, or a question
 * with its reply. newInstance packs the page values into the fragment's arguments. onCreateView
 * reads them back, fills the layout, and picks which of the two sections is visible.
 */
package com.melnebex.pidclassification.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnebex.pidclassification.ImagesViewer;
import com.melnebex.pidclassification.R;

public class FragmentCaseStudies extends Fragment {
    /**
     * The values go into the arguments Bundle so they survive when the system recreates the
     * fragment. The keys here must match the ones read in onCreateView.
     */
    public static final FragmentCaseStudies newInstance(String pageNumber, String Title, int imgId, String txtRep, Boolean isStart) {
        FragmentCaseStudies f = new FragmentCaseStudies();
        Bundle bdl = new Bundle(1);

        bdl.putString("pageNumber_", pageNumber);
        bdl.putBoolean("isStart", isStart);
        bdl.putString("title_question_", Title);
        bdl.putInt("imgId_", imgId);
        bdl.putString("text_reply_", txtRep);

        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final  String pageNumber = getArguments().getString("pageNumber_");
    final  Boolean isStart = getArguments().getBoolean("isStart");
    String title_question_ = getArguments().getString("title_question_");
   final  int idImg = getArguments().getInt("imgId_");
    String text_reply_ = getArguments().getString("text_reply_");
    View v = inflater.inflate(R.layout.fragment_case_studies, container, false);
        final TextView txtNumPage = (TextView) v.findViewById(R.id.txtNumPage);
        final TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
        ImageView imgCaseStd = (ImageView) v.findViewById(R.id.imgCaseStd);
        TextView txtQT = (TextView) v.findViewById(R.id.txtQT);
        TextView txtR = (TextView) v.findViewById(R.id.txtR);
        LinearLayout lyourtOne = (LinearLayout) v.findViewById(R.id.lyourtOne);
        LinearLayout lyourtTow = (LinearLayout) v.findViewById(R.id.lyourtTow);
        // Tapping the image opens ImagesViewer and passes the same drawable resource id under the
        // extra "idImg".
        imgCaseStd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(v.getContext(), ImagesViewer.class);
                i.putExtra("idImg", idImg);
                startActivity(i);
        }
    });

        txtNumPage.setText(pageNumber);

        // isStart picks the section: true fills the title and image in the first layout, and false
        // fills the question and reply in the second. INVISIBLE keeps the hidden section's space
        // in the layout, unlike GONE.
        if (isStart) {
            txtTitle.setText(title_question_);
            imgCaseStd.setImageResource(idImg);
            lyourtOne.setVisibility(View.VISIBLE);
            lyourtTow.setVisibility(View.INVISIBLE);
        } else {
            txtQT.setText(title_question_);
            txtR.setText(text_reply_);
            lyourtTow.setVisibility(View.VISIBLE);
            lyourtOne.setVisibility(View.INVISIBLE);
        }
        return v;
    }
}
