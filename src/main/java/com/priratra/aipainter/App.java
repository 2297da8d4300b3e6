/*
 * Sets up process-wide state at app start. The static block installs the default pull-to-refresh
 * footer and the API base address before any instance exists. onCreate then fills the static
 * fields of AppContextHolder, AppConfig and AppUtils and the AppSession singleton, in a fixed
 * order: legal-page addresses and flags, session identity, application context, country, language,
 * package details, analytics pre-initialisation, and last the remote configuration request.
 */
package com.priratra.aipainter;

import app.core.AppHolder;

import app.api.ApiClient;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.net.model.CredentialStore;

import com.bumptech.glide.d_2;
import com.priratra.globallibs.business.AppSession;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.activities.CustomerServiceActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import ads.AdLoader;

import config.AppContextHolder;

import config.AppConfig;

import utils.AppUtils;

public final class App extends Application {

    public static final int DEFAULT_VALUE = 0;

    /**
     * 静态代码块
     */
    static {
        //上下拉刷新-全局默认配置
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
        // 后台地址
        ApiClient.baseUrl = "https://api.example/service_";
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppContextHolder.userAgreementUrls.put("default", "http://www.docs.example/legal/user_agreement.html");
        AppContextHolder.privacyPolicyUrls.put("default", "http://www.docs.example/legal/privacy_policy.html");
        AppContextHolder.memberAgreementUrls.put("default", "http://www.docs.example/legal/member_agreement.html");
        CustomerServiceActivity.showSupportButton = false;
        AppContextHolder.configFileName = "ai_painter.json";
        AppConfig.enabled = true;
        // isDomestic is true for any APP_NATION meta-data value other than "global": "cn" gives
        // true, "global" gives false.
        AppConfig.isDomestic = !AppUtils.getMetaData(this, "APP_NATION").equals("global");
        AppUtils.cacheHolder = new AppHolder();
        AppUtils.sessionHolder = new AppHolder();
        AppUtils.prefHolder = new AppHolder();

        AppSession session = AppSession.getInstance();
        AdLoader adLoader = new AdLoader();
        session.appId = "YOUR_APP_ID";
        session.appName = "AI\u753b\u753b_android";
        session.adLoader = adLoader;

        // The context must be stored here, before the later steps that read
        // AppContextHolder.context: the beian lookup, the language fallback and the analytics key
        // lookup.
        AppContextHolder.application = this;
        Context context = getApplicationContext();
        AppContextHolder.context = context;
        AppContextHolder.appId = AppUtils.getMetaData(context, "APP_ID");
        AppContextHolder.channel = AppUtils.getChannel(context);

        // Country order: if d_2.m("user_nation") is true, the value from d_2.q is used as is.
        // Otherwise the SIM country is tried, then the first locale's country, then the empty
        // string.
        String appCountry = "";
        {
            if (d_2.m("user_nation")) {
                appCountry = d_2.q("user_nation");
            } else {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    appCountry = telephonyManager.getSimCountryIso();
                } catch (Exception e) {
                    AppUtils.logException(e);
                    // Setting null makes the locale fallback below run when the telephony lookup
                    // throws.
                    appCountry = null;
                }
                // 如果获取失败，通过语言环境获取国家代码
                if (TextUtils.isEmpty(appCountry)) {
                    // Takes the country of the first configured locale, for example "US" for
                    // en_US.
                    appCountry = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                }
                // 如果还是获取失败，将设置应用的国家代码为空字符串
                if (TextUtils.isEmpty(appCountry)) {
                    appCountry = "";
                }
                // d_2.v gets the resolved code only when d_2.s returns false for it.
                if (!d_2.s(appCountry)) {
                    d_2.v("user_nation", appCountry);
                }
            }
        }
        AppContextHolder.country = appCountry;

        AppContextHolder.beianNumber = AppUtils.getMetaData(AppContextHolder.context, "APP_BEIAN");
        {
            AppUtils.logEnabled = d_2.m("LOG_ENABLE");
        }
        {
            // The value from d_2.q is used when d_2.s returns false for it. Otherwise the first
            // locale's full form from Locale.toString is used, for example "zh_CN".
            String language = d_2.q("user_selected_language");
            if (!d_2.s(language)) {
                AppContextHolder.language = language;
            } else {
                AppContextHolder.language = AppContextHolder.context.getResources().getConfiguration().getLocales().get(0).toString();
            }
            AppUtils.log(null, "AppInfo.appLanguage = " + AppContextHolder.language);

        }
        AppContextHolder.session = new CredentialStore();

        // A failure here is logged and skips the rest of the block: an exception from
        // getPackageInfo leaves versionName, versionCode, appName and packageName all unset.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            AppContextHolder.versionName = packageInfo.versionName;
            AppContextHolder.versionCode = packageInfo.versionCode;
            AppContextHolder.appName = context.getApplicationInfo().loadLabel(packageManager).toString();
            AppContextHolder.packageName = context.getPackageName();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // 决定数据收集的范围
        String appKey = AppUtils.getMetaData(AppContextHolder.context, "UM_APPKEY");
        // ICCID 集合
        UMConfigure.enableIccidCollection(false);
        // IMEI and IMSI collection are also switched off before preInit below, so these settings
        // are in place when the SDK is pre-initialised.
        UMConfigure.enableImeiCollection(false);
        UMConfigure.enableImsiCollection(false);

        // Pre-initialisation runs only in non-debug builds, using the UM_APPKEY meta-data and the
        // channel resolved above.
        if (!AppUtils.isDebug()) {
            UMConfigure.preInit(AppContextHolder.context, appKey, AppContextHolder.channel);
        }
        AppConfig.allowedChannels.contains(AppContextHolder.channel);

        // Comes last, so every holder field above is set when the remote configuration request
        // starts.
        SessionManager.getInstance().initRemoteConfig();
    }
}
