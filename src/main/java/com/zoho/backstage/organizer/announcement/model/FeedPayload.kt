/*
 * Empty open class, so subclasses can carry whatever feed content a request needs.
 */
package com.zoho.backstage.organizer.announcement.model

open class FeedPayload
