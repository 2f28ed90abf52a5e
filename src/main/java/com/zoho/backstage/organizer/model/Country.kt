package com.zoho.backstage.organizer.model

/**
 * A country as the country meta response gives it; the same model as Countries.
 */
typealias Country = Countries
