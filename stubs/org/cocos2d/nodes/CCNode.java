// Stand-in for the cocos2d-android engine's node: children, tag, position, scale, anchor and
// scheduled selectors, with no drawing.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import org.cocos2d.types.CGPoint;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private final Map<String, Runnable> scheduled = new HashMap<String, Runnable>();
	private int tag = -1;
	protected CGPoint position = CGPoint.zero();
	protected CGPoint anchorPoint = CGPoint.ccp(0.5f, 0.5f);
	protected float scaleX = 1, scaleY = 1;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/** The z order only decides drawing, which this stand-in does not do. */
	public void addChild(CCNode child, int z) {
		children.add(child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public void setPosition(CGPoint position) {
		this.position = position;
	}

	public void setPosition(float x, float y) {
		setPosition(CGPoint.ccp(x, y));
	}

	public void setAnchorPoint(CGPoint anchorPoint) {
		this.anchorPoint = anchorPoint;
	}

	public void setAnchorPoint(float x, float y) {
		setAnchorPoint(CGPoint.ccp(x, y));
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	/** Calls the public method selector(float) on the main looper every interval seconds. */
	public void schedule(final String selector, final float interval) {
		final long delay = (long) (interval * 1000);
		final Handler handler = new Handler(Looper.getMainLooper());
		Runnable tick = new Runnable() {
			public void run() {
				if (scheduled.get(selector) != this)
					return;
				try {
					Method method = CCNode.this.getClass().getMethod(selector, float.class);
					method.invoke(CCNode.this, interval);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				if (scheduled.get(selector) == this)
					handler.postDelayed(this, delay);
			}
		};
		scheduled.put(selector, tick);
		handler.postDelayed(tick, delay);
	}

	/** Stops the scheduled selectors of this node and its children, as when its scene is left. */
	public void onExit() {
		scheduled.clear();
		for (CCNode child : children)
			child.onExit();
	}
}
