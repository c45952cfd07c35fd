// Stand-in for the cocos2d-android engine's sprite: checks that its image or frame exists and
// keeps the frame shown; it draws nothing.
package org.cocos2d.nodes;

import java.io.IOException;

public class CCSprite extends CCNode {
	private CCSpriteFrame displayFrame;

	public static CCSprite sprite(String path) {
		try {
			CCDirector.sharedDirector().getActivity().getAssets().open(path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + path, e);
		}
		return new CCSprite();
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(frame);
		return sprite;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		if (frame == null)
			throw new IllegalArgumentException("no sprite frame");
		displayFrame = frame;
	}
}
