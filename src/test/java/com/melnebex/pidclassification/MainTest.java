/*
 * Checks the main menu: the intro animation runs as soon as the screen is created, each menu image
 * starts its own screen, and back asks through a dialog, where the negative button keeps the
 * screen and the positive one finishes it.
 */
package com.melnebex.pidclassification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void eachMenuImageOpensItsScreenAndBackAsksBeforeLeaving() {
		// Only create() runs first, so the intro animation can be seen before start and resume.
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).create();
		Main main = controller.get();
		assertNotNull("the intro runs", main.findViewById(R.id.layourtStart).getAnimation());
		controller.start().resume().visible();
		// Images and screens pair by index, so both arrays must keep the same order.
		int[] images = {R.id.imgClassTable, R.id.imgSearchDiseaseByName, R.id.imgSearchDiseaseBySymtom,
				R.id.imgSearchByCommandments, R.id.imgNormalValue, R.id.imgAbreviation, R.id.imgCaseStudies,
				R.id.imgTranslator, R.id.imgAbout};
		Class<?>[] screens = {ClassificationTables.class, SearchDisease.class, Manifestation.class,
				Recomendations.class, NormalValues.class, Abeviation.class, CaseStudies.class,
				Translator.class, About.class};
		for (int i = 0; i < images.length; i++) {
			main.findViewById(images[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}

		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dialog's click handling run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
