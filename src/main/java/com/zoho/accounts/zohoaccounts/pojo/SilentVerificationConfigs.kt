/*
 * Pairs a nullable cloud project id with a nullable fcmToken.
 */
package com.zoho.accounts.zohoaccounts.pojo

data class SilentVerificationConfigs(val cloudProjectId: Long?, val fcmToken: String?)
