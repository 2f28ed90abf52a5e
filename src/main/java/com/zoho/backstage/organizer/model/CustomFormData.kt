package com.zoho.backstage.organizer.model

import com.google.gson.JsonObject

/**
 * Model class for CustomFormData.
 */

class CustomFormData(val id: String, var formData: JsonObject)
