/*
 * Shows one drawable, named by the "idImg" extra, in a TouchImageView that is added to the layout
 * at runtime. Its two static views are set in onCreate and used by removeViewOfLayoutPrincip.
 */
package com.melnebex.pidclassification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melnebex.pidclassification.adapter.TouchImageView;

public class ImagesViewer extends Activity {

	LinearLayout layourtImg;
	static RelativeLayout layoutPer;
	static ImageView imgIdDiseas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_show);
		layourtImg = (LinearLayout) findViewById(R.id.lyourtImage);
		layoutPer = (RelativeLayout) findViewById(R.id.rlP);
		Intent intent = getIntent();
		// Falls back to 0 when the extra is absent.
		int idImage = intent.getIntExtra("idImg", 0);

		TouchImageView img = new TouchImageView(getApplicationContext());
		img.setImageResource(idImage);
		layourtImg.addView(img);
		imgIdDiseas = new ImageView(this);
	}

	/**
	 * Depends on onCreate having run first, since only onCreate assigns both static fields.
	 */
	public static void removeViewOfLayoutPrincip() {
		layoutPer.removeView(imgIdDiseas);
	}
}
