/*
 * A Realm-stored user record, keyed by id, whose other constructor arguments only seed the mutable
 * properties declared in the class body. Every parameter has a default, so Kotlin also generates
 * the no-argument constructor that Realm needs to build instances itself. UserDetails keeps one of
 * these as its user.
 */
package com.zoho.backstage.model.userDetails

import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User(name: String = "",
                lastName: String? = null,
                hasUserPhoto: Boolean = false,
                avatar: String = "",
                email: String = "",
                description: String? = null,
                linkedin: String? = null,
                timezone: String = "",
                designation: String? = null,
                country: String? = null,
                company: String? = null,
                @PrimaryKey override var id: String = "",
                language: String = "",
                isEventMember: Boolean = false,
                isPortalOwner: Boolean = false,
                isSponsor: Boolean = false,
                zohoAccountZuid: String = "",
                userProfile: UserProfile? = null
) : RealmObject(), BaseModel {

    /**
     * Nullable strings such as lastName sit inside quotes, so a null value prints as 'null'.
     * userProfile prints through its own toString.
     */
    override fun toString(): String {
        return "User(name='$name', lastName='$lastName', hasUserPhoto=$hasUserPhoto, avatar='$avatar', email='$email', description=$description, linkedin=$linkedin, timezone='$timezone', designation=$designation, country=$country, company=$company, id='$id', language='$language', isEventMember=$isEventMember, isPortalOwner=$isPortalOwner, isSponsor=$isSponsor, zohoAccountZuid='$zohoAccountZuid', userProfile=$userProfile)"
    }

    /**
     * Each property starts from the constructor parameter of the same name. id is the only
     * property declared in the constructor itself, and it is the primary key.
     */
    var name: String = name
    var lastName: String? = lastName
    var hasUserPhoto: Boolean = hasUserPhoto
    var avatar: String = avatar
    var email: String = email
    var description: String? = description
    var linkedin: String? = linkedin
    var timezone: String = timezone
    var designation: String? = designation
    var country: String? = country
    var company: String? = company
    var language: String = language
    var isEventMember: Boolean = isEventMember
    var isPortalOwner: Boolean = isPortalOwner
    var isSponsor: Boolean = isSponsor
    var zohoAccountZuid: String = zohoAccountZuid
    var userProfile: UserProfile? = userProfile

}
