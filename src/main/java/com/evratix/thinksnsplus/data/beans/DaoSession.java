/*
 * Per-session holder of the 23 DAOs built from the DaoMaster's config map. The constructor copies
 * each DAO's DaoConfig and gives the copy an identity scope of the requested type. It then builds
 * the DAO on that copy with this session and registers it under its entity class, so the base
 * class's generic entity methods can find it. clear() empties every identity scope, and the
 * getters return the DAOs built once in the constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs. Each carries this session's identity scope,
     * which clear() empties.
     */
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig allAdverListBeanDaoConfig;
    private final DaoConfig realAdvertListBeanDaoConfig;
    private final DaoConfig backgroundRequestTaskBeanDaoConfig;
    private final DaoConfig chatGroupBeanDaoConfig;
    private final DaoConfig circleListBeanDaoConfig;
    private final DaoConfig commentedBeanDaoConfig;
    private final DaoConfig digedBeanDaoConfig;
    private final DaoConfig followFansBeanDaoConfig;
    private final DaoConfig dynamicCommentBeanDaoConfig;
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DaoConfig dynamicToolBeanDaoConfig;
    private final DaoConfig feedTypeBeanDaoConfig;
    private final DaoConfig hotExcluedIdBeanDaoConfig;
    private final DaoConfig rechargeSuccessBeanDaoConfig;
    private final DaoConfig sendDynamicDataBeanV2DaoConfig;
    private final DaoConfig systemConversationBeanDaoConfig;
    private final DaoConfig topDynamicBeanDaoConfig;
    private final DaoConfig userTagBeanDaoConfig;
    private final DaoConfig goodsCategoriesBeanDaoConfig;
    private final DaoConfig qATopicListBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig accountBeanDaoConfig;

    /**
     * Each DAO is built once in the constructor and never replaced, so every getter returns the
     * same instance for the whole life of the session.
     */
    private final UserInfoBeanDao userInfoBeanDao;
    private final AllAdverListBeanDao allAdverListBeanDao;
    private final RealAdvertListBeanDao realAdvertListBeanDao;
    private final BackgroundRequestTaskBeanDao backgroundRequestTaskBeanDao;
    private final ChatGroupBeanDao chatGroupBeanDao;
    private final CircleListBeanDao circleListBeanDao;
    private final CommentedBeanDao commentedBeanDao;
    private final DigedBeanDao digedBeanDao;
    private final FollowFansBeanDao followFansBeanDao;
    private final DynamicCommentBeanDao dynamicCommentBeanDao;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;
    private final DynamicToolBeanDao dynamicToolBeanDao;
    private final FeedTypeBeanDao feedTypeBeanDao;
    private final HotExcluedIdBeanDao hotExcluedIdBeanDao;
    private final RechargeSuccessBeanDao rechargeSuccessBeanDao;
    private final SendDynamicDataBeanV2Dao sendDynamicDataBeanV2Dao;
    private final SystemConversationBeanDao systemConversationBeanDao;
    private final TopDynamicBeanDao topDynamicBeanDao;
    private final UserTagBeanDao userTagBeanDao;
    private final GoodsCategoriesBeanDao goodsCategoriesBeanDao;
    private final QATopicListBeanDao qATopicListBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final AccountBeanDao accountBeanDao;

    /**
     * Expects a map filled by DaoMaster's constructor. type selects the same identity scope for
     * all 23 DAOs alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands db to AbstractDaoSession, which runs the session's transactions on it.
        super(db);

        // clone() gives this session its own DaoConfig, so the identity scope set next does not
        // touch the master's shared entry or any other session. If a DAO class is missing from
        // daoConfigMap, get returns null and this line throws NullPointerException. DaoMaster must
        // therefore register every DAO used here.
        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        // With IdentityScopeType.Session, loading the same key twice yields the same object; with
        // None, no cache is kept.
        userInfoBeanDaoConfig.initIdentityScope(type);

        allAdverListBeanDaoConfig = daoConfigMap.get(AllAdverListBeanDao.class).clone();
        allAdverListBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        backgroundRequestTaskBeanDaoConfig = daoConfigMap.get(BackgroundRequestTaskBeanDao.class).clone();
        backgroundRequestTaskBeanDaoConfig.initIdentityScope(type);

        chatGroupBeanDaoConfig = daoConfigMap.get(ChatGroupBeanDao.class).clone();
        chatGroupBeanDaoConfig.initIdentityScope(type);

        circleListBeanDaoConfig = daoConfigMap.get(CircleListBeanDao.class).clone();
        circleListBeanDaoConfig.initIdentityScope(type);

        commentedBeanDaoConfig = daoConfigMap.get(CommentedBeanDao.class).clone();
        commentedBeanDaoConfig.initIdentityScope(type);

        digedBeanDaoConfig = daoConfigMap.get(DigedBeanDao.class).clone();
        digedBeanDaoConfig.initIdentityScope(type);

        followFansBeanDaoConfig = daoConfigMap.get(FollowFansBeanDao.class).clone();
        followFansBeanDaoConfig.initIdentityScope(type);

        dynamicCommentBeanDaoConfig = daoConfigMap.get(DynamicCommentBeanDao.class).clone();
        dynamicCommentBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        dynamicToolBeanDaoConfig = daoConfigMap.get(DynamicToolBeanDao.class).clone();
        dynamicToolBeanDaoConfig.initIdentityScope(type);

        feedTypeBeanDaoConfig = daoConfigMap.get(FeedTypeBeanDao.class).clone();
        feedTypeBeanDaoConfig.initIdentityScope(type);

        hotExcluedIdBeanDaoConfig = daoConfigMap.get(HotExcluedIdBeanDao.class).clone();
        hotExcluedIdBeanDaoConfig.initIdentityScope(type);

        rechargeSuccessBeanDaoConfig = daoConfigMap.get(RechargeSuccessBeanDao.class).clone();
        rechargeSuccessBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanV2DaoConfig = daoConfigMap.get(SendDynamicDataBeanV2Dao.class).clone();
        sendDynamicDataBeanV2DaoConfig.initIdentityScope(type);

        systemConversationBeanDaoConfig = daoConfigMap.get(SystemConversationBeanDao.class).clone();
        systemConversationBeanDaoConfig.initIdentityScope(type);

        topDynamicBeanDaoConfig = daoConfigMap.get(TopDynamicBeanDao.class).clone();
        topDynamicBeanDaoConfig.initIdentityScope(type);

        userTagBeanDaoConfig = daoConfigMap.get(UserTagBeanDao.class).clone();
        userTagBeanDaoConfig.initIdentityScope(type);

        // GoodsCategoriesBean and QATopicListBean come from the shop and qatopic subpackages,
        // which is why those two are imported while the other beans share this package.
        goodsCategoriesBeanDaoConfig = daoConfigMap.get(GoodsCategoriesBeanDao.class).clone();
        goodsCategoriesBeanDaoConfig.initIdentityScope(type);
        qATopicListBeanDaoConfig = daoConfigMap.get(QATopicListBeanDao.class).clone();
        qATopicListBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        accountBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO
        // takes its scope from the config it receives.
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        allAdverListBeanDao = new AllAdverListBeanDao(allAdverListBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);
        backgroundRequestTaskBeanDao = new BackgroundRequestTaskBeanDao(backgroundRequestTaskBeanDaoConfig, this);
        chatGroupBeanDao = new ChatGroupBeanDao(chatGroupBeanDaoConfig, this);
        circleListBeanDao = new CircleListBeanDao(circleListBeanDaoConfig, this);
        commentedBeanDao = new CommentedBeanDao(commentedBeanDaoConfig, this);
        digedBeanDao = new DigedBeanDao(digedBeanDaoConfig, this);
        followFansBeanDao = new FollowFansBeanDao(followFansBeanDaoConfig, this);
        dynamicCommentBeanDao = new DynamicCommentBeanDao(dynamicCommentBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        dynamicToolBeanDao = new DynamicToolBeanDao(dynamicToolBeanDaoConfig, this);
        feedTypeBeanDao = new FeedTypeBeanDao(feedTypeBeanDaoConfig, this);
        hotExcluedIdBeanDao = new HotExcluedIdBeanDao(hotExcluedIdBeanDaoConfig, this);
        rechargeSuccessBeanDao = new RechargeSuccessBeanDao(rechargeSuccessBeanDaoConfig, this);
        sendDynamicDataBeanV2Dao = new SendDynamicDataBeanV2Dao(sendDynamicDataBeanV2DaoConfig, this);
        systemConversationBeanDao = new SystemConversationBeanDao(systemConversationBeanDaoConfig, this);
        topDynamicBeanDao = new TopDynamicBeanDao(topDynamicBeanDaoConfig, this);
        userTagBeanDao = new UserTagBeanDao(userTagBeanDaoConfig, this);
        goodsCategoriesBeanDao = new GoodsCategoriesBeanDao(goodsCategoriesBeanDaoConfig, this);
        qATopicListBeanDao = new QATopicListBeanDao(qATopicListBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);

        // registerDao maps each entity class to its DAO. The session's generic insert, update,
        // delete and load calls then choose the DAO from the object's class. An entity class not
        // registered here cannot go through those calls.
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(AllAdverListBean.class, allAdverListBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
        registerDao(BackgroundRequestTaskBean.class, backgroundRequestTaskBeanDao);
        registerDao(ChatGroupBean.class, chatGroupBeanDao);
        registerDao(CircleListBean.class, circleListBeanDao);
        registerDao(CommentedBean.class, commentedBeanDao);
        registerDao(DigedBean.class, digedBeanDao);
        registerDao(FollowFansBean.class, followFansBeanDao);
        registerDao(DynamicCommentBean.class, dynamicCommentBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(DynamicToolBean.class, dynamicToolBeanDao);
        registerDao(FeedTypeBean.class, feedTypeBeanDao);
        registerDao(HotExcluedIdBean.class, hotExcluedIdBeanDao);
        registerDao(RechargeSuccessBean.class, rechargeSuccessBeanDao);
        registerDao(SendDynamicDataBeanV2.class, sendDynamicDataBeanV2Dao);
        registerDao(SystemConversationBean.class, systemConversationBeanDao);
        registerDao(TopDynamicBean.class, topDynamicBeanDao);
        registerDao(UserTagBean.class, userTagBeanDao);
        registerDao(GoodsCategoriesBean.class, goodsCategoriesBeanDao);
        registerDao(QATopicListBean.class, qATopicListBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(AccountBean.class, accountBeanDao);
    }

    /**
     * Empties the entity cache of every DAO in this session. Later loads then read rows from the
     * database again instead of returning objects already held. The tables themselves are not
     * touched.
     */
    public void clear() {
        // Each config owns its own scope because the constructor cloned it, so clearing here
        // leaves other sessions' caches as they are.
        userInfoBeanDaoConfig.clearIdentityScope();
        allAdverListBeanDaoConfig.clearIdentityScope();
        realAdvertListBeanDaoConfig.clearIdentityScope();
        backgroundRequestTaskBeanDaoConfig.clearIdentityScope();
        chatGroupBeanDaoConfig.clearIdentityScope();
        circleListBeanDaoConfig.clearIdentityScope();
        commentedBeanDaoConfig.clearIdentityScope();
        digedBeanDaoConfig.clearIdentityScope();
        followFansBeanDaoConfig.clearIdentityScope();
        dynamicCommentBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        dynamicToolBeanDaoConfig.clearIdentityScope();
        feedTypeBeanDaoConfig.clearIdentityScope();
        hotExcluedIdBeanDaoConfig.clearIdentityScope();
        rechargeSuccessBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanV2DaoConfig.clearIdentityScope();
        systemConversationBeanDaoConfig.clearIdentityScope();
        topDynamicBeanDaoConfig.clearIdentityScope();
        userTagBeanDaoConfig.clearIdentityScope();
        goodsCategoriesBeanDaoConfig.clearIdentityScope();
        qATopicListBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        accountBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor. A DAO from one session keeps that session's cache,
     * so two sessions loading the same key get distinct objects.
     */
    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public AllAdverListBeanDao getAllAdverListBeanDao() {
        return allAdverListBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }

    /**
     * Task rows saved or deleted through this DAO share the session cache that clear() empties, so
     * a task loaded after clear() is read fresh from the table.
     */
    public BackgroundRequestTaskBeanDao getBackgroundRequestTaskBeanDao() {
        return backgroundRequestTaskBeanDao;
    }

    public ChatGroupBeanDao getChatGroupBeanDao() {
        return chatGroupBeanDao;
    }

    public CircleListBeanDao getCircleListBeanDao() {
        return circleListBeanDao;
    }

    public CommentedBeanDao getCommentedBeanDao() {
        return commentedBeanDao;
    }

    public DigedBeanDao getDigedBeanDao() {
        return digedBeanDao;
    }

    public FollowFansBeanDao getFollowFansBeanDao() {
        return followFansBeanDao;
    }

    public DynamicCommentBeanDao getDynamicCommentBeanDao() {
        return dynamicCommentBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public DynamicToolBeanDao getDynamicToolBeanDao() {
        return dynamicToolBeanDao;
    }

    public FeedTypeBeanDao getFeedTypeBeanDao() {
        return feedTypeBeanDao;
    }

    public HotExcluedIdBeanDao getHotExcluedIdBeanDao() {
        return hotExcluedIdBeanDao;
    }

    public RechargeSuccessBeanDao getRechargeSuccessBeanDao() {
        return rechargeSuccessBeanDao;
    }

    public SendDynamicDataBeanV2Dao getSendDynamicDataBeanV2Dao() {
        return sendDynamicDataBeanV2Dao;
    }

    public SystemConversationBeanDao getSystemConversationBeanDao() {
        return systemConversationBeanDao;
    }

    public TopDynamicBeanDao getTopDynamicBeanDao() {
        return topDynamicBeanDao;
    }

    public UserTagBeanDao getUserTagBeanDao() {
        return userTagBeanDao;
    }

    public GoodsCategoriesBeanDao getGoodsCategoriesBeanDao() {
        return goodsCategoriesBeanDao;
    }

    /**
     * Backed by a config cloned from the master like the others, even though its entity class sits
     * in the qatopic subpackage.
     */
    public QATopicListBeanDao getQATopicListBeanDao() {
        return qATopicListBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    /**
     * This is the last DAO built and registered. A new DAO needs a config field, a clone with its
     * identity scope, construction, registerDao, a line in clear() and a getter like this one,
     * matching DaoMaster's three lists.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }
}
