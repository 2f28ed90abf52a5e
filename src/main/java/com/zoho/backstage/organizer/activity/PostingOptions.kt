/*
 * Two posting choices: post immediately or schedule for later.
 */
package com.zoho.backstage.organizer.activity

enum class PostingOptions(){
    POST_NOW,SCHEDULE
}
