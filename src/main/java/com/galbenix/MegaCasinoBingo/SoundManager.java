package com.galbenix.MegaCasinoBingo;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import org.cocos2d.nodes.CCDirector;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the background music with a MediaPlayer and the effects with a SoundPool, each unless it
 * is muted.
 */
public class SoundManager {
	private static final SoundManager manager = new SoundManager();

	MediaPlayer bgm = null;
	private int bgmResId;
	private boolean musicMute = false;
	private boolean effectMute = false;
	SoundPool effects = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private final Map<Integer, Integer> effectIds = new HashMap<Integer, Integer>();

	private SoundManager() {
		// an effect that is asked for before it is loaded plays once it is
		effects.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool pool, int id, int status) {
				if (status == 0 && !effectMute)
					pool.play(id, 1, 1, 0, 0, 1);
			}
		});
	}

	public static SoundManager sharedSoundManager() {
		return manager;
	}

	/** Keeps playing the same music when it is asked for again, as each MainScene does. */
	public void playBGM(int resId, boolean loop) {
		if (bgm == null || bgmResId != resId) {
			if (bgm != null)
				bgm.release();
			bgm = MediaPlayer.create(CCDirector.sharedDirector().getActivity(), resId);
			bgmResId = resId;
			if (bgm == null)
				return;
		}
		bgm.setLooping(loop);
		if (!musicMute)
			bgm.start();
	}

	public void pause() {
		if (bgm != null && bgm.isPlaying())
			bgm.pause();
	}

	public void setBackgroundMusicMute(boolean mute) {
		musicMute = mute;
		if (mute)
			pause();
		else if (bgm != null)
			bgm.start();
	}

	public void setEffectMute(boolean mute) {
		effectMute = mute;
	}

	public void playEffect(int resId) {
		if (effectMute)
			return;
		Integer id = effectIds.get(resId);
		if (id == null)
			effectIds.put(resId, effects.load(CCDirector.sharedDirector().getActivity(), resId, 1));
		else
			effects.play(id, 1, 1, 0, 0, 1);
	}
}
