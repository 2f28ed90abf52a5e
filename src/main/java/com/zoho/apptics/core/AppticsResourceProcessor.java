/*
 * Supplies fixed configuration values through the AppticsDataProcessor interface, one getter per
 * setting. Every method returns a constant string, with no state and no dependence on call order,
 * so repeated calls give the same value. Flags and numeric settings are also returned as text,
 * which leaves any parsing to the caller.
 */
package com.zoho.apptics.core;

public class AppticsResourceProcessor implements AppticsDataProcessor {
    @Override
    public String getAppticsZak() {
        return "YOUR_APPTICS_ZAK";
    }

    @Override
    public String getAppticsBaseUrl() {
        return "https://apptics.zoho.in";
    }

    @Override
    public String getAppticsAppId() {
        return "com.zoho.backstage.organizer";
    }

    /**
     * On/off settings like this one and getAppticsShowLogs are lowercase text, which
     * Boolean.parseBoolean would read as true and false.
     */
    @Override
    public String getAppticsBgSync() {
        return "true";
    }

    @Override
    public String getAppticsMode() {
        return "1";
    }

    @Override
    public String getAppticsShowLogs() {
        return "false";
    }

    @Override
    public String getAppticsDefaultState() {
        return "1";
    }

    @Override
    public String getAppticsAnonymityType() {
        return "1";
    }

    @Override
    public String getAppticsAaid() {
        return "YOUR_APPTICS_AAID";
    }

    @Override
    public String getAppticsApid() {
        return "YOUR_APPTICS_APID";
    }

    @Override
    public String getAppticsRsaKey() {
        return "YOUR_APPTICS_RSA_PUBLIC_KEY";
    }

    @Override
    public String getAppticsMapId() {
        return "YOUR_APPTICS_MAP_ID";
    }

    /**
     * Numeric identifiers such as this one and the platform id are digit-only strings;
     * Integer.parseInt would read 5864 here.
     */
    @Override
    public String getAppticsFrameworkId() {
        return "5864";
    }

    @Override
    public String getAppticsAppVersionId() {
        return "YOUR_APPTICS_APP_VERSION_ID";
    }

    @Override
    public String getAppticsAppReleaseVersionId() {
        return "YOUR_APPTICS_APP_RELEASE_VERSION_ID";
    }

    @Override
    public String getAppticsPlatformId() {
        return "4";
    }

    @Override
    public String getAppticsPortalId() {
        return "YOUR_APPTICS_PORTAL_ID";
    }

    @Override
    public String getAppticsProjectId() {
        return "YOUR_APPTICS_PROJECT_ID";
    }
}
