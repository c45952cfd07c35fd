package com.galbenix.MegaCasinoBingo.scene;

import com.buzzie.CasinoBingo.R;
import com.galbenix.MegaCasinoBingo.Bingo;
import com.galbenix.MegaCasinoBingo.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * One game on the card chosen in SelectScene. The 25 cells are indexed row by row, 0..24, and the
 * daubed cells are kept as the bits of one int. A number is called every 4, 3, 2 or 1 seconds for
 * difficulty 0..3; BINGO is checked against the pattern of the room (level 0..4).
 */
public class GameScene extends CCLayer {
	private static final int ROW = 0x1F, COLUMN = 0x108421, DIAGONAL = 0x1041041, ANTI_DIAGONAL = 0x111110;
	/** The cell masks that win in each room; any one of a room's masks is enough. */
	private static final int[][] PATTERNS = {
			// standard: a row, a column or a diagonal
			{ROW, ROW << 5, ROW << 10, ROW << 15, ROW << 20,
				COLUMN, COLUMN << 1, COLUMN << 2, COLUMN << 3, COLUMN << 4,
				DIAGONAL, ANTI_DIAGONAL},
			// four corners: cells 0, 4, 20, 24
			{0x1100011},
			// diagonal: both diagonals
			{DIAGONAL | ANTI_DIAGONAL},
			// blackout: every cell
			{0x1FFFFFF},
			// post: a 2x2 block in any corner
			{0x63, 0x318, 0x318000, 0x18C0000}
			};

	private Bingo bingo = null;
	final int numbers[] = new int[25];
	private final boolean called[] = new boolean[76];
	private final List<Integer> calls = new ArrayList<Integer>();
	private int callCount = 0;
	int daubed = 0;
	private CCLabel lblCalled;

	public GameScene() {
		init();
	}

	/**
	 * return scene for GameScene
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new GameScene());
		return scene;
	}

	private void init() {
		CGSize size = CCDirector.sharedDirector().winSize();

		// scale the 2048x1536 layout to the screen size
		this.setScaleX(size.width / 2048);
		this.setScaleY(size.height / 1536);
		this.setAnchorPoint(0, 0);
		bingo = (Bingo) CCDirector.sharedDirector().getActivity();

		CCSprite spBG = CCSprite.sprite("img/game_background.jpg");
		spBG.setPosition(1024, 768);
		this.addChild(spBG);

		// Each card keeps its numbers from game to game: column c holds 5 of 15c+1..15c+15.
		Random random = new Random(bingo.getCard());
		for (int c = 0; c < 5; c++) {
			List<Integer> column = new ArrayList<Integer>();
			for (int n = 1; n <= 15; n++)
				column.add(15 * c + n);
			Collections.shuffle(column, random);
			for (int r = 0; r < 5; r++)
				numbers[r * 5 + c] = column.get(r);
		}
		for (int n = 1; n <= 75; n++)
			calls.add(n);
		Collections.shuffle(calls);

		CCMenuItem items[] = new CCMenuItem[27];
		for (int i = 0; i < 25; i++) {
			items[i] = CCMenuItemImage.item("img/game_cell.png", "img/game_cell.png", this, "onCell");
			items[i].setTag(i);
			items[i].setPosition(cellPosition(i));
			CCLabel lblNumber = CCLabel.makeLabel(i == 12 ? "FREE" : numbers[i] + "", "", 64);
			lblNumber.setPosition(cellPosition(i));
			this.addChild(lblNumber, 3);
		}
		items[25] = CCMenuItemImage.item("img/game_bingo_button.png", "img/game_bingo_button.png", this, "onBingo");
		items[25].setPosition(1750, 300);
		items[26] = CCMenuItemImage.item("img/game_home_button.png", "img/game_home_button.png", this, "onHome");
		items[26].setPosition(200, 1358);

		CCMenu menu = CCMenu.menu(items);
		menu.setAnchorPoint(0, 0);
		menu.setPosition(0, 0);
		this.addChild(menu, 1);
		// the centre cell is free
		daub(12);

		lblCalled = CCLabel.makeLabel("", "", 128);
		lblCalled.setPosition(1750, 1000);
		this.addChild(lblCalled);

		schedule("onCall", 4 - bingo.getDifficulty());
	}

	private static CGPoint cellPosition(int i) {
		return CGPoint.ccp(624 + 200 * (i % 5), 1168 - 200 * (i / 5));
	}

	private void daub(int i) {
		if ((daubed & 1 << i) != 0)
			return;
		daubed |= 1 << i;
		CCSprite spDaub = CCSprite.sprite("img/game_daub.png");
		spDaub.setPosition(cellPosition(i));
		this.addChild(spDaub, 2);
	}

	static boolean isBingo(int level, int daubed) {
		for (int pattern : PATTERNS[level])
			if ((daubed & pattern) == pattern)
				return true;
		return false;
	}

	/**
	 * Calls the next number. Once all 75 are out, the next call ends the game with no reward.
	 */
	public void onCall(float dt) {
		if (callCount == 75) {
			CCDirector.sharedDirector().replaceScene(MainScene.scene());
			return;
		}
		int number = calls.get(callCount++);
		called[number] = true;
		lblCalled.setString(number + "");
		SoundManager.sharedSoundManager().playEffect(R.raw.call);
		if (!bingo.getAdvanced())
			for (int i = 0; i < 25; i++)
				if (numbers[i] == number)
					daub(i);
	}

	/** A cell is daubed only when its number has been called. */
	public void onCell(Object sender) {
		int i = ((CCNode) sender).getTag();
		if (called[numbers[i]])
			daub(i);
	}

	/** A claim that does not hold changes nothing. */
	public void onBingo(Object sender) {
		int level = bingo.getLevel();
		if (!isBingo(level, daubed))
			return;
		bingo.setCoin(bingo.getCoin() + 20 * (level + 1));
		bingo.setScore(bingo.getScore() + 100 * (level + 1));
		bingo.setLimitLevel(Math.max(bingo.getLimitLevel(), Math.min(level + 1, 4)));
		bingo.save();
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}

	public void onHome(Object sender) {
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}
}
