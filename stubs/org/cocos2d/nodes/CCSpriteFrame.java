// Stand-in for the cocos2d-android engine's sprite frame: a named rect of a sprite sheet.
package org.cocos2d.nodes;

public class CCSpriteFrame {
	final String name;

	CCSpriteFrame(String name) {
		this.name = name;
	}
}
