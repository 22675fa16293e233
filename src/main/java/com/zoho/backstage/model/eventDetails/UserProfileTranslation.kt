/*
 * Holds one portal language's text for a user profile (name, last name, company, designation,
 * description, skills) as a Realm object that Gson fills. Its id is the Realm primary key, so no
 * two stored rows share an id. The language comes from a different JSON key than in
 * TrackTranslation.
 */
package com.zoho.backstage.model.eventDetails

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.Translation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserProfileTranslation() : RealmObject(), BaseModel, Translation {

    @PrimaryKey override var id: String = ""
    /**
     * The owning profile is kept as a plain string key, not as a Realm link.
     */
    var userProfile: String = ""
    var company: String? = null
    var description: String? = null
    var designation: String? = null
    var name: String? = null
    var lastName: String? = null
    var skills: String? = null
    /**
     * Gson maps the JSON key portalLanguage here, while TrackTranslation reads eventLanguage.
     */
    @SerializedName("portalLanguage")
    override var language: String? = null
    var createdBy: String? = null
    var lastModifiedBy: String? = null
    var createdTime: String? = null
    var lastModifiedTime: String? = null


    /**
     * Each default matches its field's initialiser, so calling this with no arguments gives the
     * same object as the no-argument constructor Realm uses.
     */
    constructor(id: String = "",
                userProfile: String = "",
                company: String? = null,
                description: String? = null,
                designation: String? = null,
                name: String? = null,
                lastName: String? = null,
                skills: String? = null,
                language: String? = null,
                createdBy: String? = null,
                lastModifiedBy: String? = null,
                createdTime: String? = null,
                lastModifiedTime: String? = null) : this() {
        this.id = id
        this.userProfile = userProfile
        this.company = company
        this.description = description
        this.designation = designation
        this.name = name
        this.lastName = lastName
        this.skills = skills
        this.language = language
        this.createdBy = createdBy
        this.lastModifiedBy = lastModifiedBy
        this.createdTime = createdTime
        this.lastModifiedTime = lastModifiedTime
    }
}
