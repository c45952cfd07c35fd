/*
 * Starts the engine on a GL view, stacks a full-screen FrameLayout above it, begins loading one
 * interstitial and opens LogoScene. Scenes reach this activity through the director to read and
 * change the player's values. load fills the fields from the "players" preferences under keys of
 * the form name + ".coin", and save writes them back the same way, so changes last only once save
 * is called. The card is neither loaded nor saved.
 */
package com.galbenix.MegaCasinoBingo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galbenix.MegaCasinoBingo.scene.LogoScene;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * The activity: it hosts the engine's view with an Android overlay above it, and holds the
 * current player's state, which is saved under the player's name.
 */
public class Bingo extends Activity {
	/**
	 * Scenes add Android widgets here through getLayout; the tests read the name field as the
	 * first child of its first child.
	 */
	private FrameLayout layout;
	private InterstitialAd interstitial;

	/**
	 * An empty name is a profile like any other, stored under keys such as ".coin".
	 */
	private String name = "";
	/**
	 * card lives only in memory, so it resets with each new activity.
	 */
	private int level, limitLevel, coin, score, difficulty, card;
	private boolean sound, effect, advanced;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView glView = new CCGLSurfaceView(this);
		// The GL view is set first, so the layout added next is drawn above it.
		setContentView(glView);
		layout = new FrameLayout(this);
		addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Must run before any scene is built, because the director takes its activity from this
		// view's context, and winSize and getActivity depend on it.
		CCDirector.sharedDirector().attachInView(glView);
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("img/main.plist");

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Constants.ADMOB_ID);
		// Loading finishes later, so displayInterstitial shows nothing until then.
		interstitial.loadAd(new AdRequest.Builder().build());

		// Runs last, because LogoScene needs the attached director and the loaded sprite frames.
		CCDirector.sharedDirector().runWithScene(LogoScene.scene());
	}

	public FrameLayout getLayout() {
		return layout;
	}

	public void displayInterstitial() {
		// A call made before the ad has loaded is dropped and not retried.
		if (interstitial.isLoaded())
			interstitial.show();
	}

	private SharedPreferences players() {
		return getSharedPreferences("players", MODE_PRIVATE);
	}

	/** Reads the player's values; a new name starts with 100 coins, music and effects on. */
	public void load(String name) {
		SharedPreferences prefs = players();
		this.name = name;
		level = prefs.getInt(name + ".level", 0);
		limitLevel = prefs.getInt(name + ".limitLevel", 0);
		coin = prefs.getInt(name + ".coin", 100);
		score = prefs.getInt(name + ".score", 0);
		difficulty = prefs.getInt(name + ".difficulty", 0);
		sound = prefs.getBoolean(name + ".sound", true);
		effect = prefs.getBoolean(name + ".effect", true);
		advanced = prefs.getBoolean(name + ".advanced", false);
	}

	/**
	 * commit writes synchronously, so a load right after sees these values.
	 */
	public void save() {
		players().edit()
				.putInt(name + ".level", level)
				.putInt(name + ".limitLevel", limitLevel)
				.putInt(name + ".coin", coin)
				.putInt(name + ".score", score)
				.putInt(name + ".difficulty", difficulty)
				.putBoolean(name + ".sound", sound)
				.putBoolean(name + ".effect", effect)
				.putBoolean(name + ".advanced", advanced)
				.commit();
	}

	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public int getLimitLevel() { return limitLevel; }
	public void setLimitLevel(int limitLevel) { this.limitLevel = limitLevel; }
	public int getCoin() { return coin; }
	public void setCoin(int coin) { this.coin = coin; }
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	public int getDifficulty() { return difficulty; }
	public void setDifficulty(int difficulty) { this.difficulty = difficulty; }
	public int getCard() { return card; }
	public void setCard(int card) { this.card = card; }
	public boolean getSound() { return sound; }
	public void setSound(boolean sound) { this.sound = sound; }
	public boolean getEffect() { return effect; }
	public void setEffect(boolean effect) { this.effect = effect; }
	public boolean getAdvanced() { return advanced; }
	public void setAdvanced(boolean advanced) { this.advanced = advanced; }
}
