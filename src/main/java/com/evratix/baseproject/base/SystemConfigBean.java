package com.evratix.baseproject.base;

import java.io.Serializable;
import java.util.List;

/**
 * The server's app settings: wallet, currency, invitation and mall rules, and the member switch.
 */
public class SystemConfigBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean vipSwitch;
    private WalletConfigBean wallet;
    private CurrencyConfigBean currency;
    private InviteConfigBean invite;
    private MallConfigBean mall;
    private transient List<?> feedTypeBeans;  // the dynamic types kept on the device

    public boolean isVipSwitch() {
        return vipSwitch;
    }

    public WalletConfigBean getWallet() {
        return wallet;
    }

    public CurrencyConfigBean getCurrency() {
        return currency;
    }

    public InviteConfigBean getInvite() {
        return invite;
    }

    public MallConfigBean getMall() {
        return mall;
    }

    public void setFeedTypeBeans(List<?> feedTypeBeans) {
        this.feedTypeBeans = feedTypeBeans;
    }

    /**
     * Wallet settings: whether cash withdrawal is open and which recharge ways exist.
     */
    public static class WalletConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private CashConfigBean cash;
        private RechargeConfigBean recharge;

        public CashConfigBean getCash() {
            return cash;
        }

        public RechargeConfigBean getRecharge() {
            return recharge;
        }
    }

    public static class CashConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private boolean status;

        public boolean isStatus() {
            return status;
        }
    }

    public static class RechargeConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String[] types;  // recharge ways, such as "alipay" or "wechat"

        public String[] getTypes() {
            return types;
        }
    }

    public static class CurrencyConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private CurrencySettingsBean settings;

        public CurrencySettingsBean getSettings() {
            return settings;
        }
    }

    public static class CurrencySettingsBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String rechargeoptions;  // comma separated recharge amounts in fen
        private int ratio;  // points for one yuan

        public String getRechargeoptions() {
            return rechargeoptions;
        }

        public int getRatio() {
            return ratio;
        }
    }

    public static class InviteConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int invitee_score;  // score given to an invited user
        private String app_download_url;

        public int getInvitee_score() {
            return invitee_score;
        }

        public String getApp_download_url() {
            return app_download_url;
        }
    }

    /**
     * Mall rules; every time limit is in days.
     */
    public static class MallConfigBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int default_confirm_receipt;
        private int refund_deliver_time;
        private int refund_negotiate_user_time;
        private int refund_count;  // times an order may ask for a refund
        private String refund_explain;
        private ImageBean all_categories_icon;
        private String price_policy;  // how goods are priced: "price" (money), "score" or "both"
        private int min_score_per_yuan;  // least score a goods priced in both asks per yuan of its money price

        public int getDefault_confirm_receipt() {
            return default_confirm_receipt;
        }

        public int getRefund_deliver_time() {
            return refund_deliver_time;
        }

        public int getRefund_negotiate_user_time() {
            return refund_negotiate_user_time;
        }

        public int getRefund_count() {
            return refund_count;
        }

        public String getRefund_explain() {
            return refund_explain;
        }

        public ImageBean getAll_categories_icon() {
            return all_categories_icon;
        }

        public String getPrice_policy() {
            return price_policy;
        }

        public int getMin_score_per_yuan() {
            return min_score_per_yuan;
        }
    }
}
