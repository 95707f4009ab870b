/*
 * Builds the home screen's grid of module shortcuts from the fixed CLASSIFY_ENTRIES table, where
 * each ClassifyEntry pairs a title, an icon and the Activity a tap starts. initView lays the table
 * out four to a row. For each bound row it builds the Intent, adding a single long extra set to 0
 * when the entry names one. initData starts the advert request once, tied to the fragment's
 * lifecycle, and does nothing further with the answer here. The bound views and mSystemRepository
 * are filled from outside the class and must be set before initView and initData read them.
 */
package com.evratix.thinksnsplus.modules.home.main;

import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListActivity;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereview.MessageReviewActivity;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity;
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.paid.PurchaseHistoryKownListActivity;
import com.evratix.thinksnsplus.modules.users.container.UsersActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.mine.MineActivitiesContainerActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Home: its classify list holds one entry per module screen, and tapping an entry opens that
 * screen. On opening it refreshes the advert spaces kept on the device.
 */
public class MainFragment extends TSFragment<IBasePresenter> {

    /**
     * The module screens Home opens, in the order the classify list shows them.
     */
    static final List<ClassifyEntry> CLASSIFY_ENTRIES = Arrays.asList(
            new ClassifyEntry(R.string.home_classify_goods, R.drawable.home_classify_goods, GoodsContainerActivity.class),
            new ClassifyEntry(R.string.home_classify_knowledge, R.drawable.home_classify_knowledge, KownledgeContainerActivity.class),
            new ClassifyEntry(R.string.to_login, R.drawable.home_classify_login, LoginActivity.class),
            new ClassifyEntry(R.string.init_password, R.drawable.home_classify_init_password, InitPasswordActivity.class),
            new ClassifyEntry(R.string.home_classify_settings, R.drawable.home_classify_settings, NewMsgTipSettingActivity.class),
            new ClassifyEntry(R.string.home_classify_kownledge_orders, R.drawable.home_classify_kownledge_orders, KownOrderMsgListActivity.class),
            new ClassifyEntry(R.string.home_classify_bought_kownledge, R.drawable.home_classify_kownledge_orders, PurchaseHistoryKownListActivity.class),
            new ClassifyEntry(R.string.home_classify_users, R.drawable.home_classify_users, UsersActivity.class),
            new ClassifyEntry(R.string.home_classify_profile, R.drawable.home_classify_profile, UserInfoActivity.class),
            new ClassifyEntry(R.string.home_classify_score_mall, R.drawable.home_classify_score_mall, GoodsScoreHomeActivity.class),
            new ClassifyEntry(R.string.home_classify_mall, R.drawable.home_classify_mall, GoodsHomeActivity.class),
            new ClassifyEntry(R.string.home_classify_dynamic, R.drawable.home_classify_dynamic, DynamicActivity.class),
            new ClassifyEntry(R.string.home_classify_dynamic_video, R.drawable.home_classify_dynamic_video, DynamicVideoListActivity.class),
            new ClassifyEntry(R.string.home_classify_info, R.drawable.home_classify_info, InfoActivity.class),
            new ClassifyEntry(R.string.home_classify_qa_topic, R.drawable.home_classify_qa_topic, CreateQATopicActivity.class),
            new ClassifyEntry(R.string.home_classify_qa, R.drawable.home_classify_qa, QAMainActivity.class),
            new ClassifyEntry(R.string.home_classify_qa_ask, R.drawable.home_classify_qa_ask, CreateQAActivity.class),
            new ClassifyEntry(R.string.home_classify_wallet, R.drawable.home_classify_wallet, WithdrawalsContainerActivity.class),
            new ClassifyEntry(R.string.home_classify_bill, R.drawable.home_classify_wallet, BillActivity.class),
            new ClassifyEntry(R.string.home_classify_points, R.drawable.home_classify_wallet, MineIntegrationActivity.class),
            new ClassifyEntry(R.string.home_classify_invite, R.drawable.home_classify_wallet, InvitePicActivity.class),
            new ClassifyEntry(R.string.home_classify_coins, R.drawable.home_classify_wallet, CoinsActivity.class),
            new ClassifyEntry(R.string.home_classify_circles, R.drawable.home_classify_circles, CircleRankListActivity.class),
            new ClassifyEntry(R.string.home_classify_activities, R.drawable.home_classify_activities, ActivitiesActivity.class),
            new ClassifyEntry(R.string.home_classify_create_activity, R.drawable.home_classify_create_activity, CreateActivitiesActivity.class),
            new ClassifyEntry(R.string.home_classify_my_activities, R.drawable.home_classify_my_activities, MineActivitiesContainerActivity.class),
            new ClassifyEntry(R.string.home_classify_legal_case, R.drawable.home_classify_legal_case,
                    com.evratix.thinksnsplus.modules.legalcase.container.ActivitiesActivity.class),
            new ClassifyEntry(R.string.home_classify_create_legal_case, R.drawable.home_classify_legal_case,
                    com.evratix.thinksnsplus.modules.legalcase.create.CreateActivitiesActivity.class),
            // its pages read the case category from the extras; 0 is every category
            new ClassifyEntry(R.string.home_classify_my_legal_cases, R.drawable.home_classify_legal_case,
                    com.evratix.thinksnsplus.modules.legalcase.mine.MineActivitiesContainerActivity.class,
                    com.evratix.thinksnsplus.modules.legalcase.mine.MineActivitiesContainerActivity.EXTRA_C_ID),
            new ClassifyEntry(R.string.home_classify_case_agreement, R.drawable.home_classify_legal_case,
                    com.evratix.thinksnsplus.modules.legalcase.create.xieyi.XieyiActivity.class),
            new ClassifyEntry(R.string.home_classify_collect, R.drawable.home_classify_collect, MineCircleContainerActivity.class),
            new ClassifyEntry(R.string.home_classify_scan, R.drawable.home_classify_scan, ScanCodeActivity.class),
            new ClassifyEntry(R.string.home_classify_messages, R.drawable.home_classify_messages, MessageConversationActivity.class),
            new ClassifyEntry(R.string.home_classify_review, R.drawable.home_classify_review, MessageReviewActivity.class),
            new ClassifyEntry(R.string.home_classify_send_goods, R.drawable.home_classify_send_goods, SendGoodsActivity.class),
            new ClassifyEntry(R.string.home_classify_my_orders, R.drawable.home_classify_my_orders, MineOrderContainerActivity.class),
            new ClassifyEntry(R.string.home_classify_sold_orders, R.drawable.home_classify_my_orders, SaledOrderContainerActivity.class),
            new ClassifyEntry(R.string.home_classify_exchange_orders, R.drawable.home_classify_my_orders, ExchangeOrderContainerActivity.class)
    );

    // Set by MainFragment_ViewBinding.
    View mStatusBarPlaceholder;
    AppBarLayout mAppBarLayout;
    Banner mTopBanner;
    /**
     * The classify grid; initView dereferences it to set a layout manager and adapter, so binding
     * must have filled it first.
     */
    RecyclerView mRvTopClassify;
    TextView tvHomeTopSearch;
    Toolbar mMainToolbar;
    LinearLayout mLlMainCoanter;
    ImageView mTopRightIcon;
    TextView mAddressTV;
    LinearLayout askLL;
    TextView star5TV;
    TextView star4TV;
    TextView star3TV;

    // Set by MainFragment_MembersInjector.
    SystemRepository mSystemRepository;

    /**
     * Creates the fragment with no arguments; nothing in this class reads any, so this and the
     * bare constructor give the same fragment.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Layout id the base fragment uses for this screen's body.
     */
    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Returning false turns off the base class toolbar, so any toolbar shown is the one the layout
     * holds itself, such as the bound mMainToolbar.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * Switches off the base class's status bar handling by returning false.
     */
    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Four spans: the 38 entries fill nine full rows of four and a tenth row holding the last
        // two, the sold-orders and exchange-orders entries.
        mRvTopClassify.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is given CLASSIFY_ENTRIES directly, so row order is table order: position 0
        // is the goods entry and position 37 the exchange-orders entry.
        mRvTopClassify.setAdapter(new CommonAdapter<ClassifyEntry>(getContext(), R.layout.item_home_classify, CLASSIFY_ENTRIES) {
            @Override
            protected void convert(ViewHolder holder, ClassifyEntry entry, int position) {
                // The title is looked up each time a row binds, so it follows the fragment's
                // current resources.
                holder.setText(R.id.tv_home_classify_title, getString(entry.titleRes));
                // Icons repeat across entries: five wallet-area entries share home_classify_wallet
                // and four legal-case entries share home_classify_legal_case, so only the title
                // tells those rows apart.
                holder.setImageResource(R.id.iv_home_classify_icon, entry.iconRes);
                // A fresh Intent is built on each bind and captured by the click lambda. Because
                // RecyclerView reuses row views, resetting it on every bind keeps a recycled row
                // from opening the screen of the entry it showed before.
                Intent intent = new Intent(getContext(), entry.screen);
                // Only the my-legal-cases entry carries zeroExtra, so only its Intent gets an
                // extra; every other screen starts with none.
                if (entry.zeroExtra != null) {
                    // 0L is stored as a long, so the receiving screen must read it as a long; read
                    // as an int, it comes back as the default value instead.
                    intent.putExtra(entry.zeroExtra, 0L);
                }
                // Launched through the fragment's startActivity, which needs the fragment attached
                // to its host at tap time.
                holder.getConvertView().setOnClickListener(v -> startActivity(intent));
            }
        });
    }

    /**
     * bindToLifecycle ties the request to this fragment, so it is dropped if the fragment's
     * lifecycle ends before it finishes. The anonymous subscriber overrides nothing, so the answer
     * is handled only as BaseSubscribeForV2 does by default.
     */
    @Override
    protected void initData() {
        // Kept on the device by the repository; the next start shows the boot advert fetched here.
        mSystemRepository.getAllAdvertInfo()
                .compose(this.<List<AllAdverListBean>>bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<List<AllAdverListBean>>() {
                });
    }

    /**
     * One entry of the classify list: its title, its icon and the screen it opens.
     */
    static final class ClassifyEntry {
        /**
         * String resource id of the title, resolved with getString at bind time.
         */
        final int titleRes;
        /**
         * Drawable resource id for the row's icon; it need not be unique across entries.
         */
        final int iconRes;
        /**
         * Activity class the row's Intent targets; it must be declared in the app manifest, or
         * startActivity throws on tap.
         */
        final Class<? extends Activity> screen;
        /** An extra the screen reads, given as 0; null for none. */
        final String zeroExtra;

        /**
         * Entries with no extra use this form; passing null keeps convert from adding one.
         */
        ClassifyEntry(int titleRes, int iconRes, Class<? extends Activity> screen) {
            this(titleRes, iconRes, screen, null);
        }

        /**
         * Stores the four values unchecked; a non-null zeroExtra is the key under which convert
         * puts 0L.
         */
        ClassifyEntry(int titleRes, int iconRes, Class<? extends Activity> screen, String zeroExtra) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.screen = screen;
            this.zeroExtra = zeroExtra;
        }
    }
}
