/*
 * Opens the full-screen short-video list: startVideoListFromPage trims the passed list to at most
 * MAX_LIST_SIZE items around the tapped position and packs it with optional ids into the intent
 * extras, which getFragment passes on to VideoListFragment. componentInject builds the presenter
 * with the container fragment as its view. The lifecycle overrides pause, resume and release
 * GSYVideoManager playback, while back presses and activity results are routed to the fragment.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;

public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {

    public final static String PAGE_FROM_KEY = "bundle_page_from";
    public final static String QA_TOPIC_ID_KEY = "bundle_qa_topic_id";
    public final static String INFO_ID_KEY = "bundle_info_id";
    public final static String POSITION_KEY = "bundle_position";

    public final static String ACTIVITY_ID_KEY = "bundle_activity_id";

    /**
     * Upper bound on the number of items sent through the intent extras.
     */
    public static final int MAX_LIST_SIZE = 40;


    public static void startVideoList(Context context, ArrayList<DynamicDetailBean> list, String type, long topicId, long infoId, long codeId, int position) {
        startVideoListFromPage(context, list, type, topicId, infoId, codeId, null, position);
    }

    public static void startVideoListFromPage(Context context, ArrayList<DynamicDetailBean> list, String type, long topicId, long infoId,long codeId, String fromPage, int position) {
        // 限制ArrayList长度为40
        if (list != null && list.size() > MAX_LIST_SIZE) {
            int startIndex;
            int endIndex;
            int newPosition;
            
            // Example: 100 items and position 50 give subList(30, 70), 40 items with the tapped
            // one at index 20; position 90 gives subList(70, 100), only 30 items, but index 20
            // still points at item 90.
            if (position >= 39) {
                // 保留position前20条和后20条
                startIndex = position - 20;
                endIndex = position + 20;
                newPosition = 20; // 当前位置在新列表中的索引
                
                endIndex = Math.min(endIndex, list.size());
                // Copies into a new ArrayList because putParcelableArrayList needs an ArrayList
                // and a subList view is not one.
                list = new ArrayList<>(list.subList(startIndex, endIndex));
            } else {
                // 保留前40条
                endIndex = MAX_LIST_SIZE;
                list = new ArrayList<>(list.subList(0, endIndex));
                newPosition = position; // 当前位置索引不变
            }
            position = newPosition;
        }
        
        Intent intent = new Intent(context, VideoListActivity.class);
        Bundle bundle = new Bundle();
        // The list and type use literal keys rather than the constants above, so the reading side
        // must use these exact strings.
        bundle.putParcelableArrayList("dynamic", list);
        bundle.putString("dynamic_type", type);
        // Ids of zero or below are left out of the bundle rather than stored.
        if (topicId>0){
            bundle.putLong(QA_TOPIC_ID_KEY,topicId);
        }
        if (infoId>0){
            bundle.putLong(INFO_ID_KEY,infoId);
        }
        if (codeId>0){
            bundle.putLong(ACTIVITY_ID_KEY,codeId);
        }
        if (fromPage != null) {
            bundle.putString(PAGE_FROM_KEY, fromPage);
        }
        bundle.putInt(POSITION_KEY, position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public VideoListFragment getFragment() {
        // The fragment receives the same extras built in startVideoListFromPage.
        return VideoListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerVideoListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .videoListPresenterModule(new VideoListPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go first through the default handling, then to the share handler, then to the
        // fragment.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean useViewFullScreen() {
        return true;
    }
    @Override public boolean useWindowFullScreen() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 刘海屏适配
        if (LiuhaiScreenTools.getInstance().hasNotch(getWindow())) {
            LiuhaiScreenTools.getInstance().adaptNotch(getWindow(), this);
        }
    }

    //退出页面时，停止播放、释放播放器
    @Override public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    //暂停播放
    @Override public void onPause() {
        // Playback pauses before the activity's own pause, and resumes only after super.onResume.
        GSYVideoManager.onPause();
        super.onPause();
    }

    //恢复播放
    @Override public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume the back press; the activity closes only when backPressed
        // returns false.
        if (!mContanierFragment.backPressed()) {
            super.onBackPressed();
        }
    }
    @Override public void onStop() {
        super.onStop();
    }


}
