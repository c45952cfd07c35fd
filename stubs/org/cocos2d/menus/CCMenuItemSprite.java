// Stand-in for the cocos2d-android engine's sprite menu item: its normal, selected and disabled
// sprites are not drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	protected CCMenuItemSprite(Object target, String selector) {
		super(target, selector);
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected) {
		return new CCMenuItemSprite(null, null);
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
		return new CCMenuItemSprite(target, selector);
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, CCSprite disabled, Object target, String selector) {
		return new CCMenuItemSprite(target, selector);
	}

	public void setOpacity(int opacity) {
	}
}
