/*
 * Replaces the static WeChat handle with a dynamic proxy that records requests and registrations,
 * then checks what share, login and the refresh broadcast send through it. One test restores the
 * real handle to show that sharing through the real SDK completes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.raytube.garden.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** WeChat is not installed here: a recording IWXAPI stands in the app's place. */
public class WeChatTest extends GameTest {
    private final List<BaseReq> sent = new ArrayList<>();
    private final List<Object> registered = new ArrayList<>();
    private IWXAPI realApi;

    @Before
    public void recordWeChat() {
        // JUnit runs GameTest's @Before first, so this replaces the handle that the new activity's
        // onCreate just made, keeping it for one test to restore.
        realApi = AppActivity.api;
        AppActivity.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    } else if (method.getName().equals("registerApp")) {
                        registered.add(args[0]);
                    }
                    // Boolean methods answer true, as if WeChat accepted; other methods return
                    // null.
                    return method.getReturnType() == boolean.class ? true : null;
                });
    }

    @Test
    public void shareSendsHalfSizePictureWithThumbnailToSession() {
        Communication.share("AB12CD");
        // An empty share still sends a request that passes checkArgs.
        Communication.share("");
        assertEquals(2, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.checkArgs() && sent.get(1).checkArgs());
        byte[] jpeg = ((WXImageObject) req.message.mediaObject).imageData;
        // The first two bytes must be the JPEG start-of-image marker.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(), R.drawable.unnamed);
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
        // The image is the unnamed drawable at half width and height, and the thumbnail is the
        // image at an eighth. For example, a 200 by 100 drawable gives a 100 by 50 image and, with
        // integer division, a 12 by 6 thumbnail.
        assertEquals(List.of(placeholder.getWidth() / 2, placeholder.getHeight() / 2, image.getWidth() / 8, image.getHeight() / 8),
                List.of(image.getWidth(), image.getHeight(), thumb.getWidth(), thumb.getHeight()));
    }

    @Test
    public void shareThroughTheRealSdkDoesNotThrow() {
        AppActivity.api = realApi;
        // No assertion: the test passes if share returns without throwing.
        Communication.share("AB12CD");
    }

    @Test
    public void loginAsksForUserInfo() {
        Communication.setWXLoginAuth();
        SendAuth.Req req = (SendAuth.Req) sent.get(0);
        assertEquals(List.of("snsapi_userinfo", "Orchard"), List.of(req.scope, req.state));
    }

    @Test
    public void refreshBroadcastRegistersAgain() {
        // The broadcast reaches the receiver that AppActivity registered, which registers again
        // under the same id. Only this call is recorded, because the activity's own registerApp
        // ran before the proxy was set.
        activity.sendBroadcast(new Intent(ConstantsAPI.ACTION_REFRESH_WXAPP));
        idle(0);
        assertEquals(List.of("WX_APP_ID_PLACEHOLDER"), registered);
    }
}
