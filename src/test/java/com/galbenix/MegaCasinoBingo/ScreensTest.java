/*
 * Walks the screens from the logo through the main menu, card select, help and log out. Along the
 * way it checks which menu items are enabled as the room changes, what the toggles store and mute,
 * the fee and ad when Play is pressed, and that profiles round-trip through save and load under
 * their names.
 */
package com.galbenix.MegaCasinoBingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.buzzie.CasinoBingo.R;
import com.galbenix.MegaCasinoBingo.scene.GameScene;
import com.galbenix.MegaCasinoBingo.scene.HelpScene;
import com.galbenix.MegaCasinoBingo.scene.LogoScene;
import com.galbenix.MegaCasinoBingo.scene.MainScene;
import com.galbenix.MegaCasinoBingo.scene.SelectScene;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends SceneTest {

	@Test
	public void startShowsLogoWithNameFieldAndDefaultPlayer() {
		assertTrue(layer() instanceof LogoScene);
		assertEquals("", nameField().getText().toString());
		// 100 instead of the field's initial 0 shows that a profile was already loaded at start.
		assertEquals(100, bingo.getCoin());
	}

	@Test
	public void startLoadsTheNamedPlayerOrTheDefaultOne() {
		// Saves a profile for ann before the name is typed, so entering it must load it.
		bingo.load("ann");
		bingo.setCoin(55);
		bingo.save();
		enter("ann");
		assertTrue(layer() instanceof MainScene);
		// The overlay is emptied once the main menu opens.
		assertEquals(0, bingo.getLayout().getChildCount());
		assertEquals(55, bingo.getCoin());
		assertTrue(labels().contains("55"));

		// start() builds a new activity; entering the empty name then gives 100 coins, so ann's
		// save did not spill into the default profile.
		start();
		enter("");
		assertEquals(100, bingo.getCoin());
	}

	@Test
	public void roomsStepAndLockPlay() {
		enter("");
		assertFalse(item(PREV).isEnabled());
		assertTrue(item(PLAY).isEnabled());
		press(NEXT);
		assertEquals(1, bingo.getLevel());
		// With limit level 0, room 1 is locked.
		assertFalse("room above the limit level", item(PLAY).isEnabled());
		assertTrue(item(PREV).isEnabled());

		bingo.setLimitLevel(4);
		bingo.setCoin(10);
		press(NEXT);
		// Room 2 with limit 4 still needs more than 10 coins.
		assertFalse("10 coins are not enough", item(PLAY).isEnabled());
		bingo.setCoin(11);
		press(NEXT);
		press(NEXT);
		assertEquals(4, bingo.getLevel());
		assertTrue(item(PLAY).isEnabled());
		// Room 4 is the last, so NEXT is off.
		assertFalse(item(NEXT).isEnabled());

		bingo.setCoin(10);
		for (int i = 0; i < 4; i++)
			press(PREV);
		assertEquals(0, bingo.getLevel());
		assertTrue("room 0 is free", item(PLAY).isEnabled());
		assertTrue(item(NEXT).isEnabled());
		assertFalse(item(PREV).isEnabled());
	}

	@Test
	public void difficultyLabelsStoreTheirDifficulty() {
		enter("");
		for (int difficulty = 3; difficulty >= 0; difficulty--) {
			// Going down from 3 means every press moves the value away from the previous one, so
			// each check proves its press.
			press(BEGINNER + difficulty);
			assertEquals(difficulty, bingo.getDifficulty());
		}
	}

	@Test
	public void togglesFlipTheirFlagsAndMuteTheSound() {
		enter("");
		SoundManager sound = SoundManager.sharedSoundManager();
		assertTrue(sound.bgm.isPlaying());
		press(MUSIC);
		assertFalse(bingo.getSound());
		assertFalse(sound.bgm.isPlaying());
		press(MUSIC);
		assertTrue(bingo.getSound());
		assertTrue(sound.bgm.isPlaying());

		ShadowSoundPool effects = effects();
		sound.playEffect(R.raw.call);
		// The first request only loads the effect; firing the load listener is what plays it.
		effects.notifyResourceLoaded(R.raw.call, true);
		assertTrue(effects.wasResourcePlayed(R.raw.call));
		// Clears the record so later checks see only new plays.
		effects.clearPlayed();
		press(EFFECT);
		assertFalse(bingo.getEffect());
		sound.playEffect(R.raw.call);
		assertFalse(effects.wasResourcePlayed(R.raw.call));
		press(EFFECT);
		sound.playEffect(R.raw.call);
		// The id is cached by now, so this plays at once with no load notice.
		assertTrue(effects.wasResourcePlayed(R.raw.call));

		press(ADVANCED);
		assertTrue(bingo.getAdvanced());
		// the flags stay off when MainScene is built again
		press(MUSIC);
		press(HELP);
		// Index 0 is the help screen's home button.
		press(0);
		assertFalse(sound.bgm.isPlaying());
	}

	@Test
	public void playTakesTheFeeShowsTheAdAndOpensCardSelect() {
		enter("");
		bingo.setLimitLevel(1);
		press(NEXT);
		// The counter is static and shared across tests, so only its growth is checked.
		int shown = InterstitialAd.shown;
		press(PLAY);
		// 100 coins minus the 10 charged for room 1.
		assertEquals(90, bingo.getCoin());
		assertEquals(shown + 1, InterstitialAd.shown);
		assertTrue(layer() instanceof SelectScene);
	}

	@Test
	public void cardSelectStoresTheCardOrGoesHome() {
		enter("");
		press(PLAY);
		// Index 4 leads back without a game, and room 0 charged nothing.
		press(4);
		assertTrue(layer() instanceof MainScene);
		assertEquals(100, bingo.getCoin());
		press(PLAY);
		press(2);
		assertEquals(2, bingo.getCard());
		assertTrue(layer() instanceof GameScene);
	}

	@Test
	public void helpOpensAndGoesBack() {
		enter("");
		press(NEXT);
		press(HELP);
		assertTrue(layer() instanceof HelpScene);
		press(0);
		assertTrue(layer() instanceof MainScene);
		// The level is held by Bingo, so the lock survives the visit to help.
		assertFalse("room 1 stays locked", item(PLAY).isEnabled());
	}

	@Test
	public void logOutSavesAndShowsLogo() {
		enter("bob");
		bingo.setCoin(42);
		press(LOG_OUT);
		assertTrue(layer() instanceof LogoScene);
		// Log out saved bob and fell back to a default profile.
		assertEquals(100, bingo.getCoin());
		assertEquals("yes", bingo.getSharedPreferences("MyPref", 0).getString("fromlogout", null));
		bingo.load("bob");
		assertEquals(42, bingo.getCoin());

		// A new start leaves no fromlogout flag behind.
		start();
		assertNull(bingo.getSharedPreferences("MyPref", 0).getString("fromlogout", null));
	}

	@Test
	public void profilesAreSavedUnderTheirNames() {
		// carol was never saved, so every value is its default.
		bingo.load("carol");
		assertEquals(0, bingo.getLevel());
		assertEquals(0, bingo.getLimitLevel());
		assertEquals(100, bingo.getCoin());
		assertEquals(0, bingo.getScore());
		assertEquals(0, bingo.getDifficulty());
		assertTrue(bingo.getSound());
		assertTrue(bingo.getEffect());
		assertFalse(bingo.getAdvanced());

		bingo.setLevel(2);
		bingo.setLimitLevel(3);
		bingo.setCoin(7);
		bingo.setScore(500);
		bingo.setDifficulty(1);
		bingo.setSound(false);
		bingo.setEffect(false);
		bingo.setAdvanced(true);
		bingo.save();
		// Loading another name in between shows the values come from storage under carol's name
		// and not from the fields.
		bingo.load("dave");
		assertEquals(100, bingo.getCoin());
		bingo.load("carol");
		assertEquals(2, bingo.getLevel());
		assertEquals(3, bingo.getLimitLevel());
		assertEquals(7, bingo.getCoin());
		assertEquals(500, bingo.getScore());
		assertEquals(1, bingo.getDifficulty());
		assertFalse(bingo.getSound());
		assertFalse(bingo.getEffect());
		assertTrue(bingo.getAdvanced());
	}

	@Test
	public void showIntAdShowsTheAdOnceLoaded() {
		int shown = InterstitialAd.shown;
		((LogoScene) layer()).showIntAd();
		// Nothing is shown at once; the ad appears only after the main looper has run.
		assertEquals(shown, InterstitialAd.shown);
		idle(1);
		assertEquals(shown + 1, InterstitialAd.shown);
		enter("");
		((MainScene) layer()).showIntAd();
		idle(1);
		assertEquals(shown + 2, InterstitialAd.shown);
	}

	private static List<String> labels() {
		// Gathers the text of every label on the running layer.
		List<String> labels = new ArrayList<String>();
		for (CCNode node : layer().getChildren())
			if (node instanceof CCLabel)
				labels.add(((CCLabel) node).getString());
		return labels;
	}
}
