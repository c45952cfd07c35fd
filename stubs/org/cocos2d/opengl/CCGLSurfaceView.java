// Stand-in for the cocos2d-android engine's GL view: a plain SurfaceView; nothing renders to it.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.SurfaceView;

public class CCGLSurfaceView extends SurfaceView {
	public CCGLSurfaceView(Context context) {
		super(context);
	}
}
