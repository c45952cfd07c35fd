/*
 * Shows the start screen: a full-window background image and a start button laid out in a
 * 2048x1536 design space scaled to the window, plus a hidden single-line Android text field added
 * over the activity's frame layout. init builds both and schedules update every 0.1 s, which
 * enables the button once the UI-thread setup has finished and repaints the Android overlay.
 * onNext passes the field's text to the activity's load, clears the overlay and switches to
 * MainScene. showIntAd separately loads an interstitial ad and shows it once it is ready.
 */
package com.galbenix.MegaCasinoBingo.scene;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galbenix.MegaCasinoBingo.Bingo;
import com.galbenix.MegaCasinoBingo.Constants;
import com.galbenix.MegaCasinoBingo.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LogoScene extends CCLayer {

	private EditText inputName = null;
	private CCMenuItemImage nextBtn = null;
	private boolean stateNext = false;
    AdRequest adRequest;

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		LogoScene layer = new LogoScene();
		scene.addChild(layer);

		return scene;
	}

	public LogoScene() {
		init();
	}

	private void init() {
		final CGSize winSize = CCDirector.sharedDirector().winSize();

		// Everything is positioned in 2048x1536 design units and the layer is scaled down to fit,
		// so on a 1024x768 window both factors are 0.5 and the origin anchor keeps the bottom-left
		// corner fixed.
		final float scaleX = winSize.width / 2048;
		final float scaleY = winSize.height / 1536;

		setScaleX(scaleX);
		setScaleY(scaleY);
		setAnchorPoint(CGPoint.ccp(0.0f, 0.0f));
		setIsTouchEnabled(true);

        SoundManager.sharedSoundManager().pause();
        final Bingo bingo = (Bingo) CCDirector.sharedDirector().getActivity();
		
        bingo.load("");
		
        // 背景画像
        CCSprite pSpBG;
        pSpBG = CCSprite.sprite("img/bingo_logo_screen.jpg");
        pSpBG.setPosition(CGPoint.ccp(2048 / 2, 1536 / 2));
        addChild(pSpBG, 0);

        // 次へボタン
        nextBtn = CCMenuItemImage.item("img/start.png", "img/start.png",
                this, "onNext");
        nextBtn.setPosition(CGPoint.ccp(850 * 2, 200 * 2));

        CCMenu menu = CCMenu.menu(nextBtn);
        menu.setAnchorPoint(CGPoint.ccp(0, 0));
        menu.setPosition(CGPoint.ccp(0, 0));
        addChild(menu);

		// ユーザーネーム用のエラートボックス
        bingo.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout layout = bingo.getLayout();

		        LinearLayout tmpLayout = new LinearLayout(bingo);

				// The field's box is given in design pixels with a top-left origin, as Android
				// views use. The padding pushes it to that spot: at scale 0.5 it becomes a 233x48
				// view whose top-left corner is at 422,594.
				Rect rect = new Rect(844, 1188, 1310, 1284);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						(int)(rect.width() * scaleX),
						(int)(rect.height() * scaleY));

				tmpLayout.setPadding(
						(int)(rect.left * scaleX),
						(int)(rect.top * scaleY),
						(int)((2048 - rect.right) * scaleX),
						(int)((1536 - rect.bottom) * scaleY)
					);

				// ユーザーネーム用
				inputName = new EditText(bingo);
				inputName.setPadding(0, 0, 0, 0);
				//文字入力を一行に制限
				inputName.setSingleLine();
		        tmpLayout.addView(inputName, params);
				layout.addView(tmpLayout);

				inputName.setBackgroundColor(0);
				// The field stays invisible, but onNext still reads its text.
				inputName.setVisibility(View.INVISIBLE);

				// 配置が終わったらボタンを有効にする
				stateNext = true;
				
				

				  // If the stored "fromlogout" value is "yes", it is reset by writing null, so the
				  // check matches only once.
				  SharedPreferences preflog = bingo.getSharedPreferences("MyPref", 0);
				
				
				  if(preflog != null && preflog.getString("fromlogout", null) != null && preflog.getString("fromlogout", null).equals("yes")){
						
		        		 SharedPreferences.Editor editor = preflog.edit();
						 editor.putString("fromlogout", null);
						 editor.commit();
		        		 
		        	 }
			}
		});
        
       
		// The runnable above runs later on the UI thread, so the button stays disabled until
		// stateNext is set there. This keeps onNext from reading inputName while it is still null.
		schedule("update", 0.1f);
	}

	// 現在のボタンの状態を更新する
	public void update(float f) {
		// ボタンタップ許可等の制御
		nextBtn.setIsEnabled(stateNext);

		// 上に重なっているビューの再画面
		final Bingo bingo = (Bingo) CCDirector.sharedDirector().getActivity();
		// This posts a redraw of the Android views over the game surface on every tick.
		bingo.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout layout = bingo.getLayout();
				layout.postInvalidate();
			}
		});
	}

	/**
	 * This relies on inputName already existing, which the button's enabled state ensures.
	 */
	public void onNext(Object pSender) {
		final Bingo bingo = (Bingo) CCDirector.sharedDirector().getActivity();
		
		String strName = inputName.getText().toString();
		bingo.load(strName);
		
	
		bingo.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout layout = bingo.getLayout();
				// This removes every view from the shared layout, including the name field, so
				// nothing stays over MainScene.
				layout.removeAllViews();
			}
		});

		CCDirector.sharedDirector().replaceScene(MainScene.scene());	
		
	}
	
	
	public void showIntAd(){
		
		 System.out.println("Showing adv");

		 
		 
		 // Each call builds a new ad and stores it in the static field, which the listener reads
		 // when the ad has loaded.
		 interstitial = new InterstitialAd(CCDirector.sharedDirector().getActivity());
			
			
		  interstitial.setAdUnitId(Constants.ADMOB_ID);

		  // Create ad request.
		  AdRequest adRequest = new AdRequest.Builder().build();

		  // Begin loading your interstitial.
		  interstitial.loadAd(adRequest);

		  // Set the ad listener to show the interstitial once the ad is ready.
		  interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		      interstitial.show();
		    }
		  });

		
	
	}
	

    /**
     * There is one slot for the whole class, so a later showIntAd call replaces the ad that an
     * earlier listener will show.
     */
    static InterstitialAd interstitial;

   
}
