/*
 * Bundles brands, brand members and user profiles; brands is typed as a mutable ArrayList, unlike
 * the other lists.
 */
package com.zoho.backstage.organizer.model

import java.util.ArrayList

data class BrandListResponse(
    val brands: ArrayList<Brands>,
    val brandMembers: List<BrandMembers>,
    val userProfiles: List<UserProfiles>
)
