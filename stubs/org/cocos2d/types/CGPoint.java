// Stand-in for the cocos2d-android engine's point value.
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public static CGPoint ccp(float x, float y) {
		CGPoint point = new CGPoint();
		point.x = x;
		point.y = y;
		return point;
	}

	public static CGPoint zero() {
		return ccp(0, 0);
	}
}
