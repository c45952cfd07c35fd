// Stand-in for the cocos2d-android engine's layer: a node; touches are not dispatched.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	public void setIsTouchEnabled(boolean enabled) {
	}
}
