package com.zoho.backstage.organizer.model.userModule

/**
 * Wraps a single registration-form flag; being a data class, it compares by value.
 */
data class EphiData(
        val registrationForm: Boolean
)
