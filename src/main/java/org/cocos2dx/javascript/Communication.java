/*
 * Static bridge between the game script and Android: it loads and shows interstitial videos,
 * rewarded videos and a native express ad, sends WX login and image shares, logs events, vibrates
 * and reports the device ID. getInstance must run first, since it stores the activity, vibrator,
 * ad container and ad loader that the other methods read. Listener classes write load results into
 * the shared static fields, and the show methods then read them. View and toast work goes to the
 * UI thread, and script callbacks go to the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.raytube.garden.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public class Communication {
	private static Communication singleInstance = null;

	static AppActivity appActivity;
	static RelativeLayout adNativeContainer;
	static Boolean adContainerAdded =false;
	static Boolean shouldShowReward =false;
	private static Vibrator vibrator;
	private static int activityHeight;
	/**
	 * Set when the native ad renders and cleared by ExpressAdDestroyer; null means there is
	 * nothing to place.
	 */
	static View informationView=null;
	static String dId="";
	private static TTAdNative mTTAdNative=null;
	static TTNativeExpressAd expressAd=null;
	private static TTNativeExpressAd interAd=null;
	static float inforWidth=0;
	/**
	 * Holds the loaded interstitial video, or null before the first load and after a failed one.
	 */
	static TTFullScreenVideoAd screenVideoAd=null;
	/**
	 * Reset on each interstitial show and set when its video completes, so the close callback can
	 * tell a full watch from an early close.
	 */
	static Boolean shouldInterReward=false;
	private static int drawHeight;

	/**
	 * Sends one event whose data maps key to params, with an empty params sent as "be_null". A
	 * null params throws inside the try and is only logged.
	 */
	public static void LogEvent(final String key,final String params) {
		Log.d("LogEvent",key+"---"+params);
		JSONObject data = new JSONObject();
		try {
			if (params.length()==0){
				data.put(key, "be_null");
			}else{
				data.put(key, params);
			}
			AppLog.onEventV3(key, data);
		}catch (Exception e){
			Log.e("logError",e.toString());
		}
	}

	/**
	 * Resetting the flag first stops an earlier video's completion from counting for this one.
	 * With no ad loaded, the script hears noInterstitialAds and a load starts, so a later call can
	 * succeed.
	 */
	public static void ShowInterstitialAd(String adType){
		System.out.println("the InterstitialAd is "+adType);
		shouldInterReward=false;
		if(screenVideoAd!=null){
			try {
				appActivity.runOnUiThread(new ShowFullScreenVideoRunnable());
				screenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener());
			}catch (Exception e) {
				System.out.println("UI thread exception "+e.toString());
			}
		}else {
			appActivity.runOnGLThread(new NoInterstitialCallback());
			loadInterstitialAd();
		}
	}

	/**
	 * adType "1" to "4" picks one of four code IDs through index 0 to 3, so "3" gives
	 * REWARD_AD_CODE_ID_3; any other value keeps the default. Needs mTTAdNative from getInstance.
	 */
	public static void ShowRewardVideoAd(String adType) {
		System.out.println("ShowRewardVideo triggered");
		String codeId = "REWARD_AD_CODE_ID_DEFAULT";
		int chosenAdIndex = -1;
		switch (adType) {
			case "1":
				chosenAdIndex = 0;
				break;
			case "2":
				chosenAdIndex = 1;
				break;
			case "3":
				chosenAdIndex = 2;
				break;
			case "4":
				chosenAdIndex = 3;
				break;
			default:
		}
		switch (chosenAdIndex) {
			case 0:
				codeId = "REWARD_AD_CODE_ID_1";
				break;
			case 1:
				codeId = "REWARD_AD_CODE_ID_2";
				break;
			case 2:
				codeId = "REWARD_AD_CODE_ID_3";
				break;
			case 3:
				codeId = "REWARD_AD_CODE_ID_4";
				break;
			default:
		}

		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setAdCount(2)
				.setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
				.setImageAcceptedSize(1080, 1920)//这个参数设置即可，不影响模板广告的size
				.setUserID("") //用户id,必传参数
				.setOrientation(TTAdConstant.HORIZONTAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
				.build();
		shouldShowReward = false;
		mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoListener());
	}

	/**
	 * Keeps ad as expressAd and attaches its listeners; only download-type ads get render() here,
	 * and the others return first.
	 */
	static void bindAdListener(TTNativeExpressAd ad) {
		expressAd=ad;
		expressAd.setExpressInteractionListener(new ExpressInteractionListener());
		bindDislike(ad);
		if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
			return;
		}
		expressAd.render();
	}

	private static void bindDislike(TTNativeExpressAd ad) {
		ad.setDislikeCallback(appActivity, new DislikeListener());
	}

	public static void bindVideoListener(TTRewardVideoAd ad) {
		ad.setRewardAdInteractionListener(new RewardInteractionListener());
	}

	/**
	 * Only the first call stores the activity and builds the vibrator, container and ad loader;
	 * later calls return the same instance and ignore their argument.
	 */
	public static Communication getInstance(AppActivity activity){
		new Handler().postDelayed(new NoopRunnable(),8000);
		if (singleInstance == null){
			singleInstance = new Communication();
			appActivity = activity;
			vibrator = (Vibrator) appActivity.getSystemService(Service.VIBRATOR_SERVICE);
			activityHeight = activity.getWindow().getDecorView().getHeight();
			adNativeContainer=new RelativeLayout(appActivity);
			RelativeLayout.LayoutParams containerParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			adNativeContainer.setLayoutParams(containerParams);
			mTTAdNative = TTAdSdk.getAdManager().createAdNative(appActivity.getApplicationContext());
			return singleInstance;
		}
		return singleInstance;
	}

	/**
	 * The next native ad starts loading before the current one is torn down; with no rendered
	 * view, the method returns after starting the load.
	 */
	public static void hideInformation() {
		loadInformation();
		if(informationView==null){
			return;
		}
		appActivity.runOnUiThread(new ExpressAdDestroyer());
	}

	/**
	 * Scales to half of each side by integer division, so 1080x1920 becomes 540x960.
	 */
	private static Bitmap compressBitmap(Bitmap bmpOld){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmpOld.compress(Bitmap. CompressFormat.JPEG, 100, baos);
		int bitmapW=bmpOld.getWidth()/2;
		int bitmapH=bmpOld.getHeight()/2;
		return Bitmap.createScaledBitmap(bmpOld,bitmapW,bitmapH,true);
	}

	/**
	 * Draws the label and msg onto a mutable copy of the share background, then halves the result.
	 * Text starts at fractions of the image size: on 1000x2000, the label is at (100, 1560) and
	 * msg at (160, 1600). An empty msg gets an empty label.
	 */
	private static Bitmap drawShareText(String msg){
		Bitmap bitmap=BitmapFactory.decodeResource(appActivity.getResources(),R.drawable.unnamed).copy(Bitmap.Config.ARGB_4444, true);
		Canvas canvas=null;
		int width=0;
		int height=0;
		try {
			canvas = new Canvas(bitmap);
			height = canvas.getHeight();
			width = canvas.getWidth();
			System.out.println("the canvas width is "+width+",the canvas height is "+height);
		}catch (Exception e){
			System.out.println("the canvas exception is "+e);
		}
		Paint codePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
		codePaint.setColor(Color.rgb(255,204,102));
		codePaint.setTextSize(80);
		codePaint.setTypeface(Typeface.DEFAULT_BOLD);
		codePaint.setTextAlign(Paint.Align.LEFT);
		Rect codeBounds=new Rect();
		codePaint.getTextBounds(String.valueOf(msg),0,String.valueOf(msg).length(),codeBounds);

		Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
		labelPaint.setColor(Color.rgb(255,204,102));
		labelPaint.setTextSize(80);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelPaint.setTextAlign(Paint.Align.LEFT);
		Rect labelBounds=new Rect();
		String txt=msg.length()<1?"":"我的邀请码:";
		labelPaint.getTextBounds(txt,0,txt.length(),labelBounds);
		canvas.drawText(txt, (float)(width*0.1), (float)(height*0.78), labelPaint);
		canvas.drawText(msg, (float)(width*0.16), (float)(height*0.8), codePaint);
		return compressBitmap(bitmap);
	}

	/**
	 * Once dId has been set, it is reported again. Otherwise the splash screen's ID is used when
	 * it is non-empty, and failing that the OAID lookup runs and AppIdsListener reports its
	 * result.
	 */
	public static void getDeviceId() {
		if(dId==""){
			if(SplashActivity.deviceId!=null&&!SplashActivity.deviceId.isEmpty()){
				Communication.dId = SplashActivity.deviceId;
				Log.e("deviceId",dId);
				appActivity.runOnGLThread(new DeviceIdEvalOnGlThread());
				return;
			}
			try {
				new MiitHelper().getDeviceIds(appActivity.getApplication(), new AppIdsListener());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			appActivity.runOnGLThread(new DeviceIdEvalCached());
		}
	}

	public static void loadInformation() {
		// The slot is 94% of the view width wide and two thirds of that high, so a 1080 px view
		// gives 1015 by about 676.7.
		float expressWidth = (int) (appActivity.getWindow().getDecorView().getWidth()*0.94);
		AdSlot.Builder adSlot=new AdSlot.Builder().setCodeId("NATIVE_AD_CODE_ID").setSupportDeepLink(true).setAdCount(3);
		adSlot.setExpressViewAcceptedSize(expressWidth,expressWidth/9f*6f).setImageAcceptedSize(640, 320); //期望模板广告view的size,单位dp
		mTTAdNative.loadNativeExpressAd(adSlot.build(), new NativeExpressLoadListener());
	}

	public static void loadInterstitialAd() {
		System.out.println("loadInterstitialAd id");
		AdSlot adSlot=new AdSlot.Builder().
				setCodeId("INTERSTITIAL_AD_CODE_ID")
				.setSupportDeepLink(true)
				.setExpressViewAcceptedSize(1080,1920) //期望模板广告view的size,单位dp
				.setImageAcceptedSize(1080, 1920)//这个参数设置即可，不影响模板广告的size
				.setOrientation(TTAdConstant.VERTICAL)
				.build();
		TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appActivity.getApplicationContext());
		mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoLoadListener());
	}

	public static void setWXLoginAuth() {
		System.out.println("setWXLoginAuth");
		SendAuth.Req req = new SendAuth.Req();
		// Requests user-info scope; the state string comes back with the auth response so the two
		// can be matched.
		req.scope = "snsapi_userinfo";
		req.state = "Orchard";
		try {
			AppActivity.api.sendReq(req);
		}catch (Exception e){
			Log.e("wxAuth",e.toString());
		}
	}

	/**
	 * Sends the drawn image to a chat session with a thumbnail one eighth of its size per side, so
	 * 540x960 gives 67x120.
	 */
	public static void share(String shareMsg) {
		System.out.println("the shareMsg is " + shareMsg);
		Bitmap bmp = drawShareText(shareMsg);
		WXMediaMessage msg = new WXMediaMessage();
		System.out.println("the bmp is "+bmp.getAllocationByteCount());
		msg.mediaObject =new WXImageObject(bmp);
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 8, bmp.getHeight() / 8, true);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		msg.thumbData = baos.toByteArray();
		System.out.println("the thumbDataLength is " + msg.thumbData.length);
		thumbBmp.recycle();
		bmp.recycle();
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "share" + System.currentTimeMillis();
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneSession;
		try {
			AppActivity.api.sendReq(req);
		}catch (Exception e){
			Log.e("wxShareError",e.toString());
		}
		System.out.println("shareMessage has been send");
	}

	/**
	 * Places the rendered native ad over the game view. scale fits by screen width when
	 * width/styleWidth exceeds the view's width-to-height ratio, otherwise by height. For
	 * styleWidth 1280, width 720 and height 1280 on a 1080x2340 view, 0.5625 > 0.4615, so scale is
	 * 1.5; with stickButtom 400, t1 is 0, t is 880 and marginTop is 1320.
	 */
	public static void showInformation(int styleWidth, int stickButtom, int canvasHeight,int width,int height) {
		// densityDpi / DENSITY_DEFAULT (160) gives the dp-to-px factor. For example, 480 dpi gives
		// 3.0, which is applied to inforWidth.
		float density = appActivity.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
		float designProportion =(float)width/styleWidth;
		float realScreenWidth = appActivity.getWindow().getDecorView().getWidth();
		float realProportion = (float) appActivity.getWindow().getDecorView().getWidth()/appActivity.getWindow().getDecorView().getHeight();
		float scale =1;
		if(designProportion>realProportion){
			scale = realScreenWidth/width;
		}else{
			float realScreenHeight = appActivity.getWindow().getDecorView().getHeight();
			scale = realScreenHeight/height;
		}
		int t1 = (styleWidth - height) / 2;
		int t = height - stickButtom + t1;
		int top = appActivity.drawView.getTop();
		int marginTop = (int) (t * scale);
		if (informationView==null){
			return;
		}
		// Height is 80% of the ad's pixel width, and the left margin centres the ad: inforWidth
		// 340 at density 3 is 1020 px, which leaves 30 on a 1080 px screen.
		RelativeLayout.LayoutParams viewParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,(int)(inforWidth*density*0.8));
		System.out.println("informationViewShow");
		viewParams.setMargins( (int) (realScreenWidth-inforWidth*density)/2,
				marginTop+top-30,
				0,
				0);
		informationView.setLayoutParams(viewParams);
		appActivity.runOnUiThread(new AdContainerAdder());
	}

	public static void showToast(final String msg) {
		appActivity.runOnUiThread(new ToastRunnable(msg));
	}

	/**
	 * Loads the native ad after 1.5 s and the interstitial after 3 s. Each Handler uses the
	 * calling thread's looper, so this must run on a thread that has one.
	 */
	public static void startLoad() {
		new Handler().postDelayed(new LoadInformationTask(),1500);
		new Handler().postDelayed(new LoadInterstitialTask(),3000);
	}

	/**
	 * Needs vibrator from getInstance; type 10 gives the long pulse, and any other value gives the
	 * short one.
	 */
	public static void vibrate(int type){
		// 检测是否具有振动功能
		if (vibrator.hasVibrator()==false) {
			return;
		}
		if (type == 10) {
			// 振动400毫秒
			vibrator.vibrate(400);
		}else {
			// 振动200毫秒
			vibrator.vibrate(200);
		}

	}

}
