/*
 * Plays GameScene through the menus and checks its static win test directly. The tests cover a
 * full game in room 0 with calls daubed automatically, each room's winning and losing masks, and
 * that a card's numbers depend only on the card chosen. They also check that a false claim or Home
 * gives nothing, and that in advanced mode only the player daubs and the game ends after the 75
 * calls. idle moves time: at difficulty 0 each call takes 4 seconds, at difficulty 3 one.
 */
package com.galbenix.MegaCasinoBingo.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.buzzie.CasinoBingo.R;
import com.galbenix.MegaCasinoBingo.SceneTest;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;

import java.util.Arrays;

public class GameSceneTest extends SceneTest {
	/**
	 * The 25 cells come first in the menu, then the BINGO and Home buttons.
	 */
	private static final int BINGO = 25, HOME = 26;

	/** From MainScene through Play to the game on the given card. */
	private GameScene play(int card) {
		press(PLAY);
		// card counts from 1; the item at card - 1 stores card - 1, as ScreensTest shows with
		// index 2.
		press(card - 1);
		return (GameScene) layer();
	}

	/**
	 * Bit i stands for cell i, counted row by row, as in GameScene.
	 */
	private static int cells(int... cells) {
		int mask = 0;
		for (int cell : cells)
			mask |= 1 << cell;
		return mask;
	}

	private static int calledNumber() {
		// lblCalled is added after the 25 number labels, so the last label is the called number.
		CCLabel last = null;
		for (CCNode node : layer().getChildren())
			if (node instanceof CCLabel)
				last = (CCLabel) node;
		return Integer.parseInt(last.getString());
	}

	@Test
	public void aGameOnCard1IsWonInRoom0() {
		enter("");
		play(1);
		int calls = 0;
		while (layer() instanceof GameScene) {
			// One call per tick; a false claim is ignored, so the loop ends at the first win.
			idle(4);
			calls++;
			press(BINGO);
		}
		assertTrue(calls < 75);
		assertTrue(layer() instanceof MainScene);
		// 100 + 20 × (0 + 1) = 120 coins, 100 × 1 score, and limit min(0 + 1, 4) = 1.
		assertEquals(120, bingo.getCoin());
		assertEquals(100, bingo.getScore());
		assertEquals(1, bingo.getLimitLevel());
		assertTrue(effects().wasResourcePlayed(R.raw.call));
		// Reloading shows the win was saved.
		bingo.load("");
		assertEquals(120, bingo.getCoin());
	}

	@Test
	public void eachRoomChecksItsPattern() {
		int[][] wins = {
				{cells(10, 11, 12, 13, 14), cells(2, 7, 12, 17, 22), cells(4, 8, 12, 16, 20)},
				{cells(0, 4, 20, 24)},
				{cells(0, 6, 12, 18, 24, 4, 8, 16, 20)},
				{0x1FFFFFF},
				{cells(0, 1, 5, 6), cells(3, 4, 8, 9), cells(15, 16, 20, 21), cells(18, 19, 23, 24)}};
		// Each miss is one cell short. Room 0 lacks 14 for its row and 24 for its diagonal, room 1
		// has 12 in place of 24, and room 2 lacks 20. Room 4's masks are a block shifted off its
		// corner and a 2x2 block in no corner.
		int[][] misses = {
				{cells(10, 11, 12, 13, 0, 6, 18, 9, 17)},
				{cells(0, 4, 20, 12)},
				{cells(0, 6, 12, 18, 24, 4, 8, 16)},
				{0x1FFFFFF & ~cells(7)},
				{cells(0, 1, 5, 11), cells(1, 2, 6, 7)}};
		for (int level = 0; level < 5; level++) {
			for (int mask : wins[level])
				assertTrue("room " + level, GameScene.isBingo(level, mask));
			for (int mask : misses[level])
				assertFalse("room " + level, GameScene.isBingo(level, mask));
		}
	}

	@Test
	public void eachCardKeepsItsNumbers() {
		enter("");
		int[] numbers = play(3).numbers.clone();
		for (int i = 0; i < 25; i++)
			assertEquals(i % 5, (numbers[i] - 1) / 15);
		assertEquals(25, Arrays.stream(numbers).distinct().count());
		press(HOME);
		press(PLAY);
		// Choosing the same item again seeds the same shuffle, so the grid repeats.
		press(2);
		assertArrayEquals(numbers, ((GameScene) layer()).numbers);
		press(HOME);
		press(PLAY);
		press(0);
		assertFalse(Arrays.equals(numbers, ((GameScene) layer()).numbers));
	}

	@Test
	public void aFalseClaimChangesNothingAndHomeGivesNoReward() {
		enter("");
		GameScene game = play(2);
		press(BINGO);
		assertTrue(layer() == game);
		// No call has come yet, so only the free centre is daubed.
		assertEquals(1 << 12, game.daubed);
		press(HOME);
		assertTrue(layer() instanceof MainScene);
		assertEquals(100, bingo.getCoin());
		assertEquals(0, bingo.getScore());
		assertEquals(0, bingo.getLimitLevel());
	}

	@Test
	public void withAdvancedThePlayerDaubsAndAllCallsEndTheGame() {
		enter("");
		// Difficulty 3 calls every second, and advanced stops calls from daubing.
		press(BEGINNER + 3);
		press(ADVANCED);
		GameScene game = play(4);
		int daubed = game.daubed;
		for (int call = 0; call < 75; call++) {
			idle(1);
			int number = calledNumber();
			for (int i = 0; i < 25; i++) {
				// The centre starts daubed, so pressing it could change nothing.
				if (game.numbers[i] != number || i == 12)
					continue;
				// The call by itself daubed nothing.
				assertEquals(daubed, game.daubed);
				press(i);
				assertEquals(daubed |= 1 << i, game.daubed);
			}
			if (call == 0)
				for (int i = 0; i < 25; i++)
					if (game.numbers[i] != number && i != 12) {
						// Tried only after the first call, while just one number is out, so this
						// cell is surely uncalled.
						press(i);
						assertEquals("not called yet", daubed, game.daubed);
						break;
					}
		}
		assertTrue(layer() == game);
		// The tick after the 75th call ends the game, and room 0 cost nothing.
		idle(1);
		assertTrue(layer() instanceof MainScene);
		assertEquals(100, bingo.getCoin());
	}
}
