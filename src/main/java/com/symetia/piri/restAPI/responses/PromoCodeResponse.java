/*
 * Models the promo-code reply: its 'data' object becomes Promos, which carries the user, a raw
 * type string, and either a discount tier or a set of Android subscription offers. getType turns
 * the string into PromoType, and callers use that result to choose between the discount branch and
 * the subscription branch. Subscription titles and subtitles hold both Turkish and English text
 * and pick one from the app locale when read.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;

import java.util.ArrayList;
import java.util.List;

public final class PromoCodeResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private Promos promo;

    public Promos getPromo() {
        return promo;
    }

    public enum PromoType {
        FREE,
        DISCOUNTED_TOUR,
        DISCOUNTED_SUB,
        FREE_SUB
    }

    public class Promos {
        @SerializedName("user")
        @Expose
        private AuthResponse.User user;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("discount")
        @Expose
        private PromoDiscount discount;
        @SerializedName("subscriptions")
        @Expose
        private PromoSubscription subscriptions;

        /**
         * Compares the raw string exactly, so 'subscription' becomes DISCOUNTED_SUB and
         * 'free_subscription' becomes FREE_SUB; any other string, including a different letter
         * case, returns null, which callers must handle.
         */
        public PromoType getType() {
            if (type.equals("free"))
                return PromoType.FREE;
            else if (type.equals("discount"))
                return PromoType.DISCOUNTED_TOUR;
            else if (type.equals("subscription"))
                return PromoType.DISCOUNTED_SUB;
            else if (type.equals("free_subscription"))
                return PromoType.FREE_SUB;
            else
                return null;
        }

        public AuthResponse.User getUser() {
            return user;
        }

        public PromoDiscount getDiscount() {
            return discount;
        }

        public PromoSubscription getSubscriptions() {
            return subscriptions;
        }
    }

    /**
     * Groups the offers under the 'android' key; Gson drops any other platform keys in the JSON
     * because they have no field here.
     */
    public class PromoSubscription {
        @SerializedName("android")
        @Expose
        private List<PromoAndroidSubscriptions> android = new ArrayList<PromoAndroidSubscriptions>();

        public List<PromoAndroidSubscriptions> getAndroid() {
            return android;
        }
    }


    public class PromoAndroidSubscriptions {
        @SerializedName("title")
        @Expose
        private PromoSubscriptionTitle title;
        @SerializedName("subTitle")
        @Expose
        private PromoSubscriptionSubtitle subTitle;
        @SerializedName("priceTier")
        @Expose
        private String priceTier;

        public PromoSubscriptionTitle getTitle() {
            return title;
        }

        public String getPriceTier() {
            return priceTier;
        }

        public PromoSubscriptionSubtitle getSubTitle() {
            return subTitle;
        }
    }

    public class PromoDiscount {

        /**
         * The JSON key 'androidPriceTier' fills androidTierId, so the Java name differs from the
         * name in the reply.
         */
        @SerializedName("androidPriceTier")
        @Expose
        private String androidTierId;

        public String getAndroidTierId() {
            return androidTierId;
        }
    }

    public class PromoSubscriptionTitle {

        @SerializedName("tr")
        @Expose
        private String tr;
        @SerializedName("en")
        @Expose
        private String en;

        /**
         * Returns tr only when the app locale string equals 'tr' exactly; any other locale, such
         * as 'de', falls back to en.
         */
        public String getText() {
            return PiriApp.getInstance().getLocale().equals("tr") ? tr : en;
        }
    }

    public class PromoSubscriptionSubtitle {
        @SerializedName("tr")
        @Expose
        private String tr;
        @SerializedName("en")
        @Expose
        private String en;

        /**
         * Uses the same locale rule as the title: 'tr' picks tr, and every other locale picks en.
         */
        public String getText() {
            return PiriApp.getInstance().getLocale().equals("tr") ? tr : en;
        }
    }
}
