/*
 * Builds the game screen, then sets three things up. It puts the WeChat handle in a static that
 * Communication's share and login go through. It re-registers the app whenever WeChat broadcasts
 * its refresh action. It starts Communication's ad loading, tied to this activity.
 */
package org.cocos2dx.javascript;

import android.content.IntentFilter;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game's screen. It registers the app with WeChat and sets up Communication, which the game
 * script then calls.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Static and package-visible so that Communication and the tests can reach it; WeChatTest
     * swaps it for a recording proxy.
     */
    static IWXAPI api;
    Cocos2dxGLSurfaceView drawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        registerReceiver(new WxRegisterReceiver(this), new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
        // Both need this thread's Looper, so they are called here and not from the script.
        Communication.getInstance(this);
        Communication.startLoad();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        drawView = super.onCreateView();
        return drawView;
    }
}
