// Stand-in for the cocos2d-android engine's director: the activity, the window size and the
// running scene; it draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		activity = (Activity) view.getContext();
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize winSize() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * Swaps at once and calls no onEnter; cocos2d swaps on its next frame and enters the new
	 * scene.
	 */
	public void replaceScene(CCScene scene) {
		if (runningScene != null)
			runningScene.onExit();
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}
}
