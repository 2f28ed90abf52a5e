// Stand-in for com.zoho.apptics.core.AppticsDataProcessor of the analytics SDK (not served): the
// configuration getters that the in-tree AppticsResourceProcessor implements.
package com.zoho.apptics.core;

public interface AppticsDataProcessor {
    String getAppticsZak();

    String getAppticsBaseUrl();

    String getAppticsAppId();

    String getAppticsBgSync();

    String getAppticsMode();

    String getAppticsShowLogs();

    String getAppticsDefaultState();

    String getAppticsAnonymityType();

    String getAppticsAaid();

    String getAppticsApid();

    String getAppticsRsaKey();

    String getAppticsMapId();

    String getAppticsFrameworkId();

    String getAppticsAppVersionId();

    String getAppticsAppReleaseVersionId();

    String getAppticsPlatformId();

    String getAppticsPortalId();

    String getAppticsProjectId();
}
