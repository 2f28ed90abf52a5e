package com.zoho.backstage.organizer.util
