/*
 * Shows the card-selection layer that the main menu's Play button leads to: four card images in a
 * 2x2 grid and a home button, on the same 2048x1536 design grid scaled to the window. Picking a
 * card stores its index in the Bingo activity and replaces the scene with the game scene. Home
 * rebuilds the main menu.
 */
package com.galbenix.MegaCasinoBingo.scene;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galbenix.MegaCasinoBingo.Bingo;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class SelectScene extends CCLayer{
	
	AdRequest adRequest;
	static InterstitialAd interstitial;
	
	private Bingo bingo = null;
	public SelectScene() {
		// All layout work happens in init, which also fetches the Bingo activity that onCard
		// writes to.
		init();
	}
	
	/**
	 * return scene for SelectScene
	 */
	public static CCScene scene() {

		// creates the Scene
		CCScene scene = CCScene.node();

		// creates and adds the layer to the scene
		SelectScene layer = new SelectScene();
		scene.addChild(layer);

		return scene;
	}

	private void init(){
		CGSize size = CCDirector.sharedDirector().winSize();

		// scale the 2048x1536 layout to the screen size
		float scaleX = size.width / 2048;
		float scaleY = size.height / 1536;
		// set current scale to new scale
		this.setScaleX(scaleX);
		this.setScaleY(scaleY);
		// anchor the layer at its bottom left corner
		this.setAnchorPoint(0, 0);
		bingo = (Bingo)CCDirector.sharedDirector().getActivity();

		// create background
		CCSprite spBG = CCSprite.sprite("img/cardselect_background.jpg");
		spBG.setPosition(1024,768);
		this.addChild(spBG);
		
		
		//      btnCard1
		CCMenuItemImage btnCard1= CCMenuItemImage.item(
				"img/cardselect_card1.png", 
				"img/cardselect_card1.png", 
				this, 
				"onCard");
		// Tags 1 to 4 become card indexes 0 to 3 in onCard.
		btnCard1.setTag(1);
		// The cards sit in a 2x2 grid, with x at 710 or 1338 and y at 926 for the top row or 336
		// for the bottom row.
		btnCard1.setPosition(710, 926);
		
		//      btnCard2
		CCMenuItemImage btnCard2= CCMenuItemImage.item(
				"img/cardselect_card2.png", 
				"img/cardselect_card2.png", 
				this, 
				"onCard");
		btnCard2.setTag(2);
		btnCard2.setPosition(1338, 926);
		
		//      btnCard3
		CCMenuItemImage btnCard3 = CCMenuItemImage.item(
				"img/cardselect_card3.png", 
				"img/cardselect_card3.png", 
				this, 
				"onCard");
		btnCard3.setTag(3);
		btnCard3.setPosition(710, 336);
		
		//      btnCard4
		CCMenuItemImage btnCard4 = CCMenuItemImage.item(
				"img/cardselect_card4.png", 
				"img/cardselect_card4.png", 
				this, 
				"onCard");
		btnCard4.setTag(4);
		btnCard4.setPosition(1338, 336);
		
		
		//      btnHome
		CCMenuItemImage btnHome = CCMenuItemImage.item(
				"img/cardselect_home_button.png", 
				"img/cardselect_home_button.png", 
				this, 
				"onHome");
		btnHome.setPosition(200, 1358);
		
		
		
		CCMenu menu = CCMenu.menu(
				btnCard1,
				btnCard2,
				btnCard3,
				btnCard4,
				btnHome);
		menu.setAnchorPoint(0, 0);
		menu.setPosition(0, 0);
		this.addChild(menu);
		
		CCSprite spHome = CCSprite.sprite("img/cardselect_home_label.png");
		spHome.setPosition(342, 1358);
		this.addChild(spHome);
		
	}
	
	/**
	 * Example: tapping btnCard3, tag 3, calls setCard(2) before the game scene starts.
	 */
	public void onCard(Object sender){
		
		CCNode btn = (CCNode)sender;
		
		bingo.setCard(btn.getTag()-1);		
		
		
		CCDirector.sharedDirector().replaceScene(GameScene.scene());
	}
	
	public void onHome(Object sender){
		// The new MainScene reads the coins and level again, so the coins spent in onPlay show
		// there; it also sets the mute flags and starts the background music again.
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}
}
