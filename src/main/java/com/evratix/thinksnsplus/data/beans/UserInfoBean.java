/*
 * Holds one user's profile as the server sends it and lets that profile move between screens as a
 * Parcel. Most fields are plain values with a getter and a setter. avatar, cover, currency, extra,
 * verified, tags and vip are nested objects, and the four nested converters turn currency, extra,
 * verified and the tag list into Gson JSON text and back. The full-argument constructor sets every
 * field except wallet and abilities, while writeToParcel and the Parcel constructor carry all of
 * them, superclass fields first and then each field in declaration order. WalletBean and
 * UserInfoExtraBean are small parcelable holders used as field types.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it; also the entity of the USER_INFO_BEAN table (see
 * UserInfoBeanDao), where object fields are stored as JSON text by the nested converters.
 */
public class UserInfoBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private String danwei;  // work unit
    private String zhiwu;  // job title
    /**
     * A Long rather than a long, so an unknown user id can be null; the Parcel code uses
     * writeValue and readValue for that reason.
     */
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String intro;
    private int sex;
    private String location;
    private boolean following;  // the current user follows this user
    private boolean follower;  // this user follows the current user
    private String created_at;
    private String updated_at;
    /**
     * Unlike the created_at and updated_at strings this is a number; the code here only stores,
     * parcels and returns it.
     */
    private long local_update;
    private String deleted_at;
    /**
     * avatar and cover share the ImageBean type and are parcelled the same way, while localAvatar
     * is a separate String written between them.
     */
    private ImageBean avatar;
    private String localAvatar;
    private ImageBean cover;
    private IntegrationBean currency;
    private UserInfoExtraBean extra;
    private VerifiedBean verified;
    /**
     * May be null; the Parcel code and UserTagsBeanConverter both keep null as null.
     */
    private List<UserTagBean> tags;
    private String company_ziyuan;
    private String ziyuan;
    private String pingtai_zhicheng;
    private String company_yingye;
    private String school;
    private String work_time;
    private String zhicheng;
    private int xing_level;
    private String im_pwd_hash;
    private int friends_count;
    private int feed_topics_count;
    private boolean initial_password;
    private boolean has_deleted;
    private boolean blacked;
    private int can_pub;
    private String invite_code;
    private int inviter;
    private MineVipBean vip;
    private int commodities_count;
    private WalletBean wallet;  // not stored in the table
    private List<String> abilities;  // what the user's roles allow, e.g. "mall-manage"; not stored in the table

    /**
     * Leaves every field at its Java default: null objects, zero numbers and false flags.
     */
    public UserInfoBean() {
    }

    /**
     * Sets 41 of the 43 fields; wallet and abilities are not parameters and stay null, so a bean
     * built this way reports no wallet and no abilities.
     */
    public UserInfoBean(String danwei, String zhiwu, Long user_id, String name, String phone,
            String email, String intro, int sex, String location, boolean following,
            boolean follower, String created_at, String updated_at, long local_update,
            String deleted_at, ImageBean avatar, String localAvatar, ImageBean cover,
            IntegrationBean currency, UserInfoExtraBean extra, VerifiedBean verified,
            List<UserTagBean> tags, String company_ziyuan, String ziyuan, String pingtai_zhicheng,
            String company_yingye, String school, String work_time, String zhicheng, int xing_level,
            String im_pwd_hash, int friends_count, int feed_topics_count, boolean initial_password,
            boolean has_deleted, boolean blacked, int can_pub, String invite_code, int inviter,
            MineVipBean vip, int commodities_count) {
        this.danwei = danwei;
        this.zhiwu = zhiwu;
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.company_ziyuan = company_ziyuan;
        this.ziyuan = ziyuan;
        this.pingtai_zhicheng = pingtai_zhicheng;
        this.company_yingye = company_yingye;
        this.school = school;
        this.work_time = work_time;
        this.zhicheng = zhicheng;
        this.xing_level = xing_level;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.feed_topics_count = feed_topics_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.blacked = blacked;
        this.can_pub = can_pub;
        this.invite_code = invite_code;
        this.inviter = inviter;
        this.vip = vip;
        this.commodities_count = commodities_count;
    }

    public String getDanwei() {
        return danwei;
    }

    /**
     * The getters and setters only read and assign, with no check and no copy, so a list or nested
     * object passed to a setter stays shared with the caller.
     */
    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public String getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(String zhiwu) {
        this.zhiwu = zhiwu;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * getFollowing and isFollowing return the same field, so setFollowing changes what both
     * report.
     */
    public boolean getFollowing() {
        return following;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * Same pairing as following: getFollower and isFollower read one field.
     */
    public boolean getFollower() {
        return follower;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public ImageBean getAvatar() {
        return avatar;
    }

    public void setAvatar(ImageBean avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public ImageBean getCover() {
        return cover;
    }

    public void setCover(ImageBean cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public String getCompany_ziyuan() {
        return company_ziyuan;
    }

    public void setCompany_ziyuan(String company_ziyuan) {
        this.company_ziyuan = company_ziyuan;
    }

    public String getZiyuan() {
        return ziyuan;
    }

    public void setZiyuan(String ziyuan) {
        this.ziyuan = ziyuan;
    }

    public String getPingtai_zhicheng() {
        return pingtai_zhicheng;
    }

    public void setPingtai_zhicheng(String pingtai_zhicheng) {
        this.pingtai_zhicheng = pingtai_zhicheng;
    }

    public String getCompany_yingye() {
        return company_yingye;
    }

    public void setCompany_yingye(String company_yingye) {
        this.company_yingye = company_yingye;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getZhicheng() {
        return zhicheng;
    }

    public void setZhicheng(String zhicheng) {
        this.zhicheng = zhicheng;
    }

    public int getXing_level() {
        return xing_level;
    }

    public void setXing_level(int xing_level) {
        this.xing_level = xing_level;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    /**
     * From here on the boolean accessors use only the get prefix; there is no isInitial_password,
     * isHas_deleted or isBlacked.
     */
    public boolean getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    /**
     * can_pub is an int, not a boolean, so any value, not just 0 or 1, passes through unchanged.
     */
    public int getCan_pub() {
        return can_pub;
    }

    public void setCan_pub(int can_pub) {
        this.can_pub = can_pub;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * inviter is an int, unlike user_id which is a Long, so it cannot be null and defaults to 0.
     */
    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public MineVipBean getVip() {
        return vip;
    }

    public void setVip(MineVipBean vip) {
        this.vip = vip;
    }

    public int getCommodities_count() {
        return commodities_count;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
    }

    /**
     * Has no setter; within this class only the Parcel constructor assigns wallet, so a bean from
     * either public constructor returns null here.
     */
    public WalletBean getWallet() {
        return wallet;
    }

    /**
     * The names of what the user's roles allow, as the server sends them; null when it sent none.
     */
    public List<String> getAbilities() {
        // Returns the stored list itself, not a copy, so changing it changes this bean.
        return abilities;
    }

    /**
     * Stores the score account as JSON text.
     */
    public static class IntegrationBeanConverter implements PropertyConverter<IntegrationBean, String> {
        /**
         * Gson reads the column text into an IntegrationBean, and a null column value yields null;
         * a new Gson is built on each call, so nothing is shared between rows.
         */
        @Override
        public IntegrationBean convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, IntegrationBean.class);
        }

        @Override
        public String convertToDatabaseValue(IntegrationBean entityProperty) {
            // toJson of a null score account gives the text "null", which the method above turns
            // back into null.
            return new Gson().toJson(entityProperty);
        }
    }

    /**
     * Stores the extra counts as JSON text.
     */
    public static class ExtraParamsConverter implements PropertyConverter<UserInfoExtraBean, String> {
        @Override
        public UserInfoExtraBean convertToEntityProperty(String databaseValue) {
            // The same JSON round trip as the score converter: column text becomes a
            // UserInfoExtraBean, and null stays null.
            return new Gson().fromJson(databaseValue, UserInfoExtraBean.class);
        }

        @Override
        public String convertToDatabaseValue(UserInfoExtraBean entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }

    /**
     * Stores the certification as JSON text.
     */
    public static class VerifiedBeanConverter implements PropertyConverter<VerifiedBean, String> {
        @Override
        public VerifiedBean convertToEntityProperty(String databaseValue) {
            // Parses with VerifiedBean.class, so the text must be a JSON object shaped like that
            // class; malformed text makes Gson throw JsonSyntaxException.
            return new Gson().fromJson(databaseValue, VerifiedBean.class);
        }

        @Override
        public String convertToDatabaseValue(VerifiedBean entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }

    /**
     * Stores the tag list as a JSON array.
     */
    public static class UserTagsBeanConverter implements PropertyConverter<List<UserTagBean>, String> {
        @Override
        public List<UserTagBean> convertToEntityProperty(String databaseValue) {
            // Type erasure means List<UserTagBean>.class does not exist; the anonymous TypeToken
            // subclass keeps the element type, without which Gson would fill the list with maps
            // instead of UserTagBean objects.
            return new Gson().fromJson(databaseValue, new TypeToken<List<UserTagBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<UserTagBean> entityProperty) {
            // An empty list is stored as [] and a null one as the text null.
            return new Gson().toJson(entityProperty);
        }
    }

    @Override
    public int describeContents() {
        // Zero, because none of the parcelled fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, matching super(in) in the Parcel constructor; every later
        // write has to line up one-for-one with a read there.
        super.writeToParcel(dest, flags);
        dest.writeString(this.danwei);
        dest.writeString(this.zhiwu);
        // writeValue stores a type tag before the number, so a null user_id survives; writeLong
        // would need a non-null value.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.intro);
        dest.writeInt(this.sex);
        dest.writeString(this.location);
        // Each flag travels as one byte, 1 for true and 0 for false, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeLong(this.local_update);
        dest.writeString(this.deleted_at);
        // Nested objects go through writeParcelable, which records the class name and allows null;
        // the reader needs the matching class loader.
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.localAvatar);
        dest.writeParcelable(this.cover, flags);
        dest.writeParcelable(this.currency, flags);
        dest.writeParcelable(this.extra, flags);
        dest.writeParcelable(this.verified, flags);
        // writeTypedList writes the count and then each tag's own data; null is written as a count
        // of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.tags);
        dest.writeString(this.company_ziyuan);
        dest.writeString(this.ziyuan);
        dest.writeString(this.pingtai_zhicheng);
        dest.writeString(this.company_yingye);
        dest.writeString(this.school);
        dest.writeString(this.work_time);
        dest.writeString(this.zhicheng);
        dest.writeInt(this.xing_level);
        dest.writeString(this.im_pwd_hash);
        dest.writeInt(this.friends_count);
        dest.writeInt(this.feed_topics_count);
        dest.writeByte(this.initial_password ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.can_pub);
        dest.writeString(this.invite_code);
        dest.writeInt(this.inviter);
        dest.writeParcelable(this.vip, flags);
        dest.writeInt(this.commodities_count);
        // The last two writes are wallet as a parcelable and abilities as a string list; a null
        // list is written as -1 and read back as null.
        dest.writeParcelable(this.wallet, flags);
        dest.writeStringList(this.abilities);
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding a field means adding its write and
     * its read at the same position in both methods, or every later field is misread.
     */
    protected UserInfoBean(Parcel in) {
        super(in);
        this.danwei = in.readString();
        this.zhiwu = in.readString();
        // readValue returns an Object, so the cast restores the Long; a null written by writeValue
        // comes back null.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.intro = in.readString();
        this.sex = in.readInt();
        this.location = in.readString();
        this.following = in.readByte() != 0;
        this.follower = in.readByte() != 0;
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.local_update = in.readLong();
        this.deleted_at = in.readString();
        // avatar and cover are both read with ImageBean's class loader, in the same slots they
        // were written to.
        this.avatar = in.readParcelable(ImageBean.class.getClassLoader());
        this.localAvatar = in.readString();
        this.cover = in.readParcelable(ImageBean.class.getClassLoader());
        // currency, extra and verified follow in that order, each a nested parcelable that may be
        // null.
        this.currency = in.readParcelable(IntegrationBean.class.getClassLoader());
        this.extra = in.readParcelable(UserInfoExtraBean.class.getClassLoader());
        this.verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        // Rebuilds the tag list with UserTagBean.CREATOR; the result is a new ArrayList, not the
        // sender's instance.
        this.tags = in.createTypedArrayList(UserTagBean.CREATOR);
        this.company_ziyuan = in.readString();
        this.ziyuan = in.readString();
        this.pingtai_zhicheng = in.readString();
        this.company_yingye = in.readString();
        this.school = in.readString();
        this.work_time = in.readString();
        this.zhicheng = in.readString();
        this.xing_level = in.readInt();
        this.im_pwd_hash = in.readString();
        this.friends_count = in.readInt();
        this.feed_topics_count = in.readInt();
        // Three more byte-encoded flags in the order written: initial_password, has_deleted,
        // blacked.
        this.initial_password = in.readByte() != 0;
        this.has_deleted = in.readByte() != 0;
        this.blacked = in.readByte() != 0;
        this.can_pub = in.readInt();
        this.invite_code = in.readString();
        this.inviter = in.readInt();
        // vip is a nested parcelable like avatar; its class loader must be MineVipBean's so that
        // readParcelable can create it.
        this.vip = in.readParcelable(MineVipBean.class.getClassLoader());
        this.commodities_count = in.readInt();
        this.wallet = in.readParcelable(WalletBean.class.getClassLoader());
        // Gives an ArrayList of the strings written by writeStringList, or null when null was
        // written.
        this.abilities = in.createStringArrayList();
    }

    /**
     * Android uses CREATOR to rebuild a UserInfoBean from a Parcel; it must stay public static
     * final and be named exactly CREATOR.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Extra data the server attaches to a user: how many follow them and whom they follow.
     */
    public static class UserInfoExtraBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Both counts are plain ints, so a bean made by the no-argument constructor reports 0 for
         * each.
         */
        private int followers_count;
        private int followings_count;

        public UserInfoExtraBean() {
        }

        /**
         * Neither count has a setter; within this class only the Parcel constructor assigns them.
         */
        public int getFollowers_count() {
            return followers_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // followers_count goes first, then followings_count; the Parcel constructor reads them
            // in this order, and swapping one side would silently swap the two counts.
            dest.writeInt(this.followers_count);
            dest.writeInt(this.followings_count);
        }

        protected UserInfoExtraBean(Parcel in) {
            this.followers_count = in.readInt();
            this.followings_count = in.readInt();
        }

        public static final Creator<UserInfoExtraBean> CREATOR = new Creator<UserInfoExtraBean>() {
            @Override
            public UserInfoExtraBean createFromParcel(Parcel source) {
                return new UserInfoExtraBean(source);
            }

            @Override
            public UserInfoExtraBean[] newArray(int size) {
                return new UserInfoExtraBean[size];
            }
        };
    }

    /**
     * The user's wallet, in fen.
     */
    public static class WalletBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * With fen as the unit, a balance of 12345 stands for 123.45 yuan; the class does no such
         * conversion itself.
         */
        private long balance;
        private long frozen;  // money held until a withdrawal is handled

        public WalletBean() {
        }

        /**
         * balance and frozen have getters only; within this class the Parcel constructor is the
         * only place they are set.
         */
        public long getBalance() {
            return balance;
        }

        public long getFrozen() {
            return frozen;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes balance and then frozen, both as longs, which the constructor below reads
            // back in the same order.
            dest.writeLong(this.balance);
            dest.writeLong(this.frozen);
        }

        protected WalletBean(Parcel in) {
            this.balance = in.readLong();
            this.frozen = in.readLong();
        }

        /**
         * readParcelable needs this to rebuild the wallet inside UserInfoBean's Parcel
         * constructor.
         */
        public static final Creator<WalletBean> CREATOR = new Creator<WalletBean>() {
            @Override
            public WalletBean createFromParcel(Parcel source) {
                return new WalletBean(source);
            }

            @Override
            public WalletBean[] newArray(int size) {
                return new WalletBean[size];
            }
        };
    }
}
