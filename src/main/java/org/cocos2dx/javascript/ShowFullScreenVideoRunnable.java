package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

final
class ShowFullScreenVideoRunnable implements Runnable {

    @Override
    public void run() {
        // The toast styling is wrapped, so a null getView() on newer Android versions or a
        // different child layout does not stop the video from showing.
        try {
            Toast toast = Toast.makeText(Communication.appActivity,"看完视频领取奖励", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            //获取每次Toast显示时加载的视图(View)
            ViewGroup toastView = (ViewGroup) toast.getView();
            //取得视图中的文字内容(TextView)
            TextView message = (TextView) toastView.getChildAt(0);
            //修改文字内容的尺寸(单位:sp)
            message.setTextSize(20);
            //显示Toast消息
            toast.show();
        }catch (Exception e){
            Log.e("toastError",e.toString());
        }
        // A load error may have cleared screenVideoAd since the caller's check; the game is then
        // told there is none, as the caller does.
        if (Communication.screenVideoAd != null) {
            Communication.screenVideoAd.showFullScreenVideoAd(Communication.appActivity);
        } else {
            Communication.appActivity.runOnGLThread(new NoInterstitialCallback());
        }
    }
}
