/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table for greenDAO, and maps
 * those rows back to objects. Properties gives each of the 41 columns an ordinal, and that ordinal
 * fixes the column's place in three spots: the CREATE TABLE text, the 1-based bind positions
 * (ordinal + 1) and the cursor reads (offset + ordinal). Nested objects such as avatar, cover,
 * currency, extra, verified, tags and vip are stored as TEXT. A converter field turns each one
 * into a string on write and back into an object on read. The key is user_id, stored in the "_id"
 * INTEGER PRIMARY KEY column at ordinal 2, and it is filled in from the row id after an insert.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.MineVipBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Each object-typed column has its own converter instance, and both bindValues overloads and
     * both readEntity methods share these instances. Avatar and cover use separate
     * ImageBeanConvert objects even though they share a class, so each column's conversion lives
     * in its own field.
     */
    private final ImageBeanConvert avatarConverter = new ImageBeanConvert();
    private final ImageBeanConvert coverConverter = new ImageBeanConvert();
    private final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    private final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();
    private final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();
    private final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();
    /**
     * The VIP converter comes from the data_convert package, like ImageBeanConvert, while the
     * currency, extra, verified and tags converters are nested classes of UserInfoBean.
     */
    private final MineVipBeanConvert vipConverter = new MineVipBeanConvert();

    /**
     * The same table name is also written as a literal inside createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. The cursor reads this column at offset + ordinal, and
         * the binders use position ordinal + 1; for example, Danwei is read from offset + 0 and
         * bound at position 1.
         */
        public final static Property Danwei = new Property(0, String.class, "danwei", false, "DANWEI");
        public final static Property Zhiwu = new Property(1, String.class, "zhiwu", false, "ZHIWU");
        /**
         * This is the only property with the primary-key flag set to true. Its column is named
         * "_id" rather than "USER_ID", and readKey, getKey, hasKey and updateKeyAfterInsert all
         * work through this property.
         */
        public final static Property User_id = new Property(2, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(6, String.class, "intro", false, "INTRO");
        /**
         * Properties declared with primitive types (int, long, boolean) become INTEGER NOT NULL
         * columns and are always bound. Properties declared as String or Long become nullable
         * columns and are bound only when the value is non-null.
         */
        public final static Property Sex = new Property(7, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(8, String.class, "location", false, "LOCATION");
        /**
         * Boolean properties are stored as INTEGER 0 or 1 and decoded with getShort(...) != 0 on
         * read.
         */
        public final static Property Following = new Property(9, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(10, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Created_at = new Property(11, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(12, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Local_update = new Property(13, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(14, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * The property type is String.class even though the entity field is an ImageBean, because
         * the column holds the converter's string form. The same applies to Cover, Currency,
         * Extra, Verified, Tags and Vip.
         */
        public final static Property Avatar = new Property(15, String.class, "avatar", false, "AVATAR");
        public final static Property LocalAvatar = new Property(16, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(17, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(18, String.class, "currency", false, "CURRENCY");
        public final static Property Extra = new Property(19, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(20, String.class, "verified", false, "VERIFIED");
        public final static Property Tags = new Property(21, String.class, "tags", false, "TAGS");
        public final static Property Company_ziyuan = new Property(22, String.class, "company_ziyuan", false, "COMPANY_ZIYUAN");
        public final static Property Ziyuan = new Property(23, String.class, "ziyuan", false, "ZIYUAN");
        public final static Property Pingtai_zhicheng = new Property(24, String.class, "pingtai_zhicheng", false, "PINGTAI_ZHICHENG");
        public final static Property Company_yingye = new Property(25, String.class, "company_yingye", false, "COMPANY_YINGYE");
        public final static Property School = new Property(26, String.class, "school", false, "SCHOOL");
        public final static Property Work_time = new Property(27, String.class, "work_time", false, "WORK_TIME");
        public final static Property Zhicheng = new Property(28, String.class, "zhicheng", false, "ZHICHENG");
        public final static Property Xing_level = new Property(29, int.class, "xing_level", false, "XING_LEVEL");
        public final static Property Im_pwd_hash = new Property(30, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(31, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Feed_topics_count = new Property(32, int.class, "feed_topics_count", false, "FEED_TOPICS_COUNT");
        public final static Property Initial_password = new Property(33, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(34, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Blacked = new Property(35, boolean.class, "blacked", false, "BLACKED");
        public final static Property Can_pub = new Property(36, int.class, "can_pub", false, "CAN_PUB");
        public final static Property Invite_code = new Property(37, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Inviter = new Property(38, int.class, "inviter", false, "INVITER");
        public final static Property Vip = new Property(39, String.class, "vip", false, "VIP");
        /**
         * Commodities_count is the last ordinal, 40, so the table has 41 columns and the highest
         * bind position is 41.
         */
        public final static Property Commodities_count = new Property(40, int.class, "commodities_count", false, "COMMODITIES_COUNT");
    }

    /**
     * This constructor has no session, so entities it loads are not attached to a DaoSession.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor ties the DAO to a DaoSession, passing it on to AbstractDao.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it again on an existing database does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals exactly, because reads use
        // positional cursor indexes. Adding or moving a column means updating this text,
        // Properties, both bindValues overloads, the readEntity constructor call and the in-place
        // readEntity together.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" +
                "\"DANWEI\" TEXT," + // 0: danwei
                "\"ZHIWU\" TEXT," + // 1: zhiwu
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: user_id
                "\"NAME\" TEXT," + // 3: name
                "\"PHONE\" TEXT," + // 4: phone
                "\"EMAIL\" TEXT," + // 5: email
                "\"INTRO\" TEXT," + // 6: intro
                "\"SEX\" INTEGER NOT NULL ," + // 7: sex
                "\"LOCATION\" TEXT," + // 8: location
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 9: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 10: follower
                "\"CREATED_AT\" TEXT," + // 11: created_at
                "\"UPDATED_AT\" TEXT," + // 12: updated_at
                "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 13: local_update
                "\"DELETED_AT\" TEXT," + // 14: deleted_at
                "\"AVATAR\" TEXT," + // 15: avatar
                "\"LOCAL_AVATAR\" TEXT," + // 16: localAvatar
                "\"COVER\" TEXT," + // 17: cover
                "\"CURRENCY\" TEXT," + // 18: currency
                "\"EXTRA\" TEXT," + // 19: extra
                "\"VERIFIED\" TEXT," + // 20: verified
                "\"TAGS\" TEXT," + // 21: tags
                "\"COMPANY_ZIYUAN\" TEXT," + // 22: company_ziyuan
                "\"ZIYUAN\" TEXT," + // 23: ziyuan
                "\"PINGTAI_ZHICHENG\" TEXT," + // 24: pingtai_zhicheng
                "\"COMPANY_YINGYE\" TEXT," + // 25: company_yingye
                "\"SCHOOL\" TEXT," + // 26: school
                "\"WORK_TIME\" TEXT," + // 27: work_time
                "\"ZHICHENG\" TEXT," + // 28: zhicheng
                "\"XING_LEVEL\" INTEGER NOT NULL ," + // 29: xing_level
                "\"IM_PWD_HASH\" TEXT," + // 30: im_pwd_hash
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 31: friends_count
                "\"FEED_TOPICS_COUNT\" INTEGER NOT NULL ," + // 32: feed_topics_count
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 33: initial_password
                "\"HAS_DELETED\" INTEGER NOT NULL ," + // 34: has_deleted
                "\"BLACKED\" INTEGER NOT NULL ," + // 35: blacked
                "\"CAN_PUB\" INTEGER NOT NULL ," + // 36: can_pub
                "\"INVITE_CODE\" TEXT," + // 37: invite_code
                "\"INVITER\" INTEGER NOT NULL ," + // 38: inviter
                "\"VIP\" TEXT," + // 39: vip
                "\"COMMODITIES_COUNT\" INTEGER NOT NULL );"); // 40: commodities_count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a table that is absent is not an error; with it
        // false, the SQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Nullable fields are skipped rather than bound, so clearing first makes every skipped
        // position NULL. Without the clear, a reused statement would keep the previous entity's
        // value at that position, for example an old phone number.
        stmt.clearBindings();

        String danwei = entity.getDanwei();
        if (danwei != null) {
            // Bind positions are 1-based: ordinal 0 (danwei) goes to position 1.
            stmt.bindString(1, danwei);
        }

        String zhiwu = entity.getZhiwu();
        if (zhiwu != null) {
            stmt.bindString(2, zhiwu);
        }

        // A null user_id leaves "_id" NULL. Because "_id" is INTEGER PRIMARY KEY, SQLite then
        // assigns a row id on insert, which updateKeyAfterInsert copies back into the entity.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(7, intro);
        }
        // sex is a primitive int, so it is bound unconditionally and satisfies the NOT NULL
        // constraint on SEX.
        stmt.bindLong(8, entity.getSex());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(9, location);
        }
        // Booleans are bound as 1L or 0L, so following == true stores 1 and readEntity turns it
        // back into true through getShort(offset + 9) != 0.
        stmt.bindLong(10, entity.getFollowing() ? 1L : 0L);
        stmt.bindLong(11, entity.getFollower() ? 1L : 0L);

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(12, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(13, updated_at);
        }
        // local_update is a primitive long, bound as-is at position 14 for ordinal 13.
        stmt.bindLong(14, entity.getLocal_update());

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(15, deleted_at);
        }

        ImageBean avatar = entity.getAvatar();
        if (avatar != null) {
            // The avatar object is stored as the string returned by its converter. A null avatar
            // leaves the column NULL, and readEntity then returns null without calling the
            // converter.
            stmt.bindString(16, avatarConverter.convertToDatabaseValue(avatar));
        }

        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(17, localAvatar);
        }

        // cover goes through its own converter instance, into column COVER at ordinal 17.
        ImageBean cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(18, coverConverter.convertToDatabaseValue(cover));
        }

        // currency is an IntegrationBean stored as text through the
        // UserInfoBean.IntegrationBeanConverter.
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(19, currencyConverter.convertToDatabaseValue(currency));
        }

        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(20, extraConverter.convertToDatabaseValue(extra));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(21, verifiedConverter.convertToDatabaseValue(verified));
        }

        // A null tag list leaves TAGS NULL. An empty list is still passed to the converter and
        // stored as whatever string it returns, so on read, null and empty stay distinct only to
        // the extent the converter keeps them apart.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(22, tagsConverter.convertToDatabaseValue(tags));
        }

        String company_ziyuan = entity.getCompany_ziyuan();
        if (company_ziyuan != null) {
            stmt.bindString(23, company_ziyuan);
        }

        String ziyuan = entity.getZiyuan();
        if (ziyuan != null) {
            stmt.bindString(24, ziyuan);
        }

        String pingtai_zhicheng = entity.getPingtai_zhicheng();
        if (pingtai_zhicheng != null) {
            stmt.bindString(25, pingtai_zhicheng);
        }

        String company_yingye = entity.getCompany_yingye();
        if (company_yingye != null) {
            stmt.bindString(26, company_yingye);
        }

        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(27, school);
        }

        String work_time = entity.getWork_time();
        if (work_time != null) {
            stmt.bindString(28, work_time);
        }

        String zhicheng = entity.getZhicheng();
        if (zhicheng != null) {
            stmt.bindString(29, zhicheng);
        }
        // xing_level is a primitive int and is always bound at position 30.
        stmt.bindLong(30, entity.getXing_level());

        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(31, im_pwd_hash);
        }
        // The count fields are primitives and are always bound, so they can never be NULL in the
        // table.
        stmt.bindLong(32, entity.getFriends_count());
        stmt.bindLong(33, entity.getFeed_topics_count());
        stmt.bindLong(34, entity.getInitial_password() ? 1L : 0L);
        stmt.bindLong(35, entity.getHas_deleted() ? 1L : 0L);
        stmt.bindLong(36, entity.getBlacked() ? 1L : 0L);
        // can_pub is bound as its int value rather than as a 0/1 flag, unlike the boolean fields
        // above it.
        stmt.bindLong(37, entity.getCan_pub());

        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(38, invite_code);
        }
        stmt.bindLong(39, entity.getInviter());

        // vip is the final object-typed column: it is converted to text at position 40, and the
        // last position, 41, holds commodities_count.
        MineVipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(40, vipConverter.convertToDatabaseValue(vip));
        }
        stmt.bindLong(41, entity.getCommodities_count());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // The clear serves the same purpose as in the other overload: positions left unbound for
        // null fields become NULL instead of keeping the last row's values.
        stmt.clearBindings();

        String danwei = entity.getDanwei();
        if (danwei != null) {
            stmt.bindString(1, danwei);
        }

        String zhiwu = entity.getZhiwu();
        if (zhiwu != null) {
            stmt.bindString(2, zhiwu);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(7, intro);
        }
        stmt.bindLong(8, entity.getSex());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(9, location);
        }
        stmt.bindLong(10, entity.getFollowing() ? 1L : 0L);
        stmt.bindLong(11, entity.getFollower() ? 1L : 0L);

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(12, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(13, updated_at);
        }
        stmt.bindLong(14, entity.getLocal_update());

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(15, deleted_at);
        }

        ImageBean avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(16, avatarConverter.convertToDatabaseValue(avatar));
        }

        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(17, localAvatar);
        }

        ImageBean cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(18, coverConverter.convertToDatabaseValue(cover));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(19, currencyConverter.convertToDatabaseValue(currency));
        }

        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(20, extraConverter.convertToDatabaseValue(extra));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(21, verifiedConverter.convertToDatabaseValue(verified));
        }

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(22, tagsConverter.convertToDatabaseValue(tags));
        }

        String company_ziyuan = entity.getCompany_ziyuan();
        if (company_ziyuan != null) {
            stmt.bindString(23, company_ziyuan);
        }

        String ziyuan = entity.getZiyuan();
        if (ziyuan != null) {
            stmt.bindString(24, ziyuan);
        }

        String pingtai_zhicheng = entity.getPingtai_zhicheng();
        if (pingtai_zhicheng != null) {
            stmt.bindString(25, pingtai_zhicheng);
        }

        String company_yingye = entity.getCompany_yingye();
        if (company_yingye != null) {
            stmt.bindString(26, company_yingye);
        }

        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(27, school);
        }

        String work_time = entity.getWork_time();
        if (work_time != null) {
            stmt.bindString(28, work_time);
        }

        String zhicheng = entity.getZhicheng();
        if (zhicheng != null) {
            stmt.bindString(29, zhicheng);
        }
        stmt.bindLong(30, entity.getXing_level());

        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(31, im_pwd_hash);
        }
        stmt.bindLong(32, entity.getFriends_count());
        stmt.bindLong(33, entity.getFeed_topics_count());
        stmt.bindLong(34, entity.getInitial_password() ? 1L : 0L);
        stmt.bindLong(35, entity.getHas_deleted() ? 1L : 0L);
        stmt.bindLong(36, entity.getBlacked() ? 1L : 0L);
        stmt.bindLong(37, entity.getCan_pub());

        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(38, invite_code);
        }
        stmt.bindLong(39, entity.getInviter());

        MineVipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(40, vipConverter.convertToDatabaseValue(vip));
        }
        // The last bind position, 41, matches ordinal 40 plus one; if a column is added without
        // adding its bind, the new column stays NULL on every write.
        stmt.bindLong(41, entity.getCommodities_count());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from ordinal 2 relative to offset, and a NULL "_id" becomes a null Long
        // rather than 0.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order and must match the UserInfoBean constructor's
        // parameter order. offset is where this entity's columns start in the cursor; with offset
        // 5, for example, sex is read from column 12 and user_id from column 7. Nullable columns
        // are guarded with isNull, while primitive columns are read directly.
        UserInfoBean entity = new UserInfoBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // danwei
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // zhiwu
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // user_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // intro
                cursor.getInt(offset + 7), // sex
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // location
                cursor.getShort(offset + 9) != 0, // following
                cursor.getShort(offset + 10) != 0, // follower
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // created_at
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updated_at
                cursor.getLong(offset + 13), // local_update
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deleted_at
                cursor.isNull(offset + 15) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 15)), // avatar
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // localAvatar
                cursor.isNull(offset + 17) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 17)), // cover
                cursor.isNull(offset + 18) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 18)), // currency
                cursor.isNull(offset + 19) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 19)), // extra
                cursor.isNull(offset + 20) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 20)), // verified
                cursor.isNull(offset + 21) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // tags
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // company_ziyuan
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ziyuan
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // pingtai_zhicheng
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // company_yingye
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // school
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // work_time
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // zhicheng
                cursor.getInt(offset + 29), // xing_level
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // im_pwd_hash
                cursor.getInt(offset + 31), // friends_count
                cursor.getInt(offset + 32), // feed_topics_count
                cursor.getShort(offset + 33) != 0, // initial_password
                cursor.getShort(offset + 34) != 0, // has_deleted
                cursor.getShort(offset + 35) != 0, // blacked
                cursor.getInt(offset + 36), // can_pub
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // invite_code
                cursor.getInt(offset + 38), // inviter
                cursor.isNull(offset + 39) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 39)), // vip
                cursor.getInt(offset + 40) // commodities_count
        );
        // A new entity is built on each call; the three-argument readEntity fills an existing
        // object instead.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // This method fills an existing entity in place through its setters, using the same
        // ordinals and null checks as the constructor path. Both methods must stay aligned when
        // columns change.
        entity.setDanwei(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setZhiwu(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSex(cursor.getInt(offset + 7));
        entity.setLocation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Booleans are decoded as non-zero, so any stored value other than 0 reads as true.
        entity.setFollowing(cursor.getShort(offset + 9) != 0);
        entity.setFollower(cursor.getShort(offset + 10) != 0);
        entity.setCreated_at(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdated_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocal_update(cursor.getLong(offset + 13));
        entity.setDeleted_at(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The converter is called only for non-null text, so a NULL AVATAR column sets the avatar
        // to null without invoking avatarConverter.
        entity.setAvatar(cursor.isNull(offset + 15) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setLocalAvatar(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCover(cursor.isNull(offset + 17) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setCurrency(cursor.isNull(offset + 18) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        // extra and verified are rebuilt from their text through the UserInfoBean nested
        // converters, which are the same instances used when binding.
        entity.setExtra(cursor.isNull(offset + 19) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setVerified(cursor.isNull(offset + 20) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        // The tag list is rebuilt from the single TAGS string by tagsConverter; a NULL column
        // gives a null list.
        entity.setTags(cursor.isNull(offset + 21) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setCompany_ziyuan(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setZiyuan(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPingtai_zhicheng(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCompany_yingye(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSchool(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWork_time(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setZhicheng(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setXing_level(cursor.getInt(offset + 29));
        entity.setIm_pwd_hash(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFriends_count(cursor.getInt(offset + 31));
        entity.setFeed_topics_count(cursor.getInt(offset + 32));
        entity.setInitial_password(cursor.getShort(offset + 33) != 0);
        entity.setHas_deleted(cursor.getShort(offset + 34) != 0);
        entity.setBlacked(cursor.getShort(offset + 35) != 0);
        entity.setCan_pub(cursor.getInt(offset + 36));
        entity.setInvite_code(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setInviter(cursor.getInt(offset + 38));
        // vip is restored through vipConverter when VIP is non-null, mirroring position 40 in the
        // binders.
        entity.setVip(cursor.isNull(offset + 39) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        // commodities_count is read at offset + 40, the last column of this entity's block in the
        // cursor.
        entity.setCommodities_count(cursor.getInt(offset + 40));
    }

    @Override
    public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, the SQLite row id returned by the insert is the
        // key value. Writing it into user_id lets an entity inserted with a null id learn its
        // assigned id.
        entity.setUser_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Unlike getKey, this method dereferences entity directly, so passing null throws a
        // NullPointerException. A non-null entity with a null user_id reports no key.
        return entity.getUser_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns a constant true, meaning loaded entities of this type can be refreshed in place;
        // the three-argument readEntity provides that path through the entity's setters.
        return true;
    }

}
