/*
 * Builds the main menu layer of the bingo game. init lays out sprites and one CCMenu on a
 * 2048x1536 design grid scaled to the window, and each button names, as a string, the handler on
 * this layer that cocos2d calls when it is tapped. Room level, coins, difficulty and the sound
 * flags all live in the Bingo activity fetched from the director, so the handlers read and write
 * them there and only adjust the sprites and buttons held in fields. onNext and onPrev keep the
 * room picture, the room title and the Play, Next and Prev buttons in step with the level. onPlay,
 * onHelp and onLogOut leave the menu by replacing the running scene.
 */
package com.galbenix.MegaCasinoBingo.scene;

import android.content.SharedPreferences;
import android.util.Log;

import com.buzzie.CasinoBingo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galbenix.MegaCasinoBingo.Bingo;
import com.galbenix.MegaCasinoBingo.Constants;
import com.galbenix.MegaCasinoBingo.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class MainScene extends CCLayer{
	AdRequest adRequest;
	InterstitialAd interstitial;
	private SharedPreferences prefLogout = null;
	
	/**
	 * Kept as fields so that onNext and onPrev can enable, disable or grey these buttons after
	 * init has built them.
	 */
	private CCMenuItemSprite btnPlay;
	private CCMenuItemSprite btnNext;
	private CCMenuItemSprite btnPrev;
	/**
	 * Indexed by room level 0 to 4, filled in init, and swapped into spRoom and spRoomTitle by
	 * onNext and onPrev.
	 */
	private CCSpriteFrame frameRoom[] = new CCSpriteFrame[5];
	private CCSpriteFrame frameRoomTitle[] = new CCSpriteFrame[5];
	
	
	private Bingo bingo = null;
	
	private CCSprite spRoom = null;
	private CCSprite spRoomTitle = null;
	
	/**
	 * Moved onto one of the posDifficulty slots to mark the chosen difficulty.
	 */
	private CCSprite spSelectLevel = null;
	/**
	 * Design-space slots for the four difficulty rows, index 0 to 3 from top to bottom, 180 units
	 * apart. posDifficultyLabel holds the same rows shifted right by 110 for the tappable labels.
	 */
	private CGPoint posDifficulty[] = {
			CGPoint.ccp(50, 1136),CGPoint.ccp(50,  956),
			CGPoint.ccp(50, 776),CGPoint.ccp(50,  596)
			};
	private CGPoint posDifficultyLabel[] = {
			CGPoint.ccp(160, 1136),CGPoint.ccp(160,  956),
			CGPoint.ccp(160, 776),CGPoint.ccp(160,  596)
			};
	public MainScene() {
		// A 1280x800 window gives scales of 0.625 and about 0.521, so the 2048-wide layout spans
		// the 1280 pixels.
		CGSize size = CCDirector.sharedDirector().winSize();

		// scale the 2048x1536 layout to the screen size
		float scaleX = size.width / 2048;
		float scaleY = size.height / 1536;
		// set current scale to new scale
		this.setScaleX(scaleX);
		this.setScaleY(scaleY);
		
		// anchor the layer at its top left corner
		this.setAnchorPoint(0, 1f);
		// The director's activity is cast to Bingo and stored before init runs, because init reads
		// the level, coins, difficulty and flags from it.
		bingo = (Bingo)CCDirector.sharedDirector().getActivity();

		init();
		
		
	
		
		// The stored flags are true when music and effects are on, so their negation is the mute
		// flag, the same way onSound and onEffect pass them.
		SoundManager.sharedSoundManager().setBackgroundMusicMute(!bingo.getSound());
		SoundManager.sharedSoundManager().setEffectMute(!bingo.getEffect());
		SoundManager.sharedSoundManager().playBGM(R.raw.music, true);
		
	}
	
	/**
	 * return scene for MainScene
	 */
	public static CCScene scene() {

		// creates the Scene
		CCScene scene = CCScene.node();

		// creates and adds the layer to the scene
		MainScene layer = new MainScene();
		// Each call builds a fresh layer, so the menu re-reads the activity's state every time it
		// is shown.
		scene.addChild(layer);

		return scene;
	}

	/**
	 * getLevel() must be 0 to 4 and getDifficulty() 0 to 3, because each one indexes a fixed-size
	 * array below.
	 */
	private void init(){
		
		CGSize size = CCDirector.sharedDirector().winSize();

		// scale the 2048x1536 layout to the screen size
		float scaleX = size.width / 2048;
		float scaleY = size.height / 1536;
		// set current scale to new scale
		this.setScaleX(scaleX);
		this.setScaleY(scaleY);

		// This runs after the constructor's own anchor call, so once construction ends the layer
		// is anchored at its origin.
		this.setAnchorPoint(CGPoint.zero());
		
		
		// Most images are looked up by name in the shared sprite-frame cache, so those frames must
		// already be loaded there. The background and coin images load from files.
		CCSpriteFrameCache cache = CCSpriteFrameCache.sharedSpriteFrameCache();
		
		CCSprite spBG = CCSprite.sprite("img/main_background.jpg");
		spBG.setPosition(CGPoint.ccp(1024, 768));
		this.addChild(spBG);
		
		CCSprite spRoomBG = CCSprite.sprite(cache.getSpriteFrame("main_room_background.png"));
		spRoomBG.setPosition(CGPoint.ccp(1024, 768));
		this.addChild(spRoomBG);
		//      btnPlay
		btnPlay = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_play_button.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_play_button.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_locked_button.png")), 
				this, 
				"onPlay");
		// The third sprite is the image shown while the button is disabled.
		btnPlay.setPosition(CGPoint.ccp(1024, 484));
		// Room 0 is free, and every other room costs 10 coins in onPlay. Play stays enabled only
		// while coin > 10, so 11 coins lets a game start and leaves 1. Rooms above getLimitLevel()
		// stay locked, as in onNext and onPrev.
		if(bingo.getLevel()>0)
		{
			if(bingo.getCoin() <= 10)
			{
				btnPlay.setIsEnabled(false);
			}
		}
		// Example: with getLimitLevel() at 2, rooms 3 and 4 show a locked Play button whatever the
		// coin count.
		if(bingo.getLevel() > bingo.getLimitLevel())
			btnPlay.setIsEnabled(false);
		
		//      btnNext
		btnNext = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_nextroom_button_normal.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_nextroom_button_hover.png")), 
				this, 
				"onNext");
		btnNext.setPosition(CGPoint.ccp(1450, 511));
		// Room 4 is the last room, so Next starts disabled and dimmed to opacity 150 of 255. Room
		// 0 does the same for Prev below.
		if(bingo.getLevel() == 4)
		{
			btnNext.setIsEnabled(false);
			btnNext.setOpacity(150);
		}
		//      btnPrev
		btnPrev = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_prevroom_button_normal.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_prevroom_button_hover.png")), 
				this, 
				"onPrev");
		btnPrev.setPosition(CGPoint.ccp(624, 511));

		if(bingo.getLevel() == 0)
		{
			btnPrev.setIsEnabled(false);
			btnPrev.setOpacity(150);
		}
			
		
		
		//      btnBeginner
		CCMenuItemSprite btnBeginner = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_beginner_label.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_beginner_label.png")), 
				this, 
				"onDifficulty");
		// Tags 1001 to 1004 become difficulty 0 to 3 in onDifficulty, which subtracts 1001.
		btnBeginner.setTag(1001);
		btnBeginner.setAnchorPoint(0, 0.5f);
		btnBeginner.setPosition(posDifficultyLabel[0]);
		
		//      btnEasy
		CCMenuItemSprite btnEasy = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_easy_label.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_easy_label.png")), 
				this, 
				"onDifficulty");
		btnEasy.setTag(1002);
		btnEasy.setAnchorPoint(0, 0.5f);
		btnEasy.setPosition(posDifficultyLabel[1]);
		
		//      btnMedium
		CCMenuItemSprite btnMedium = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_medium_label.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_medium_label.png")), 
				this, 
				"onDifficulty");
		btnMedium.setTag(1003);
		
		btnMedium.setAnchorPoint(0, 0.5f);
		btnMedium.setPosition(posDifficultyLabel[2]);
		
		//      btnHard
		CCMenuItemSprite btnHard = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_hard_label.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_hard_label.png")), 
				this, 
				"onDifficulty");
		btnHard.setTag(1004);
		btnHard.setAnchorPoint(0, 0.5f);
		btnHard.setPosition(posDifficultyLabel[3]);
		
		
		
		//      btnLogOut
		CCMenuItemSprite btnLogOut = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_logout_button.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_logout_button.png")), 
				this, 
				"onLogOut");
		btnLogOut.setPosition(128, 116);
		
		//      btnExit
		CCMenuItemSprite btnExit = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_exit_button.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_exit_button.png")), 
				this, 
				"onExit");
		btnExit.setPosition(1958, 116);
		
		//      btnProfile
		CCMenuItemSprite btnProfile = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_profile_button.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_profile_button.png")), 
				this, 
				"onProfile");
		btnProfile.setPosition(576, 1451);
		
		//      btnCoin
		CCMenuItemImage btnCoin = CCMenuItemImage.item(
				"img/main_coinplus_button.png", 
				"img/main_coinplus_button.png", 
				this, 
				"onCoin");
		btnCoin.setPosition(1951, 1451);
		
		
		//      btnHelp
		CCMenuItemSprite btnHelp = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_help_button.png")), 
				CCSprite.sprite(cache.getSpriteFrame("main_help_button_hover.png")), 
				this, 
				"onHelp");
		btnHelp.setPosition(1950, 1003);
		
			
		
		CCMenuItemToggle btnSound= null;
		CCMenuItemToggle btnMusic=null;
		CCMenuItemToggle btnAdvanced=null;
		CCMenuItemSprite check_advanced= CCMenuItemImage.item("img/main_advanced_check.png", "img/main_advanced_check.png");
		CCMenuItemSprite uncheck_advanced=CCMenuItemImage.item("img/main_advanced_uncheck.png", "img/main_advanced_uncheck.png");
		// A toggle shows its first item at start, so the item order chosen here makes the checkbox
		// match the stored advanced flag. Each tap moves the toggle to its other item while
		// onAdvance flips the flag, which keeps the two in step.
		if(bingo.getAdvanced()){
			btnAdvanced = CCMenuItemToggle.item(
					this, 
					"onAdvance", 
					check_advanced, 
					uncheck_advanced);
		}
		else{
			btnAdvanced = CCMenuItemToggle.item(
					this, 
					"onAdvance", 
					uncheck_advanced, 
					check_advanced);
		}
		btnAdvanced.setPosition(330,376);
		
		CCMenuItemSprite sound = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_option_music_normal.png")),
				 CCSprite.sprite(cache.getSpriteFrame("main_option_music_disable.png")));
		CCMenuItemSprite nosound = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_option_music_disable.png")),
				CCSprite.sprite(cache.getSpriteFrame("main_option_music_normal.png")));
		// btnSound is tied to the effect flag and onEffect and uses the music images. btnMusic
		// below is tied to the sound flag and onSound. Both follow the same first-item rule as
		// btnAdvanced.
		if(bingo.getEffect()){
			btnSound = CCMenuItemToggle.item(
					this, 
					"onEffect", 
					sound, 
					nosound);
		}
		else{
			btnSound = CCMenuItemToggle.item(
					this, 
					"onEffect", 
					nosound, 
					sound);
		}
		btnSound.setPosition(1950,1224);
		
		CCMenuItemSprite music = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_option_sound_normal.png")),
				 CCSprite.sprite(cache.getSpriteFrame("main_option_sound_disable.png")));
		CCMenuItemSprite nomusic = CCMenuItemSprite.item(
				CCSprite.sprite(cache.getSpriteFrame("main_option_sound_disable.png")),
				CCSprite.sprite(cache.getSpriteFrame("main_option_sound_normal.png")));
		if(bingo.getSound()){
			btnMusic = CCMenuItemToggle.item(
					this, 
					"onSound", 
					music, 
					nomusic);
		}
		else{
			btnMusic = CCMenuItemToggle.item(
					this, 
					"onSound", 
					nomusic, 
					music);
		}
		btnMusic.setPosition(1950.0f,1118.0f);
		
		// All buttons share one menu, added at z order 1, so it draws above the sprites added
		// later at the default z order.
		CCMenu menu = CCMenu.menu(
				btnPlay, 
				btnNext, 
				btnPrev, 
				btnBeginner, 
				btnEasy,
				btnMedium,
				btnHard,
				btnLogOut,
				btnExit,
				btnProfile,
				btnCoin,
				btnHelp,
				btnSound,
				btnMusic,
				btnAdvanced);
		// With the menu at the origin and a zero anchor, the item positions stay in the layer's
		// 2048x1536 design coordinates.
		menu.setAnchorPoint(CGPoint.zero());
		menu.setPosition(CGPoint.zero());
		this.addChild(menu, 1);
		
		//      sp Logout
		CCSprite spLogOut = CCSprite.sprite(cache.getSpriteFrame("main_logout_label.png"));
		spLogOut.setPosition(310, 116);
		this.addChild(spLogOut);

		CCSprite spExit = CCSprite.sprite(cache.getSpriteFrame("main_exit_lavel.png"));
		spExit.setPosition(1830, 116);
		this.addChild(spExit);
		
		
		//room show
		frameRoom[0] = cache.getSpriteFrame("main_room_standard_image.png");
		frameRoom[1] = cache.getSpriteFrame("main_room_fourcorner_image.png");
		frameRoom[2] = cache.getSpriteFrame("main_room_daigonal_image.png");
		frameRoom[3] = cache.getSpriteFrame("main_room_blackout_image.png");
		frameRoom[4] = cache.getSpriteFrame("main_room_post_image.png");
		
		frameRoomTitle[0] = cache.getSpriteFrame("main_room_standard_label.png");
		frameRoomTitle[1] = cache.getSpriteFrame("main_room_fourcorner_label.png");
		frameRoomTitle[2] = cache.getSpriteFrame("main_room_diagnal_label.png");
		frameRoomTitle[3] = cache.getSpriteFrame("main_room_blackout_label.png");
		frameRoomTitle[4] = cache.getSpriteFrame("main_room_post_label.png");
		
		// The first picture and title follow the stored level. Later, onNext and onPrev change
		// only the display frame, not the sprite.
		spRoom = CCSprite.sprite(frameRoom[bingo.getLevel()]);
		spRoom.setPosition(CGPoint.ccp(1024, 768));
		this.addChild(spRoom);
		
		spRoomTitle = CCSprite.sprite(frameRoomTitle[bingo.getLevel()]);
		spRoomTitle.setPosition(CGPoint.ccp(1024, 1214));
		this.addChild(spRoomTitle);
		
		
		//      profile and coin display
		CCSprite spProfile = CCSprite.sprite(cache.getSpriteFrame("main_profile_background.png"));
		spProfile.setPosition(327, 1451);
		this.addChild(spProfile);

		CCSprite spProfileStar = CCSprite.sprite(cache.getSpriteFrame("main_profile_start.png"));
		spProfileStar.setPosition(80, 1451);
		
		this.addChild(spProfileStar);

		CCSprite spCoin = CCSprite.sprite("img/main_coin_background.png");
		spCoin.setPosition(1721, 1451);
		this.addChild(spCoin);

		CCSprite spCoinStar = CCSprite.sprite("img/main_coin_label.png");
		spCoinStar.setPosition(1468, 1451);
		this.addChild(spCoinStar);

		//      level
		CCSprite spBeginner = CCSprite.sprite(cache.getSpriteFrame("main_level_button_normal.png"));
		spBeginner.setPosition(posDifficulty[0]);
		spBeginner.setAnchorPoint(0, 0.5f);
		this.addChild(spBeginner);

		CCSprite spEasy = CCSprite.sprite(cache.getSpriteFrame("main_level_button_normal.png"));
		spEasy.setPosition(posDifficulty[1]);
		spEasy.setAnchorPoint(0, 0.5f);
		this.addChild(spEasy);		

		CCSprite spMedium = CCSprite.sprite(cache.getSpriteFrame("main_level_button_normal.png"));
		spMedium.setPosition(posDifficulty[2]);
		spMedium.setAnchorPoint(0, 0.5f);
		this.addChild(spMedium);

		CCSprite spHard = CCSprite.sprite(cache.getSpriteFrame("main_level_button_normal.png"));
		spHard.setPosition(posDifficulty[3]);
		spHard.setAnchorPoint(0, 0.5f);
		this.addChild(spHard);

		//      marker for the selected difficulty
		spSelectLevel = CCSprite.sprite(cache.getSpriteFrame("main_level_button_selected.png"));
		spSelectLevel.setAnchorPoint(0, 0.5f);
		// Example: difficulty 2 puts the marker at posDifficulty[2], (50, 776), over the medium
		// row.
		spSelectLevel.setPosition(posDifficulty[bingo.getDifficulty()]);
		this.addChild(spSelectLevel);


		//      score
		CCLabel lblScore = CCLabel.makeLabel( bingo.getScore()+"", "", 64);
		lblScore.setColor(ccColor3B.ccYELLOW);
		lblScore.setPosition(327, 1451);
		this.addChild(lblScore);

		CCLabel lblCoin = CCLabel.makeLabel( bingo.getCoin()+"", "", 64);
		lblCoin.setColor(ccColor3B.ccYELLOW);
		lblCoin.setPosition(1715, 1451);
		this.addChild(lblCoin);
		
		
		
	}
	
	

	
	
	
	/**
	 * Room 0 is free. Any other room costs 10 coins, taken before the interstitial and the switch
	 * to card selection; for example, 25 coins in room 2 leave 15. The coin rule is held by the
	 * Play button's enabled state, which init, onNext and onPrev set.
	 */
	public void onPlay(Object sender){
		
		int coin = bingo.getCoin();
		if(bingo.getLevel() >0)
			bingo.setCoin(coin -10);
		bingo.displayInterstitial();
 		Log.e("Bingo", "Bingo:start scene");
		
		CCDirector.sharedDirector().replaceScene(SelectScene.scene());
		
		
		
		
	}
	
	/**
	 * Saves the activity state, calls load, shows the logo scene, then records fromlogout as yes
	 * in the MyPref preferences.
	 */
	public void onLogOut(Object sender){
		
		
		bingo.save();
		bingo.load("");
		
		CCDirector.sharedDirector().replaceScene(LogoScene.scene());
		
		
		// Mode 0 is the private mode. commit writes synchronously, and the same preferences object
		// is read back in the print, so it prints yes.
		SharedPreferences preflog = bingo.getSharedPreferences("MyPref", 0);
		SharedPreferences.Editor e = preflog.edit();
		e.putString("fromlogout", "yes");
		e.commit();
		System.out.println("logout======="+preflog.getString("fromlogout", null));
	}
	
	public void onExit(Object sender){
		// State is saved first because the posted task on the UI thread finishes the activity and
		// then ends the process with status 1.
		bingo.save();
		bingo.runOnUiThread(new Runnable() {
			public void run() {
				bingo.finish();						
				System.exit(1);
			}
		});
	}
	
	/**
	 * Example: the medium label has tag 1003, so the marker moves to posDifficulty[2] and
	 * difficulty 2 is stored.
	 */
	public void onDifficulty(Object sender){
		CCNode btn = (CCNode)sender;
		spSelectLevel.setPosition(posDifficulty[btn.getTag()-1001]);
		bingo.setDifficulty(btn.getTag()-1001);
	}
	
	/**
	 * Steps to the next room, wrapping 4 back to 0. Play is then recomputed as in init: locked
	 * above getLimitLevel(), and for any room above 0 also while coins are 10 or fewer. Example:
	 * from room 3 with a limit of 4 and 11 coins, the level becomes 4, Play stays enabled and Next
	 * is dimmed.
	 */
	public void onNext(Object sender){
		int level = bingo.getLevel();
		level++;
		if(level >4) 
			level = 0;
		bingo.setLevel(level);
		
		spRoom.setDisplayFrame(frameRoom[level]);
		spRoomTitle.setDisplayFrame(frameRoomTitle[level]);
		
		if( level <= bingo.getLimitLevel() ){
			btnPlay.setIsEnabled(true);
			
			if(bingo.getLevel() >0)
			{
				if(bingo.getCoin() <= 10)
				{
					btnPlay.setIsEnabled(false);
				}
			}
		}
		else
		{
			btnPlay.setIsEnabled(false);
		}
		
		
		
		
		if(level ==4)
		{
			btnNext.setIsEnabled(false);
			btnNext.setOpacity(150);
		}
		
		// Prev is enabled and shown at full opacity on every forward step.
		btnPrev.setIsEnabled(true);
		btnPrev.setOpacity(255);
		
		
		
	}
	
	/**
	 * Mirror of onNext: steps back, wrapping 0 to 4, recomputes Play by the same limit and coin
	 * rule, and dims Prev on reaching room 0.
	 */
	public void onPrev(Object sender){
		int level = bingo.getLevel();
		level--;
		if(level < 0)
			level = 4;
		bingo.setLevel(level);
		
		spRoom.setDisplayFrame(frameRoom[level]);
		spRoomTitle.setDisplayFrame(frameRoomTitle[level]);
		
		if( level <= bingo.getLimitLevel() ){
			btnPlay.setIsEnabled(true);
			
			if(bingo.getLevel() >0)
			{
				if(bingo.getCoin() <= 10)
				{
					btnPlay.setIsEnabled(false);
				}
			}
		}
		else
		{
			btnPlay.setIsEnabled(false);
		}
		
		
		// Next is re-enabled on every step back. Only onNext or init dim it, and only at room 4.
		btnNext.setIsEnabled(true);
		btnNext.setOpacity(255);
		
		if(level ==0)
		{
			btnPrev.setIsEnabled(false);
			btnPrev.setOpacity(150);
		}
		
	}
	
	public void onHelp(Object sender){
		
		// Leaves the menu for the help screen; coming back builds a new MainScene.
		CCDirector.sharedDirector().replaceScene(HelpScene.scene());
		
	}
	
	public void onCoin(Object sender){
		
	}
	
	public void onProfile(Object sender){
		
	}
	
	/**
	 * The flag is flipped first, and the new value's negation is then passed on as the music mute
	 * flag.
	 */
	public void onSound(Object sender){
		
		bingo.setSound(!bingo.getSound());
		
		SoundManager.sharedSoundManager().setBackgroundMusicMute(!bingo.getSound());
	}
	/**
	 * Only the stored flag changes here; the toggle swaps its own image on each tap.
	 */
	public void onAdvance(Object sender){
		bingo.setAdvanced(!bingo.getAdvanced());
	}
	
	/**
	 * Follows the same pattern as onSound: the flag is flipped first, and the negation of the new
	 * value becomes the mute flag. Example: with effects on, a tap stores false and calls
	 * setEffectMute(true).
	 */
	public void onEffect(Object sender){
		bingo.setEffect(!bingo.getEffect());
		SoundManager.sharedSoundManager().setEffectMute(!bingo.getEffect());
	}
	
	/**
	 * Creates a new interstitial bound to the director's activity on each call and starts loading
	 * it with a default request. The ad is shown only from onAdLoaded, since an interstitial can
	 * be shown only after it has loaded.
	 */
	public void showIntAd(){
		System.out.println("Showing adv");
		interstitial = new InterstitialAd(CCDirector.sharedDirector().getActivity());
	    // set the ad unit ID
	    interstitial.setAdUnitId(Constants.ADMOB_ID);

	    AdRequest adRequest = new AdRequest.Builder().build();
	     
	    interstitial.loadAd(adRequest);
        
     // Set the AdListener.
	     interstitial.setAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	    	  interstitial.show();          
	        }
         });
        
		
	}
	

}
