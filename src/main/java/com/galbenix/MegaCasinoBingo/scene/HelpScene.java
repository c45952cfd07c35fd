package com.galbenix.MegaCasinoBingo.scene;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Help page opened from the main menu. The home button returns to the main menu.
 */
public class HelpScene extends CCLayer {

	public HelpScene() {
		CGSize size = CCDirector.sharedDirector().winSize();

		// scale the 2048x1536 layout to the screen size
		this.setScaleX(size.width / 2048);
		this.setScaleY(size.height / 1536);
		this.setAnchorPoint(0, 0);

		CCSprite spBG = CCSprite.sprite("img/help_background.jpg");
		spBG.setPosition(1024, 768);
		this.addChild(spBG);

		CCMenuItemImage btnHome = CCMenuItemImage.item(
				"img/help_home_button.png",
				"img/help_home_button.png",
				this,
				"onHome");
		btnHome.setPosition(200, 1358);

		CCMenu menu = CCMenu.menu(btnHome);
		menu.setAnchorPoint(0, 0);
		menu.setPosition(0, 0);
		this.addChild(menu);
	}

	/**
	 * return scene for HelpScene
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new HelpScene());
		return scene;
	}

	public void onHome(Object sender) {
		CCDirector.sharedDirector().replaceScene(MainScene.scene());
	}
}
