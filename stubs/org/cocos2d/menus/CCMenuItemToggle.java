// Stand-in for the cocos2d-android engine's toggle: a tap moves to its next item, then calls the
// target.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
	private final CCMenuItem[] items;
	private int selectedIndex;

	private CCMenuItemToggle(Object target, String selector, CCMenuItem[] items) {
		super(target, selector);
		this.items = items;
	}

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	@Override
	public void activate() {
		if (isEnabled())
			selectedIndex = (selectedIndex + 1) % items.length;
		super.activate();
	}
}
