/*
 * Exercises search by disease name and by manifestation, and the two result builders in Constants.
 * Manifestation tests pick rows through the search box, validate to start the results screen,
 * build it from that intent, then check the result count, each row's matched count and list, and
 * the table a tapped result opens. The selection lives in the static
 * Constants.listSelectedManifestation, which the builders read and the New button clears.
 */
package com.melnebex.pidclassification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melnebex.pidclassification.utils.Constants;
import com.melnebex.pidclassification.utils.ManifestationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// A tall screen, so that every row of a list is laid out and can be tapped.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void searchByNameFiltersAndOpensTheTableOfTheTappedName() {
		SearchDisease screen = Robolectric.buildActivity(SearchDisease.class).setup().get();
		ListView list = screen.findViewById(R.id.lstDiseases);
		assertEquals(14, list.getAdapter().getCount());

		((EditText) screen.findViewById(R.id.etSearch)).setText("SYNDROME");
		// "SYNDROME" and "bruton" both match, so the name filter ignores case.
		assertEquals(3, list.getAdapter().getCount());
		((EditText) screen.findViewById(R.id.etSearch)).setText("bruton");
		assertEquals(1, list.getAdapter().getCount());
		tap(list, "Bruton's agammaglobulinemia");
		Intent viewer = shadowOf(screen).getNextStartedActivity();
		assertEquals(ImagesViewer.class.getName(), viewer.getComponent().getClassName());
		// The viewer intent carries the disease's table image and its database id, 5 for this
		// name.
		assertEquals(R.drawable.t3a, viewer.getIntExtra("idImg", 0));
		assertEquals(5, viewer.getIntExtra("id_diseases", 0));
	}

	@Test
	public void validateWithNothingSelectedShowsTheToastAndStays() {
		Manifestation screen = Robolectric.buildActivity(Manifestation.class).setup().get();
		assertEquals(17, ((ListView) screen.findViewById(R.id.lstManifestation)).getAdapter().getCount());
		screen.findViewById(R.id.btnValidManifestation).performClick();
		// With nothing picked, validation only shows the toast and starts no screen.
		assertEquals("No manifestation are selected !!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void twoManifestationsShowTheFullMatchesWithTheirCounts() {
		Manifestation screen = Robolectric.buildActivity(Manifestation.class).setup().get();
		pick(screen, "Recurrent pneumonia");
		pick(screen, "Chronic diarrhea");
		// Show-selected narrows the list to the two picked manifestations.
		screen.findViewById(R.id.btnManifestationShowSelected).performClick();
		assertEquals(2, ((ListView) screen.findViewById(R.id.lstManifestation)).getAdapter().getCount());

		DiseasesMnifestationResult results = validate(screen);
		assertEquals("3 Result found", ((TextView) results.findViewById(R.id.txtResultMnifestation)).getText().toString());
		ListView list = results.findViewById(R.id.lstDiseases);
		shadowOf(Looper.getMainLooper()).idle();
		// The row is found by its text, because the order of tied results is not fixed.
		int row = shadowOf(list).findIndexOfItemContainingText("Common variable immunodeficiency");
		// Matched count over selected count: this disease has both picks, giving 2/2.
		assertEquals("2/2", text(list, row, R.id.txtNbManifest));
		// Chronic diarrhea is listed before Recurrent pneumonia although it was picked second.
		assertEquals("- Chronic diarrhea\n- Recurrent pneumonia", text(list, row, R.id.txtLstManifest));
		shadowOf(list).performItemClick(row);
		assertEquals(R.drawable.t3b, shadowOf(results).getNextStartedActivity().getIntExtra("idImg", 0));

		screen.findViewById(R.id.btnManifestationNew).performClick();
		// New clears the static selection that the next search would otherwise reuse.
		assertTrue(Constants.listSelectedManifestation.isEmpty());
	}

	@Test
	public void aManifestationWithAnApostropheKeepsItsCheckAndFindsItsDiseases() {
		Manifestation screen = Robolectric.buildActivity(Manifestation.class).setup().get();
		pick(screen, "Crohn's-like colitis");
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = screen.findViewById(R.id.lstManifestation);
		// The apostrophe row stays checked after the search box is cleared and the full list
		// returns.
		assertTrue(((CheckedTextView) shadowOf(list).findItemContainingText("Crohn's-like colitis")).isChecked());

		DiseasesMnifestationResult results = validate(screen);
		assertEquals("2 Result found", ((TextView) results.findViewById(R.id.txtResultMnifestation)).getText().toString());
		tap((ListView) results.findViewById(R.id.lstDiseases), "Chronic granulomatous disease");
		assertEquals(R.drawable.t5b, shadowOf(results).getNextStartedActivity().getIntExtra("idImg", 0));
	}

	@Test
	public void aTable10DiseaseFoundByItsManifestationOpensTable10() {
		Manifestation screen = Robolectric.buildActivity(Manifestation.class).setup().get();
		pick(screen, "Mycobacterial infection");
		DiseasesMnifestationResult results = validate(screen);
		// The tap matches by contained text, so part of the disease name is enough.
		tap((ListView) results.findViewById(R.id.lstDiseases), "Anti-interferon gamma");
		assertEquals(R.drawable.t10, shadowOf(results).getNextStartedActivity().getIntExtra("idImg", 0));
	}

	@Test
	public void resultsCountEachDiseaseAcrossTheSelectionOnceAndByCount() {
		// A fresh list replaces whatever selection an earlier test left behind.
		Constants.listSelectedManifestation = new ArrayList<String>(Arrays.asList("Recurrent pneumonia", "Splenomegaly", "Autoimmunity"));
		ArrayList<ManifestationClass> rows = Constants.getResultOfSelectedManifes3(RuntimeEnvironment.getApplication());
		// One row for each of 8 diseases, highest count first; the only disease matching all three
		// comes first.
		assertEquals(8, rows.size());
		assertEquals("Common variable immunodeficiency", rows.get(0).getNameDiseas());
		assertEquals(3, rows.get(0).getNbRepeat());
		// Its matched manifestations are listed in the reverse of the selection order.
		assertEquals("- Autoimmunity\n- Splenomegaly\n- Recurrent pneumonia", rows.get(0).getLstManifest());
		for (int i = 1; i < rows.size(); i++)
			assertTrue(rows.get(i - 1).getNbRepeat() >= rows.get(i).getNbRepeat());
		// Eight distinct names for eight rows means no disease appears twice.
		assertEquals(8, counts(rows).size());
		assertEquals(Integer.valueOf(2), counts(rows).get("Autoimmune lymphoproliferative syndrome"));

		// One row a disease of the longest list, named after it, with its count over the selection.
		rows = Constants.getResultOfSelectedManifestation(RuntimeEnvironment.getApplication());
		HashMap<String, Integer> counts = counts(rows);
		assertEquals(6, counts.size());
		assertEquals(Integer.valueOf(3), counts.get("Common variable immunodeficiency"));
		assertEquals(Integer.valueOf(2), counts.get("Wiskott-Aldrich syndrome"));
		assertEquals(Integer.valueOf(1), counts.get("Chronic granulomatous disease"));
	}

	/**
	 * A repeated name would keep only its last count, so the map's size shows how many distinct
	 * diseases the rows hold.
	 */
	private static HashMap<String, Integer> counts(ArrayList<ManifestationClass> rows) {
		HashMap<String, Integer> counts = new HashMap<String, Integer>();
		for (ManifestationClass row : rows)
			counts.put(row.getNameDiseas(), row.getNbRepeat());
		return counts;
	}

	/** Finds the manifestation by typing its start, taps it, then clears the search box. */
	private static void pick(Manifestation screen, String manifestation) {
		EditText search = screen.findViewById(R.id.etSearchManifestation);
		// The first six characters, such as "Recurr" for "Recurrent pneumonia", bring the row into
		// the filtered list; a name shorter than six would throw.
		search.setText(manifestation.substring(0, 6));
		tap((ListView) screen.findViewById(R.id.lstManifestation), manifestation);
		// Clearing the box restores the full list, so the next pick starts from it.
		search.setText("");
	}

	private static DiseasesMnifestationResult validate(Manifestation screen) {
		screen.findViewById(R.id.btnValidManifestation).performClick();
		// Consumes the intent validation started and builds the results screen from it with the
		// extras it carries.
		Intent next = shadowOf(screen).getNextStartedActivity();
		return Robolectric.buildActivity(DiseasesMnifestationResult.class, next).setup().get();
	}

	/** Lays the list out as a draw would, then taps the row showing the text. */
	private static void tap(ListView list, String text) {
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).clickFirstItemContainingText(text);
	}

	private static String text(ListView list, int row, int id) {
		// getChildAt counts only laid-out rows, which equals the adapter position here because the
		// tall screen lays out every row and the list is not scrolled.
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}
}
