/*
 * Builds the request URLs and query parameters that the sign-in SDK sends to the accounts server,
 * profile service and notification service. Nearly every builder joins a base URL to a fixed path
 * and, where needed, adds query parameters through appendParamMap, which skips null keys and
 * values. Base URLs come from the signed-in user's stored accounts URL, from the shared IAMConfig
 * singleton, or from string resources picked by matching a substring or entry name. getSignUpUrl
 * can also write a new accounts base URL and login model back into the shared config, which
 * changes what later calls return. The device JSON built by getAppVerifyParams is encrypted before
 * use, while the one for device updates is returned as plain JSON.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.zoho.accounts.zohoaccounts.constants.PhotoSize;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class URLUtils {

    /**
     * Prefers the user's own accounts URL, so a signed-in account keeps its data centre. Only when
     * userData or its URL is null does it fall back to the configured accounts URL, and only that
     * fallback is passed through transformURL.
     */
    static  String getBaseUrl(Context context,UserData userData) {
        if (userData != null && userData.getAccountsBaseURL() != null) {
            return userData.getAccountsBaseURL();
        } else {
            return IAMOAuth2SDK.getInstance(context).transformURL(IAMConfig.getInstance().getAccountsBaseUrl());
        }
    }

    /**
     * Creates a new object on every call, so no state is shared between results. Because the
     * method is not static, it can only be called on an existing instance.
     */
    protected  URLUtils getInstance(){
        return new URLUtils();
    }

    /**
     * The resource is looked up by name at runtime. If no "redir_url" string exists, getIdentifier
     * returns 0 and getString then throws Resources.NotFoundException, because, unlike
     * getInitialAccountsURL, nothing checks the id.
     */
    static String getRedirectURL(Context context) {
        int id = context.getResources().getIdentifier("redir_url", "string", context.getPackageName());
        return context.getResources().getString(id);
    }

    /**
     * Returns null if anything fails, including the encryption step. getIAMOAuthParams puts that
     * null under "verify_app", and appendParamMap then drops it, so the query simply has no
     * verify_app parameter.
     */
    static String getAppVerifyParams(Context context) {
        try {
            String deviceModel = Build.MODEL;
            String brand = Build.BRAND;
            String appName = context.getPackageName();
            // Model and brand are joined with no separator.
            String deviceName = deviceModel + brand;

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("deviceModel", deviceModel);
                jsonObject.put("packageName", appName);
                jsonObject.put("deviceName", deviceName);
                // The timestamp makes the plaintext, and so the result, different on each call.
                jsonObject.put("timestamp", System.currentTimeMillis());

                // The device id is fetched twice, once for the null check and once for the value,
                // and is added only when present.
                if (DeviceIDHelper.getDeviceId(context)!=null){
                    jsonObject.put("deviceId", DeviceIDHelper.getDeviceId(context));
                }

            } catch (JSONException e) {
                // A JSON failure is only logged, so whatever fields were already added still get
                // encrypted.
                LogUtil.sendLogs(e, context);
            }

            String encodedParams = CryptoUtil.cipherGCMEncryption(jsonObject.toString().getBytes());

            return encodedParams;
        } catch (Exception e) {
            LogUtil.sendLogs(e);
            return null;
        }
    }

    static String getIAMOAuthURL(Context context, String scope, Map<String, String> extraParams){

        return getIAMOAuthURL(context,scope,extraParams,null);

    }

    /**
     * A null accountsBaseUrl means the configured accounts URL is used as is, without the
     * transformURL step that getBaseUrl applies. Query parameter order follows HashMap iteration,
     * so it is not fixed.
     */
    static String getIAMOAuthURL(Context context, String scope, Map<String, String> extraParams, String accountsBaseUrl) {
        Map<String, String> authParams = URLUtils.getIAMOAuthParams(context, scope,extraParams);
        if(accountsBaseUrl == null) {
            Uri uri = Uri.parse(IAMConfig.getInstance().getAccountsBaseUrl()+"/oauth/v2/mobile/auth");
            return URLUtils.appendParamMap(uri, authParams).toString();
        }else {
            Uri uri = Uri.parse(accountsBaseUrl+"/oauth/v2/mobile/auth");
            return URLUtils.appendParamMap(uri, authParams).toString();
        }
    }

    /**
     * The context argument is not read; the result is the current login model's parameter map.
     */
    static HashMap<String, String> getIAMOAuthUrlParams(Context context){
      return  IAMConfig.getInstance().getCurrentZIAMModel().getLoginParams();
    }

    /**
     * Uses the stored "cn_login_params" string when it exists and otherwise parses "login_params".
     * Each present value is read twice from preferences.
     */
    static HashMap<String, String> getCnUrlParams(Context context){
        if (PreferenceHelper.getFromStoredPref(context,"cn_login_params")!=null){
            return Util.getParamMap(PreferenceHelper.getFromStoredPref(context,"cn_login_params"));
        }else {

            return Util.getParamMap(PreferenceHelper.getFromStoredPref(context,"login_params"));
        }
    }


    /**
     * idp is concatenated straight into the query without encoding, so it must already be safe to
     * put in a URL.
     */
    static String getIDPLoginURL(String idp){
        Uri uri = Uri.parse( IAMConfig.getInstance().getAccountsBaseUrl() + "/accounts/fsr?provider="+idp );
        return  uri.toString();

    }

    /**
     * Builds the authorization-code request with offline access. extraParams are added last, so a
     * caller's entry replaces any default with the same key, such as scope or client_id. When the
     * config skips scopes, the "scope" key is left out entirely rather than set to null.
     */
    static HashMap<String, String> getIAMOAuthParams(Context context, String scope, Map<String, String> extraParams) {
        HashMap<String, String> authParams = new HashMap<String, String>();
        if (!IAMConfig.getInstance().shouldSkipSendingScopes()) {
            authParams.put("scope", scope);
        }
        authParams.put("client_id", IAMConfig.getInstance().getCid());
        authParams.put("redirect_uri", IAMConfig.getInstance().getRedirectUrl());
        authParams.put("response_type", "code");
        // A null public key here is later dropped by appendParamMap instead of being sent as an
        // empty value.
        authParams.put("ss_id", PreferenceHelper.getFromEncryptedPrefAndSharedPref(context, "publickey"));
        authParams.put("access_type", "offline");
        if (IAMConfig.getInstance().getMdmToken() != null) {
            // The MDM token is added only when the config holds one, and is regenerated on each
            // call.
            authParams.put("token", Util.generateMdmToken(true));
        }
        authParams.put("verify_app", URLUtils.getAppVerifyParams(context));

        if (IAMConfig.getInstance().isMigrartedFromV2()) {
            authParams.put("is_android", "true");
        }

        if (extraParams != null && !extraParams.isEmpty()) {
            authParams.putAll(extraParams);
        }

        return authParams;
    }

    /**
     * isIDPLogin is a boxed Boolean that gets unboxed at the branch below, so a null argument
     * throws NullPointerException. In the non-IdP path with no stored sign-up URL, this call also
     * changes the shared config.
     */
    static String getSignUpUrl(Context context, Map<String, String> extraParams, Boolean isIDPLogin) {

        HashMap<String, String> authParams = new HashMap<String, String>();

        if (extraParams != null) {
            authParams.putAll(extraParams);
        }

        // Put after extraParams, so a caller-supplied "IAM_CID" is always overwritten.
        authParams.put("IAM_CID", IAMConfig.getInstance().getCid());

        HashMap<String, String> oAuthParams = null;
        if (Util.isOneAuth(context)){
            oAuthParams = new HashMap<>();
            oAuthParams.put("is_new_app","true");
        }

        // The OAuth URL already has a query because client_id and the other fixed parameters are
        // always set, so appending "&forcelogout=true" adds one more parameter. The whole string
        // then becomes one encoded value of "serviceurl".
        authParams.put("serviceurl", URLUtils.getIAMOAuthURL(context, IAMConfig.getInstance().getInitScopes(),oAuthParams) + "&forcelogout=true");

        if (IAMConfig.getInstance().isMigrartedFromV2()) {
            authParams.put("is_android", "true");
        }

        if (isIDPLogin) {
            // The IdP base URL comes only from stored preferences, under "idp_login_url".
            Uri uri = Uri.parse(PreferenceHelper.getFromStoredPref(context, "idp_login_url"));
            uri = URLUtils.appendParamMap(uri, authParams);
            return uri.toString();
        } else {

            ZIAMLoginModel zmlm = IAMConfig.getInstance().getCurrentZIAMModel();
            // No sign-up URL on the current model: build a "/register" URL on the current data
            // centre, store it on a login model, and make that model current. After this runs, the
            // next call goes to the else branch with the stored URL.
            if (zmlm.getSignUPURL() == null|| zmlm.getSignUPURL().isEmpty()){

                authParams.put("servicename","aaaserver");
                Uri uri = Uri.parse(IAMConfig.getInstance().getCurrentZIAMModel().getZiamdc().getUrl() + "/register");
                String anUrl = URLUtils.appendParamMap(uri, authParams).toString();

                // The URL returned below is the one just built here, read back from the chosen
                // model.
                zmlm = getZiamLoginModel(anUrl);

                String signUpUrl = zmlm.getSignUPURL();
                // Both writes go through the shared builder, so the accounts base URL and the
                // current model used by later calls switch to that model's data centre.
                IAMConfig.Builder.getBuilder().setAccountsBaseUrl(zmlm.getZiamdc().getUrl());
                IAMConfig.Builder.getBuilder().setCurrentZIAMLoginModel(zmlm);
                return signUpUrl;

            } else {
                Uri uri = Uri.parse(IAMConfig.getInstance().getCurrentZIAMModel().getSignUPURL());
                uri = URLUtils.appendParamMap(uri, authParams);
                return uri.toString();
            }

        }
    }

    /**
     * Picks the first supported login model whose data centre country code matches the COM data
     * centre and sets its sign-up URL in place, so the shared model object changes. If none
     * matches, it creates a new COM model instead.
     */
    private static  ZIAMLoginModel getZiamLoginModel(String newSignURL){

        Iterable<ZIAMLoginModel> supportedDCs = IAMConfig.getInstance().getSupportedDCs();

        ZIAMLoginModel zmlm = null;
        for (ZIAMLoginModel ziamLoginModel : supportedDCs){

            if (ZIAMDC.Companion.getCOM().getCountryCode().equals(ziamLoginModel.getZiamdc().getCountryCode())){
                zmlm = ziamLoginModel;
                zmlm.setSignUPURL(newSignURL);
                break;
            }
        }

        if (zmlm == null){
            zmlm = new ZIAMLoginModel(ZIAMDC.Companion.getCOM(), newSignURL,null);
        }

        return zmlm;
    }


    /**
     * The result changes only in a CN setup; otherwise url comes back unchanged. In a CN setup, a
     * non-null formattedRedirectUrl is returned as is. Otherwise ".cn" is appended to the host,
     * keeping protocol and path: host "a.b" with path "/p" becomes "a.b.cn" with "/p".
     */
    static String getSignUpUrl(String url, String formattedRedirectUrl) {

        String signUpUrl = url;
        if (formattedRedirectUrl != null) {
            if (IAMConfig.getInstance().isCNSetup()) {
                signUpUrl=formattedRedirectUrl;
            }
        } else {
            try {
                URL signInUrl = new URL(url);
                String signUpHost = signInUrl.getHost() + ".cn";
                URL signUpURL = new URL(signInUrl.getProtocol(), signUpHost, signInUrl.getFile());
                if (IAMConfig.getInstance().isCNSetup()) {
                    signUpUrl=signUpURL.toString();
                }
            } catch (MalformedURLException e) {
                LogUtil.sendLogs(e);
            }
        }

        return signUpUrl;
    }

    static String getIAMOAuthUserInfoURL(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/user/info");
        return uri.toString();
    }

    /**
     * Finds the index of dc in the DC name array and returns the base URL at the same index, so
     * both resource arrays must line up entry for entry. If no name matches, the index ends at the
     * last entry and the last base URL is returned. An empty name array leaves the index at -1.
     */
    private static String getMICSDcBaseUrl(Context context, String dc){

        int i = -1;
        String[] dclist = context.getResources().getStringArray(R.array.mics_dc_list);
        for (String dcItem : dclist){
            i++;
            if (dc.equals(dcItem)){
                break;
            }
        }

        String[] stringArray = context.getResources().getStringArray(R.array.mics_dc_base_url_list);
        return stringArray[i];
    }

    /**
     * The CN check comes first and compares by reference. Only outside CN is userData read, so it
     * must be non-null with a non-null accounts URL on that path. The chosen base then goes
     * through transformURL for this user.
     */
    public static String getMicsNotificationURL(Context context, UserData userData, Map<String, String> extraParams) {
      String baseUrl = getMICSDcBaseUrl(context,"default");
        if (IAMConfig.getInstance().getCurrentZIAMModel().getZiamdc() ==  ZIAMDC.Companion.getCN()){
            baseUrl = getMICSDcBaseUrl(context,"china");
        }else if (userData.getAccountsBaseURL().contains("localzoho")){
            baseUrl = getMICSDcBaseUrl(context,"local");
        }
        Uri uri = Uri.parse(baseUrl);
        String accountsBaseUrl = IAMOAuth2SDK.getInstance(context).transformURL(userData, uri.toString());
        uri = Uri.parse(accountsBaseUrl);

        uri = URLUtils.appendParamMap(uri, extraParams);
        return uri.toString();
    }

    /**
     * Like the other single-path builders below, this only concatenates the path, so
     * accountsBaseUrl must not end in a slash or the result has "//".
     */
    static String getRemoteLoginKey(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/mobile/internal/getremoteloginkey");
        return uri.toString();
    }

    static String getJwtTokenUrl(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/mobile/getremotejwt");
        return uri.toString();
    }

    /**
     * Unlike getRedirectURL, a missing "iam_server_url" resource gives null instead of an
     * exception.
     */
    static String getInitialAccountsURL(Context context) {
        int id = context.getResources().getIdentifier("iam_server_url", "string", context.getPackageName());
        if (id != 0) {
            return context.getResources().getString(id);
        } else {
            return null;
        }
    }

    /**
     * A non-empty MDM profile URL takes priority and is returned without transformURL. Otherwise
     * the profile base is picked from resources by the user's accounts URL and transformed for
     * this user.
     */
    static String getPhotoUrl(Context context, UserData userData) {
        String mdmProfileUrl = IAMConfig.getInstance().getMdmProfileUrl();
        if (mdmProfileUrl != null && !mdmProfileUrl.isEmpty()){
            return mdmProfileUrl+"/api/v1/user/self/photo";
        }else {

            String basePhotoUrl = getProfileBaseUrl(context, userData);
            Uri uri = Uri.parse(basePhotoUrl);
            String photoUrl = IAMOAuth2SDK.getInstance(context).transformURL(userData, uri + "/api/v1/user/self/photo");
            return photoUrl;
        }
    }

    /**
     * Any size other than the five listed, or null, leaves the query empty, which gives the plain
     * photo URL. The query is attached by string concatenation, so it assumes the base has no
     * query of its own.
     */
    static String getPhotoUrl(Context context,PhotoSize dimens, UserData userData) {
        String extraQuery = "";
        if (dimens != null) {
            switch (dimens) {
                case STAMP:
                    extraQuery = "?photo_size=stamp";
                    break;

                case THUMB:
                    extraQuery = "?photo_size=thumb";
                    break;

                case ORIGINAL:
                    extraQuery = "?photo_size=original";
                    break;

                case NORMAL:
                    extraQuery = "?photo_size=normal";
                    break;

                case MEDIUM:
                    extraQuery = "?photo_size=medium";
                    break;

                default:
                    break;
            }
        }

        String mdmProfileUrl = IAMConfig.getInstance().getMdmProfileUrl();
        if (mdmProfileUrl != null && !mdmProfileUrl.isEmpty()){
            return mdmProfileUrl + "/api/v1/user/self/photo"+extraQuery;
        }else {

            String basePhotoUrl = getProfileBaseUrl(context, userData);
            Uri uri = Uri.parse(basePhotoUrl);
            String photoUrl = IAMOAuth2SDK.getInstance(context).transformURL(userData, uri + "/api/v1/user/self/photo" + extraQuery);

            return photoUrl;
        }


    }

    /**
     * In the non-MDM path, "include" is added after transformURL through appendParamMap, so the
     * comma list is percent-encoded as a query value. The MDM path sends no include parameter.
     */
    static String getProfileUrl(Context context, UserData userData) {
        String mdmProfileUrl = IAMConfig.getInstance().getMdmProfileUrl();
        if (mdmProfileUrl != null && !mdmProfileUrl.isEmpty()){
            return mdmProfileUrl+"/api/v1/user/self/profile";
        }else {

            String basePhotoUrl = getProfileBaseUrl(context, userData);
            Uri uri = Uri.parse(basePhotoUrl);

            Map<String, String> extraParams = new HashMap<>();
            extraParams.put("include", "emails,locale,photo");
            String photoUrl = IAMOAuth2SDK.getInstance(context).transformURL(userData, uri + "/api/v1/user/self/profile");
            uri = Uri.parse(photoUrl);
            uri = URLUtils.appendParamMap(uri, extraParams);

            return uri.toString();
        }
    }

    /**
     * userData and its accounts URL must be non-null. The substring checks run in order: the local
     * marker first, then "cn", and otherwise entry 0. So profile_url_list needs at least three
     * entries.
     */
    private static String getProfileBaseUrl(Context context, UserData userData) {
        String basePhotoUrl;
        String[] stringArray = context.getResources().getStringArray(R.array.profile_url_list);
        String accountsBaseUrl = userData.getAccountsBaseURL();
        if (accountsBaseUrl.contains("localzoho")) {
            basePhotoUrl = stringArray[1];
        } else if (accountsBaseUrl.contains("cn")) {
            basePhotoUrl = stringArray[2];
        } else {
            basePhotoUrl = stringArray[0];
        }
        return basePhotoUrl;
    }

    static String getNativeFederatedSignInUrl(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/native/init");
        return uri.toString();
    }

    /**
     * deviceType and appid are fixed values; only the token and base URL change between calls.
     */
    static String getDeviceVerifyURL(String userToken, String accountsBaseUrl) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("device_verify_token", userToken);
        params.put("deviceType", "1");
        params.put("appid", "prd");

        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/mobileapp/verify");
        uri = URLUtils.appendParamMap(uri, params);

        return uri.toString();
    }

    /**
     * These two return plain strings and skip Uri parsing, which gives the same text as the
     * Uri-based builders.
     */
    static String getIntegrityNonceUrl(String accountsBaseUrl) {
        return accountsBaseUrl + "/oauth/v2/mobile/nonce";
    }

    static String getIntegrityVerificationUrl(String accountsBaseUrl) {
        return accountsBaseUrl + "/oauth/v2/mobile/verifyintegrity";
    }

    /**
     * The context argument is not read. redirect_uri comes from the config, as in the OAuth
     * request.
     */
    static String getUnconfirmedUserUrl(Context context, String accountsBaseUrl, String tempToken) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("unc_token", tempToken);
        params.put("redirect_uri", IAMConfig.getInstance().getRedirectUrl());

        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/mobile/unconfirmed");
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    static String getInactiveRefreshTokenUrl(String accountsBaseUrl, String tempToken) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("inc_token", tempToken);
        params.put("redirect_uri", IAMConfig.getInstance().getRedirectUrl());

        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/mobile/inactive/token");
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    static String getGenerateHandShakeUrl(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/inactivetoken/handshakeId");
        return uri.toString();
    }

    static String getTempTokenForPresentingWebPage(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/api/v1/ssokit/token");
        return uri.toString();
    }

    static String openSecondaryMailAdd(String accountsBaseUrl, String tempToken) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("temp_token", tempToken);

        Uri uri = Uri.parse(accountsBaseUrl + "/ssokit/addemail");
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    /**
     * webPageEndPoint is concatenated into the path without encoding; the segment getters below
     * suit this argument.
     */
    static String getOpenWebPageURL(String accountsBaseUrl, String tempToken, String webPageEndPoint) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("temp_token", tempToken);

        Uri uri = Uri.parse(accountsBaseUrl + "/ssokit/" + webPageEndPoint);
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    static String getWebPageUrlWithTempToken(String accountsBaseUrl, String tempToken) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("temp_token", tempToken);

        Uri uri = Uri.parse(accountsBaseUrl + "/account/v1/websession");
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    /**
     * Same as the three-argument form, but extraParams are added after temp_token, so they may
     * replace it. Null extraParams are allowed.
     */
    static String getOpenWebPageURL(String accountsBaseUrl, String tempToken, String webPageEndPoint, HashMap<String, String> extraParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("temp_token", tempToken);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        Uri uri = Uri.parse(accountsBaseUrl + "/ssokit/" + webPageEndPoint);
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    /**
     * action_id is sent only when given, so the server gets no empty value.
     */
    static String getOpenReAuthPageURL(String accountsBaseUrl, String tempToken, String actionId, String webPageEndPoint) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("temp_token", tempToken);
        if (actionId != null) {
            params.put("action_id", actionId);
        }
        Uri uri = Uri.parse(accountsBaseUrl + "/account/v1/" + webPageEndPoint);
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    /**
     * Unlike the three-argument form, extraParams must be non-null because putAll is called
     * without a check. Its entries may replace temp_token or action_id.
     */
    static String getOpenReAuthPageURL(String accountsBaseUrl, String tempToken, String actionId, String webPageEndPoint, HashMap<String, String> extraParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("temp_token", tempToken);
        if (actionId != null) {
            params.put("action_id", actionId);
        }
        params.putAll(extraParams);
        Uri uri = Uri.parse(accountsBaseUrl + "/account/v1/" + webPageEndPoint);
        uri = URLUtils.appendParamMap(uri, params);
        return uri.toString();
    }

    /**
     * Returns a bare path segment, not a full URL, for use as webPageEndPoint.
     */
    static String getCloseAccountURL() {
        return "closeaccount";
    }

    static String getAddSecondaryMailURL() {
        return "addemail";
    }

    static String getReAuthURL() {
        return "relogin";
    }

    static String getActivationTokenForHandShakeUrl(String accountsBaseUrl, String handShakeId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("handshakeId", handShakeId);

        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/internal/inactive/token");
        uri = URLUtils.appendParamMap(uri, params);

        return uri.toString();
    }

    static String getDeviceVerifyPromptURL(String accountsBaseUrl, String tempToken) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("inc_token", tempToken);

        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/mobile/verify/prompt");
        uri = URLUtils.appendParamMap(uri, params);

        return uri.toString();
    }

    static String getScopeTokenUrl(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/mobile/addextrascopes");
        return uri.toString();
    }

    static String getIAMOAuthTokenURL(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/token");
        return uri.toString();
    }

    static String getRevokeTokenURL(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/v2/token/revoke");
        return uri.toString();
    }

    static String getUpdateProfileURL(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/ssokit/v1/user/self/profile");
        return uri.toString();
    }

    /**
     * paramMap must be non-null. Entries with a null key or value are skipped rather than sent as
     * "null". Uri is immutable, so the built copy is returned and the argument stays as it was.
     * Each value is encoded by appendQueryParameter and added after any query the Uri already has.
     */
    static Uri appendParamMap(Uri uri, Map<String, String> paramMap) {
        Uri.Builder builder = uri.buildUpon();
        for (String key : paramMap.keySet()) {
            if (key != null && paramMap.get(key) != null) {
                builder.appendQueryParameter(key, paramMap.get(key));
            }
        }
        uri = builder.build();
        return uri;
    }

    static String getVerifyDeviceURL(String accountsBaseUrl) {
        Uri uri = Uri.parse(accountsBaseUrl + "/oauth/mobile/verify");
        return uri.toString();
    }

    /**
     * These variants use the configured accounts URL directly, not the user's URL through
     * getBaseUrl.
     */
    static String getIAMAuthTokenUrlForGoogleNative(){
        Uri uri = Uri.parse(IAMConfig.getInstance().getAccountsBaseUrl() + "/oauth/v2/native/init");
        return uri.toString();
    }

    static String getIAMOAuthTokenUrlForGoogleNative(HashMap<String, String> params){
        Uri uri = Uri.parse(IAMConfig.getInstance().getAccountsBaseUrl() + "/oauth/v2/mobile/auth");
        uri = URLUtils.appendParamMap(uri,params);
        return uri.toString();
    }

    static String getIAMOAuthTokenUrlForGoogleNative(){
        Uri uri = Uri.parse(IAMConfig.getInstance().getAccountsBaseUrl() + "/oauth/v2/mobile/auth");
        return uri.toString();
    }

    /**
     * Through getBaseUrl, a signed-in user's stored URL takes priority over the configured one.
     */
    public static String getSyncUrl(Context context,UserData userData) {
        return getBaseUrl(context,userData) + "/oauth/v2/introspect";
    }

    public static String getDeviceDetailsUrl(Context context,UserData userData, HashMap<String, String> params) {
        // The trailing "?" gives an empty query that appendParamMap then fills.
        return appendParamMap(Uri.parse(getBaseUrl(context,userData) + "/oauth/device/modify?"),params).toString();
    }

    static String getVerifyPushUrl(Context context ,UserData userData, String sessionToken, HashMap<String, String> params) {
        // sessionToken is placed in the path unencoded, so it must not contain "/" or "?".
        return appendParamMap(Uri.parse(getBaseUrl(context,userData) + "/api/v1/account/self/user/self/zappspushstatus/" + sessionToken + "?"),params).toString();
    }

    /**
     * Unlike getAppVerifyParams, the JSON is returned as plain text, not encrypted, and never
     * null. The package lookup runs before any field is added, so if it fails the result is "{}".
     */
    static String getAppVerifyParamsForUpdateDeviceDetails(Context context) {
        String deviceModel = Build.MODEL;
        String brand = Build.BRAND;
        String deviceName = deviceModel + brand;

        JSONObject jsonObject = new JSONObject();

        try {
            String verString = "";
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null, in which case put stores nothing for "app_version".
            verString = pInfo.versionName;
            jsonObject.put("deviceModel",deviceModel);
            jsonObject.put("deviceName",deviceName);
            jsonObject.put("app_version",verString);
            jsonObject.put("ssokit_version", "6.4.6-beta9");

            if (DeviceIDHelper.getDeviceId(context)!=null){
                jsonObject.put("deviceId", DeviceIDHelper.getDeviceId(context));
            }
        } catch (JSONException e){
            LogUtil.sendLogs(e, context);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.sendLogs(e, context);
        }

        return jsonObject.toString();
    }

}
