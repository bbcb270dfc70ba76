/*
 * Drives the screens that show table images, recommendation pages and case studies, checking which
 * screen each tap starts and which image or text each page shows. A tap is checked through the
 * next started intent the shadow activity records, which opened() pops and checks, so the target
 * screen is built only where its own content is tested. Pager pages are reached by selecting them
 * and draining the main looper so their fragment views exist. The viewer test feeds synthetic
 * touch events through touch() and reads the image matrix to check panning and zooming.
 */
package com.melnebex.pidclassification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melnebex.pidclassification.adapter.FragmentRecomendements;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest {

	@Test
	public void eachClassificationRowOpensItsTable() {
		ClassificationTables screen = Robolectric.buildActivity(ClassificationTables.class).setup().get();
		// Rows and tables pair by index: row i must open drawable i, so both arrays have to keep
		// the same order.
		int[] rows = {R.id.tab1a, R.id.tab1b, R.id.tab2a, R.id.tab2b, R.id.tab3a, R.id.tab3b, R.id.tab4a, R.id.tab4b,
				R.id.tab5a, R.id.tab5b, R.id.tab6a, R.id.tab6b, R.id.tab7a, R.id.tab7b, R.id.tab8, R.id.tab9, R.id.tab10};
		int[] tables = {R.drawable.t1a, R.drawable.t1b, R.drawable.t2a, R.drawable.t2b, R.drawable.t3a, R.drawable.t3b,
				R.drawable.t4a, R.drawable.t4b, R.drawable.t5a, R.drawable.t5b, R.drawable.t6a, R.drawable.t6b,
				R.drawable.t7a, R.drawable.t7b, R.drawable.t8, R.drawable.t9, R.drawable.t10};
		for (int i = 0; i < rows.length; i++) {
			screen.findViewById(rows[i]).performClick();
			// opened() consumes the intent each click starts, so every iteration sees only its own
			// row's intent.
			assertEquals(tables[i], opened(screen, ImagesViewer.class).getIntExtra("idImg", 0));
		}
		// goAnim is called directly and the test checks the 300 ms duration of the animation it
		// puts on the menu layout.
		screen.goAnim();
		assertEquals(300, screen.findViewById(R.id.layourtMenuTable).getAnimation().getDuration());
	}

	@Test
	public void theViewerShowsItsImageWhichADragPansAndAPinchZooms() {
		Intent intent = new Intent().putExtra("idImg", R.drawable.t4b);
		ImagesViewer viewer = Robolectric.buildActivity(ImagesViewer.class, intent).setup().get();
		// The viewer places its image view as child 0 of this layout.
		ImageView image = (ImageView) ((LinearLayout) viewer.findViewById(R.id.lyourtImage)).getChildAt(0);
		assertEquals(R.drawable.t4b, shadowOf(image.getDrawable()).getCreatedFromResId());

		// Down at (100, 100) and a move to (130, 150) should shift the image by 30 across and 50
		// down from its starting matrix.
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		touch(image, MotionEvent.ACTION_MOVE, 130, 150);
		touch(image, MotionEvent.ACTION_UP, 130, 150);
		assertEquals(30f, value(image, Matrix.MTRANS_X), 0.01f);
		assertEquals(50f, value(image, Matrix.MTRANS_Y), 0.01f);

		// Two fingers 200 px apart, then 240 (the pinch starts), then 360: one and a half times.
		touch(image, MotionEvent.ACTION_DOWN, 160, 50);
		// The pointer index shifted into the action marks the second finger, at (160, 250), as the
		// one coming down; the fingers start 200 px apart.
		touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160, 50, 160, 250);
		// Both fingers moving means two pointers, so no pan applies and only the scale detector
		// acts on these moves.
		touch(image, MotionEvent.ACTION_MOVE, 160, 30, 160, 270);
		touch(image, MotionEvent.ACTION_MOVE, 160, -30, 160, 330);
		// 360 / 240 gives the 1.5 scale on both axes.
		assertEquals(1.5f, value(image, Matrix.MSCALE_X), 0.01f);
		assertEquals(1.5f, value(image, Matrix.MSCALE_Y), 0.01f);

		// removeViewOfLayoutPrincip is static, and the test checks that afterwards the rlP layout
		// holds a single child.
		ImagesViewer.removeViewOfLayoutPrincip();
		assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.rlP)).getChildCount());
	}

	@Test
	public void tenRecommendationPagesWithTheirTableButtons() {
		Recomendations screen = Robolectric.buildActivity(Recomendations.class).setup().get();
		ViewPager pager = screen.findViewById(R.id.viewpager);
		String[] texts = screen.getResources().getStringArray(R.array.Recommendations);
		// One page for each of the first ten entries of the Recommendations array, each numbered
		// as position + 1 over 10.
		assertEquals(10, pager.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			View page = page(pager, i);
			assertEquals((i + 1) + "/10", ((TextView) page.findViewById(R.id.txtNumPage)).getText().toString());
			assertEquals(texts[i], ((TextView) page.findViewById(R.id.txtRecomendation)).getText().toString());
		}

		// The second page carries two table buttons; the second one's click should open table
		// II-b.
		ViewGroup buttons = page(pager, 1).findViewById(R.id.linear_layout_buttons);
		assertEquals(2, buttons.getChildCount());
		assertEquals("Table II-a", ((Button) buttons.getChildAt(0)).getText().toString());
		buttons.getChildAt(1).performClick();
		assertEquals(R.drawable.t2b, opened(screen, ImagesViewer.class).getIntExtra("idImg", 0));
		// The table buttons use the drawable's resource id as their view id, so a button can be
		// found by R.drawable.t6b.
		assertEquals("Table VI-b", ((Button) page(pager, 6).findViewById(R.drawable.t6b)).getText().toString());

		// On page 9 the first button opens the normal-values screen instead of the image viewer.
		buttons = page(pager, 8).findViewById(R.id.linear_layout_buttons);
		assertEquals("Normal values", ((Button) buttons.getChildAt(0)).getText().toString());
		buttons.getChildAt(0).performClick();
		opened(screen, NormalValues.class);

		Button button = new Button(screen);
		// setMargin's last argument becomes the button's bottom margin, here 8.
		new FragmentRecomendements().setMargin(screen, button, new ViewGroup.MarginLayoutParams(10, 10), 8);
		assertEquals(8, ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).bottomMargin);
	}

	@Test
	public void eachCaseOpensItsPagerFromCoverToQuestions() {
		String[] cases = {"case1", "case2", "case3"};
		int[] images = {R.id.imgCase1, R.id.imgCase2, R.id.imgCase3};
		int[] covers = {R.drawable.start_case1, R.drawable.start_case2, R.drawable.start_case3};
		int[][] arrays = {{R.array.TitlesCS1, R.array.textCS1, R.array.Questions1},
				{R.array.TitlesCS2, R.array.textCS2, R.array.Questions2},
				{R.array.TitlesCS3, R.array.textCS3, R.array.Questions3}};
		ActivityController<CaseStudies> controller = Robolectric.buildActivity(CaseStudies.class).setup();
		CaseStudies screen = controller.get();
		for (int c = 0; c < 3; c++) {
			screen.findViewById(images[c]).performClick();
			// The click's intent names the case in its Type extra, and the same intent is used to
			// build the show screen.
			Intent intent = opened(screen, CaseStudiesShow.class);
			assertEquals(cases[c], intent.getStringExtra("Type"));
			CaseStudiesShow show = Robolectric.buildActivity(CaseStudiesShow.class, intent).setup().get();
			String[] titles = show.getResources().getStringArray(arrays[c][0]);
			String[] texts = show.getResources().getStringArray(arrays[c][1]);
			String[] questions = show.getResources().getStringArray(arrays[c][2]);
			ViewPager pager = show.findViewById(R.id.viewpager);
			// One cover page, the text pages, and a final questions page, so the count is the
			// number of titles plus one.
			int pages = titles.length + 1;
			assertEquals(pages, pager.getAdapter().getCount());

			View cover = page(pager, 0);
			assertEquals("1/" + pages, text(cover, R.id.txtNumPage));
			assertEquals(titles[0], text(cover, R.id.txtTitle));
			ImageView image = cover.findViewById(R.id.imgCaseStd);
			assertEquals(covers[c], shadowOf(image.getDrawable()).getCreatedFromResId());
			image.performClick();
			assertEquals(covers[c], opened(show, ImagesViewer.class).getIntExtra("idImg", 0));

			// Text page t sits at position t + 1 and takes title t + 1, because title 0 belongs to
			// the cover.
			for (int t = 0; t < texts.length; t++) {
				View page = page(pager, t + 1);
				assertEquals((t + 2) + "/" + pages, text(page, R.id.txtNumPage));
				assertEquals(titles[t + 1], text(page, R.id.txtQT));
				assertEquals(texts[t], text(page, R.id.txtR));
			}
			View last = page(pager, pages - 1);
			assertEquals(pages + "/" + pages, text(last, R.id.txtNumPage));
			// The last page shows the first six questions, each preceded by a newline; for two
			// questions a and b the text would be "\na\nb".
			String expected = "";
			for (int q = 0; q < 6; q++)
				expected += "\n" + questions[q];
			assertEquals(expected, text(last, R.id.txtQT));
		}

		// After the taps the third case image shows its case3_c drawable; pausing and resuming
		// puts the case3 drawable back.
		assertEquals(R.drawable.case3_c, drawable(screen, R.id.imgCase3));
		controller.pause().resume();
		assertEquals(R.drawable.case3, drawable(screen, R.id.imgCase3));
	}

	/**
	 * Pops the next started intent, fails if none was started or it targets another screen, and
	 * returns it so extras can be read.
	 */
	private static Intent opened(Activity from, Class<?> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Selects the page without smooth scrolling, then idles the main looper so the page's fragment
	 * is created and its view exists before it is read.
	 */
	private static View page(ViewPager pager, int position) {
		pager.setCurrentItem(position, false);
		shadowOf(Looper.getMainLooper()).idle();
		return ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position)).getView();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the resource id the image view's drawable was created from, as the shadow records
	 * it.
	 */
	private static int drawable(Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Reads one of the nine matrix entries, chosen by a Matrix index constant such as MTRANS_X.
	 */
	private static float value(ImageView image, int index) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values[index];
	}

	/** Sends one touch event with a pointer for each x, y pair. */
	private static void touch(View view, int action, float... xy) {
		// Two values per pointer; four values give two pointers, and an odd last value would be
		// dropped.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids follow the index, so pointer 0 is the first x, y pair.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down and event times, meta and button state, device id, edge flags, source and flags are
		// all 0 with precision 1, and dispatchTouchEvent routes the event through the view's
		// normal touch handling.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
