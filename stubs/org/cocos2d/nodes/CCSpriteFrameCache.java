// Stand-in for the cocos2d-android engine's sprite frame cache: registers the frames that a
// plist in the assets lists.
package org.cocos2d.nodes;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache cache = new CCSpriteFrameCache();
	private final Map<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return cache;
	}

	/** The frame names are the keys of the plist's top-level "frames" dictionary. */
	public void addSpriteFrames(String plist) {
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(plist)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			String section = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG || !parser.getName().equals("key"))
					continue;
				int depth = parser.getDepth();
				String key = parser.nextText();
				if (depth == 3)
					section = key;
				else if (depth == 4 && "frames".equals(section))
					frames.put(key, new CCSpriteFrame(key));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read " + plist, e);
		}
	}

	public CCSpriteFrame getSpriteFrame(String name) {
		return frames.get(name);
	}
}
