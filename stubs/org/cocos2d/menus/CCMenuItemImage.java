// Stand-in for the cocos2d-android engine's image menu item: a sprite item made from image paths.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItemSprite {
	private CCMenuItemImage(Object target, String selector) {
		super(target, selector);
	}

	public static CCMenuItemImage item(String normal, String selected) {
		return item(normal, selected, null, null);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCSprite.sprite(normal);
		CCSprite.sprite(selected);
		return new CCMenuItemImage(target, selector);
	}
}
