/*
 * Covers the reference screens: each normal-value category and its age spinner and values, the
 * abbreviation list with its filter, detail view and two-step back, the translator's language
 * order and prefix filter, and the version on the about screen. Rows are built straight from the
 * list adapters, so they can be read without laying the list out.
 */
package com.melnebex.pidclassification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferenceScreensTest {

	@Test
	public void eachNormalValueCategoryShowsItsAgesAndTheirValues() {
		NormalValues menu = Robolectric.buildActivity(NormalValues.class).setup().get();
		int[] images = {R.id.imgNV1, R.id.imgNV2, R.id.imgNV3, R.id.imgNV4};
		int[] titles = {R.string.normal_value1, R.string.normal_value2, R.string.normal_value3, R.string.normal_value4};
		// The first category shows no source text, so an empty string is expected for it.
		String[] sources = {"", menu.getString(R.string.srcNormalValues1), menu.getString(R.string.srcNormalValues2),
				menu.getString(R.string.srcNormalValues3)};
		// Number of age choices the spinner offers for each category, in the same order as the
		// images.
		int[] ages = {3, 3, 3, 2};
		for (int i = 0; i < 4; i++) {
			menu.findViewById(images[i]).performClick();
			// The intent the menu click starts is passed on unchanged, so the show screen gets the
			// extras the menu set.
			Intent intent = shadowOf(menu).getNextStartedActivity();
			NormalValuesShow show = Robolectric.buildActivity(NormalValuesShow.class, intent).setup().get();
			assertEquals(menu.getString(titles[i]), text(show.findViewById(R.id.textView1)));
			assertEquals(sources[i], text(show.findViewById(R.id.txtSourceInfo)));
			assertEquals(ages[i], ((Spinner) show.findViewById(R.id.spinner1)).getAdapter().getCount());
		}

		Intent intent = new Intent(menu, NormalValuesShow.class).putExtra("Type", "Immunoglobulins");
		NormalValuesShow show = Robolectric.buildActivity(NormalValuesShow.class, intent).setup().get();
		// Idling lets the spinner's initial selection fill the values list before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView values = show.findViewById(R.id.lstNormalValues);
		assertEquals(3, values.getAdapter().getCount());
		// The first row for the default age shows the range 2.7 - 7.8.
		assertEquals("2.7 - 7.8", text(row(values, 0).findViewById(R.id.txtValue)));
		((Spinner) show.findViewById(R.id.spinner1)).setSelection(2);
		// Idling after the selection lets the spinner's listener refill the list for the third
		// age.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("IgG (g/L)", text(row(values, 0).findViewById(R.id.txtType)));
		assertEquals("7.0 - 16.0", text(row(values, 0).findViewById(R.id.txtValue)));
	}

	@Test
	public void abbreviationsFilterShowTheTappedOneAndBackReturnsThenLeaves() {
		Abeviation screen = Robolectric.buildActivity(Abeviation.class).setup().get();
		ListView list = screen.findViewById(R.id.lstAbebiation);
		assertEquals(13, list.getAdapter().getCount());
		((EditText) screen.findViewById(R.id.etSearch)).setText("Id");
		// The count is read before any idle, so the filter takes effect as soon as the text
		// changes.
		assertEquals(4, list.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).clickFirstItemContainingText("CVID");
		assertEquals("CVID", text(screen.findViewById(R.id.txtSelectedAbeviation)));
		assertEquals("Common variable immunodeficiency", text(screen.findViewById(R.id.txtSelectedAbeviationD)));
		// Tapping an abbreviation hides the list layout and shows the selected abbreviation and
		// its meaning.
		assertEquals(View.GONE, screen.findViewById(R.id.layourtAbreviation).getVisibility());

		// The first back returns to the list without finishing; only the second back finishes the
		// screen.
		screen.onBackPressed();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.layourtAbreviation).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.layourtAbreviationText).getVisibility());
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void translatorShowsTheChosenLanguageFirstAndFiltersByItsPrefix() {
		Translator screen = Robolectric.buildActivity(Translator.class).setup().get();
		ListView list = screen.findViewById(R.id.lstTraslat);
		// English is the default, so each row shows English, French, then Arabic.
		assertEquals(13, list.getAdapter().getCount());
		View first = row(list, 0);
		assertEquals("abscess", text(first.findViewById(R.id.txtAng)));
		assertEquals("abcès", text(first.findViewById(R.id.txtFr)));
		assertEquals("خراج", text(first.findViewById(R.id.txtAr)));

		// With French chosen, the first column shows French words in the French table's own order.
		screen.findViewById(R.id.rbFr).performClick();
		assertEquals("abcès", text(row(list, 0).findViewById(R.id.txtAng)));
		assertEquals("anticorps", text(row(list, 1).findViewById(R.id.txtAng)));
		((EditText) screen.findViewById(R.id.txtTraslate)).setText("F");
		// The uppercase F still matches two lowercase French words, so the prefix match ignores
		// case.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("fièvre", text(row(list, 0).findViewById(R.id.txtAng)));
		assertEquals("foie", text(row(list, 1).findViewById(R.id.txtAng)));
		// Clearing the box shows the chosen language's rows again, in its own order.
		((EditText) screen.findViewById(R.id.txtTraslate)).setText("");
		assertEquals(13, list.getAdapter().getCount());
		assertEquals("diarrhée", text(row(list, 2).findViewById(R.id.txtAng)));
	}

	@Test
	public void aboutShowsTheVersion() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals("Version: 4.0", text(about.findViewById(R.id.txtCodeVirsion)));
	}

	/**
	 * Builds a fresh row view from the adapter with no recycled view, so no layout pass is needed.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
