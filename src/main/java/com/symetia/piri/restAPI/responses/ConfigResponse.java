/*
 * Models the app configuration reply: location gating, search and city trends, a popup, help
 * links, Android version limits, agreement documents, subscription offers, language labels and
 * general feature flags. Data groups these, and every nested class is marked Serializable. Most
 * localized getters pick the tr field when PiriApp's current locale string equals "tr" and the en
 * field for any other locale, so each call reflects the locale at that moment rather than at parse
 * time. getLanguageTitle is the one lookup here that throws instead of returning null.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ConfigResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole config block at once; nested objects are not merged.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {

        /**
         * An explicit serial version keeps the serialized identity of Data from shifting when
         * methods change; field changes still affect compatibility.
         */
        private static final long serialVersionUID = -4243645961602583081L;
        @SerializedName("location")
        @Expose
        private Location location;
        @SerializedName("searchTrends")
        @Expose
        private SearchTrends searchTrends;
        @SerializedName("searchCityTrends")
        @Expose
        private SearchCityTrends searchCityTrends;
        @SerializedName("popup")
        @Expose
        private Popup popup;
        @SerializedName("links")
        @Expose
        private Links links;
        @SerializedName("appVersions")
        @Expose
        private AppVersions appVersions;
        @SerializedName("agreements")
        @Expose
        private Agreements agreements;
        /**
         * The JSON key is subscriptions while the field and getter are singular; the value is an
         * object wrapping the android offer list.
         */
        @SerializedName("subscriptions")
        @Expose
        private Subscription subscription;

        @SerializedName("languagesTitles")
        @Expose
        private List<LanguagesTitle> languagesTitles = new ArrayList<>();
        @SerializedName("general")
        @Expose
        private General general;

        public Location getLocation() {
            return location;
        }

        /**
         * Returns the text of the first entry whose code equals the argument, chosen for the
         * current locale, which is passed into getText as a parameter rather than read inside it.
         * When nothing matches, including an empty list, it throws a RuntimeException, so callers
         * must pass a code present in the config.
         */
        public String getLanguageTitle(String code) {
            for (LanguagesTitle item : languagesTitles) {
                if (item.code.equals(code))
                    return item.getText(PiriApp.getInstance().getLocale());
            }
            throw new RuntimeException("Language parameter is broken");
        }

        public SearchCityTrends getSearchCityTrends() {
            return searchCityTrends;
        }

        public General getGeneral() {
            return general;
        }

        public Links getLinks() {
            return links;
        }

        public Agreements getAgreements() {
            return agreements;
        }

        public AppVersions getAppVersions() {
            return appVersions;
        }

        public SearchTrends getSearchTrends() {
            return searchTrends;
        }

        public Subscription getSubscription() {
            return subscription;
        }

        public Popup getPopup() {
            return popup;
        }
    }

    /**
     * Popup definition: an int id, an androidVersion string, localized title and description, and
     * a TargetUrl.
     */
    public class Popup implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("androidVersion")
        @Expose
        private String androidVersion;

        @SerializedName("title")
        @Expose
        private Title title;

        @SerializedName("description")
        @Expose
        private Title description;

        @SerializedName("targetUrl")
        @Expose
        private TargetUrl targetUrl;

        public Title getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public Title getDescription() {
            return description;
        }

        public TargetUrl getTargetUrl() {
            return targetUrl;
        }
    }

    /**
     * Android target link for the popup together with its isDeepLink flag.
     */
    public class TargetUrl implements Serializable {

        @SerializedName("android")
        @Expose
        private String android;

        @SerializedName("isDeepLink")
        @Expose
        private boolean isDeepLink;

        public String getAndroid() {
            return android;
        }

        public boolean isDeepLink() {
            return isDeepLink;
        }
    }

    /**
     * Feature switches; with no initializers both read as false when their keys are missing.
     */
    public class General implements Serializable {

        @SerializedName("isCampaignActive")
        @Expose
        private boolean isCampaignActive;
        /**
         * The JSON key isIYFActive maps to the differently cased field isIyfActive.
         */
        @SerializedName("isIYFActive")
        @Expose
        private boolean isIyfActive;

        public boolean isCampaignActive() {
            return isCampaignActive;
        }

        public boolean isIyfActive() {
            return isIyfActive;
        }
    }

    /**
     * Wrapper for the subscriptions object; only its android list is mapped.
     */
    public class Subscription implements Serializable {
        @SerializedName("android")
        @Expose
        private List<AndroidSubscriptions> subscriptions = new ArrayList<>();

        public List<AndroidSubscriptions> getSubscriptions() {
            return subscriptions;
        }
    }

    /**
     * One Android offer: a price tier string with a localized title and subtitle.
     */
    public class AndroidSubscriptions implements Serializable {

        @SerializedName("priceTier")
        @Expose
        private String priceTier;

        @SerializedName("title")
        @Expose
        private Title title;

        @SerializedName("subTitle")
        @Expose
        private Title subTitle;

        public String getPriceTier() {
            return priceTier;
        }

        public Title getTitle() {
            return title;
        }

        public Title getSubTitle() {
            return subTitle;
        }
    }

    /**
     * Decides per user whether location features are enabled.
     */
    public class Location implements Serializable {

        @SerializedName("isActive")
        @Expose
        private boolean isActive;

        @SerializedName("users")
        @Expose
        private ArrayList<String> users = null;

        /**
         * Inactive returns false for every user; active with a null or empty users list enables
         * everyone; otherwise only listed ids pass. Example: isActive true with users ["a", "b"]
         * gives false for "c" and true for "a".
         */
        public boolean enableLocationService(final String userId) {
            if (!isActive) return false;
            if (users == null || users.size() == 0) return true;
            if (users.contains(userId)) return true;
            return false;
        }

    }

    /**
     * Label for one language code, stored as tr and en text.
     */
    public class LanguagesTitle implements Serializable {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("tr")
        @Expose
        private String tr;
        @SerializedName("en")
        @Expose
        private String en;

        /**
         * Returns tr only for exactly "tr"; every other value, including "TR", gets en.
         */
        public String getText(final String lang) {
            if (lang.equals("tr")) return tr;
            else return en;
        }

    }

    /**
     * City trend lists kept per language; getCityTrendDetails picks one by the current locale.
     */
    public class SearchCityTrends implements Serializable {

        @SerializedName("tr")
        @Expose
        private List<CityTrendDetail> tr = new ArrayList<>();
        @SerializedName("en")
        @Expose
        private List<CityTrendDetail> en = new ArrayList<>();

        /**
         * Returns the stored list itself, so changes made by the caller change this config object.
         */
        public List<CityTrendDetail> getCityTrendDetails() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }
    }

    /**
     * Search trend strings per language, chosen by locale the same way as the city trends.
     */
    public class SearchTrends implements Serializable {

        @SerializedName("tr")
        @Expose
        private List<String> tr = new ArrayList<>();
        @SerializedName("en")
        @Expose
        private List<String> en = new ArrayList<>();

        public List<String> getTrends() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }
    }

    /**
     * A trending city with a plain-string name and an id; the name is not a localized Title.
     */
    public class CityTrendDetail implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("id")
        @Expose
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Help links stored as localized Title values: faq, about and guideAppeal.
     */
    public class Links implements Serializable {

        @SerializedName("faq")
        @Expose
        private Title faq;
        @SerializedName("about")
        @Expose
        private Title about;

        public Title getFaq() {
            return faq;
        }

        public void setFaq(Title faq) {
            this.faq = faq;
        }

        public Title getAbout() {
            return about;
        }

        public Title getGuideAppeal() {
            return guideAppeal;
        }

        public void setAbout(Title about) {
            this.about = about;
        }

        /**
         * Declared after the accessors but mapped like the other fields, since Gson matches by key
         * name and field order does not matter.
         */
        @SerializedName("guideAppeal")
        @Expose
        private Title guideAppeal;
    }

    /**
     * This response's own localized pair, a separate type from HomeResponse.Title, with the same
     * tr-or-en rule.
     */
    public class Title implements Serializable {

        @SerializedName("tr")
        @Expose
        private String tr;
        @SerializedName("en")
        @Expose
        private String en;

        public String getText() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }

    }


    /**
     * Pairs the user agreement and privacy documents.
     */
    public class Agreements implements Serializable {

        @SerializedName("user")
        @Expose
        private User user;
        @SerializedName("privacy")
        @Expose
        private Privacy privacy;

        public User getUser() {
            return user;
        }

        public Privacy getPrivacy() {
            return privacy;
        }
    }


    /**
     * User agreement entry: a string per language plus a version string.
     */
    public class User implements Serializable {

        @SerializedName("tr")
        @Expose
        private String tr;
        @SerializedName("en")
        @Expose
        private String en;
        @SerializedName("version")
        @Expose
        private String version;

        /**
         * Same locale rule as Title: tr only for locale "tr", en otherwise.
         */
        public String getLink() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }

        public String getVersion() {
            return version;
        }
    }

    /**
     * Privacy document; getText picks its per-language string the same way getLink does for the
     * user agreement.
     */
    public class Privacy implements Serializable {

        @SerializedName("tr")
        @Expose
        private String tr;
        @SerializedName("en")
        @Expose
        private String en;
        @SerializedName("version")
        @Expose
        private String version;

        public String getText() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }

        public String getVersion() {
            return version;
        }
    }

    /**
     * Wrapper whose only mapped platform is android.
     */
    public class AppVersions implements Serializable {

        @SerializedName("android")
        @Expose
        private Android android;

        public Android getAndroid() {
            return android;
        }
    }

    /**
     * Version limits for Android; the JSON key lastVersion feeds the field and getter named
     * version.
     */
    public class Android implements Serializable {

        private static final long serialVersionUID = -1289506465687254480L;

        @SerializedName("minRequiredVersion")
        @Expose
        private String minRequiredVersion;

        @SerializedName("lastVersion")
        @Expose
        private String version;

        @SerializedName("releaseNotes")
        @Expose
        private Title releaseNotes;

        /**
         * Returned as the raw strings sent; nothing here parses or compares versions.
         */
        public String getMinRequiredVersion() {
            return minRequiredVersion;
        }

        public String getVersion() {
            return version;
        }

        public Title getReleaseNotes() {
            return releaseNotes;
        }
    }

    /**
     * Localized text pair using the same tr-or-en selection as Title.
     */
    public class Faq implements Serializable {

        @SerializedName("tr")
        @Expose
        private String tr;

        @SerializedName("en")
        @Expose
        private String en;

        public String getText() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }

    }
}
