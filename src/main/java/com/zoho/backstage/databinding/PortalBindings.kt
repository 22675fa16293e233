package com.zoho.backstage.databinding

/** The portal list screen's binding (layout activity_portal_main, which the mapper binds as ActivityMainBinding). */
typealias ActivityPortalMainBinding = ActivityMainBinding

/** One status page of the portal list (layout event_list). */
typealias EventListPageBinding = EventListBinding
