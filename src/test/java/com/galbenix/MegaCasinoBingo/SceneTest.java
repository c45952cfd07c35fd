/*
 * Base for the Robolectric scene tests. Each test starts from a freshly set-up Bingo activity with
 * LogoScene running. Helpers find the running layer and tap its menu items by index, read the
 * overlay's name field, reach the shadowed effect pool and advance the main looper so timed and
 * posted work can run.
 */
package com.galbenix.MegaCasinoBingo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

/** Starts Bingo as the launcher does; its scenes are then driven through their menu items. */
@RunWith(RobolectricTestRunner.class)
public abstract class SceneTest {
	// MainScene's menu, in the order its items are given
	protected static final int PLAY = 0, NEXT = 1, PREV = 2, BEGINNER = 3, LOG_OUT = 7, HELP = 11,
			EFFECT = 12, MUSIC = 13, ADVANCED = 14;
	protected Bingo bingo;

	@Before
	public void start() {
		// Gives every media source a one-hour length and no preparation delay, which the shadow
		// MediaPlayer needs before it can play the music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		bingo = Robolectric.buildActivity(Bingo.class).setup().get();
	}

	protected static CCNode layer() {
		// Each scene() adds its layer as the scene's first child.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/**
	 * Uses the first CCMenu among the layer's children; index is the item's position in the list
	 * given to CCMenu.menu.
	 */
	protected static CCMenuItem item(int index) {
		for (CCNode node : layer().getChildren())
			if (node instanceof CCMenu)
				return (CCMenuItem) node.getChildren().get(index);
		throw new AssertionError("no menu");
	}

	protected static void press(int index) {
		item(index).activate();
	}

	/** Types the name on the logo screen and presses Start. */
	protected void enter(String name) {
		nameField().setText(name);
		press(0);
	}

	protected EditText nameField() {
		return (EditText) ((ViewGroup) bingo.getLayout().getChildAt(0)).getChildAt(0);
	}

	protected static ShadowSoundPool effects() {
		return shadowOf(SoundManager.sharedSoundManager().effects);
	}

	protected static void idle(int seconds) {
		// Runs the tasks due on the main looper within that many seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
