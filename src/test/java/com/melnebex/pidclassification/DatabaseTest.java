/*
 * Runs the database adapter against the app's bundled data under Robolectric, checking that a
 * first open leaves a non-empty database file and that each query returns the expected rows, order
 * and misses. One test walks the disease, manifestation, normal-value and word-table queries on a
 * single opened adapter; the other checks the full manifestation list alone.
 */
package com.melnebex.pidclassification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melnebex.pidclassification.adapter.DbAdapter;
import com.melnebex.pidclassification.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void firstOpenCopiesTheBundledDatabaseAndTheQueriesReadIt() {
		// open() returns the adapter itself, so it chains, and the file check comes after it
		// because the file is expected to exist once open has run.
		DbAdapter db = new DbAdapter(context).open();
		assertTrue(context.getDatabasePath("abouts.xml").length() > 0);

		String[] names = db.getListeDiseases();
		assertEquals(14, names.length);
		// Sorting a clone and comparing it to the original checks that the names already arrive in
		// ascending order, without reordering the returned array.
		String[] sorted = names.clone();
		Arrays.sort(sorted);
		assertArrayEquals(sorted, names);
		assertEquals("Table 3a", db.getTableByDisease("Bruton's agammaglobulinemia"));
		assertEquals(5, db.getIdDisease("Bruton's agammaglobulinemia"));
		// An unknown name gives 0 rather than an exception, so callers read 0 as not found.
		assertEquals(0, db.getIdDisease("No such disease"));

		ArrayList<String[]> all = db.getAllDiseases();
		assertEquals(14, all.size());
		// Each row is a pair of table, then name; index 13 is the last of the 14 rows.
		assertArrayEquals(new String[] {"Table 10", "Anti-interferon gamma autoantibodies"}, all.get(13));

		// The selection list is static and outlives a single call, so it is cleared first to keep
		// earlier picks out of the query.
		Constants.listSelectedManifestation.clear();
		Constants.listSelectedManifestation.add("Crohn's-like colitis");
		// Compared as sets, so only membership is checked here, not order.
		assertEquals(new HashSet<String>(Arrays.asList("Chronic granulomatous disease", "Common variable immunodeficiency")),
				new HashSet<String>(Arrays.asList(db.getDiseasesByManifestations())));
		assertArrayEquals(new String[] {"Bruton's agammaglobulinemia"}, db.getDiseasesByManifestationsId("Absent tonsils"));

		assertEquals(Arrays.asList("1-3 months", "1-3 years", "Adult"), db.getAgeByType("Immunoglobulins"));
		// Each returned row is a label and its range; the type key is passed with its trailing
		// space as written.
		ArrayList<String[]> values = db.getValuesByAge("lymphocyte numeration ", "Adult");
		assertEquals(5, values.size());
		assertArrayEquals(new String[] {"CD3 (x10^9/L)", "0.7 - 2.1"}, values.get(0));

		// Each word table keeps its own language's order; the columns are always AN, FR, AR.
		assertArrayEquals(new String[] {"abscess", "abcès", "خراج"}, db.getListWords(0).get(0));
		assertArrayEquals(new String[] {"diarrhea", "diarrhée", "إسهال"}, db.getListWords(1).get(2));
		assertEquals(13, db.getListWords(2).size());
	}

	@Test
	public void getManifestationsListsEachNonEmptyOneOnceSorted() {
		assertArrayEquals(new String[] {"Absent tonsils", "Autoimmunity", "Chronic diarrhea", "Congenital heart defect",
				"Crohn's-like colitis", "Deep abscesses", "Eczema", "Failure to thrive", "Fever", "Hypocalcemia",
				"Mycobacterial infection", "Neisseria meningitis", "Pancytopenia", "Recurrent pneumonia", "Serositis",
				"Splenomegaly", "Thrombocytopenia"}, new DbAdapter(context).open().getManifestations());
	}
}
