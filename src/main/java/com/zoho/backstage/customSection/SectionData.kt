/*
 * Inputs a section view model needs: context, section, expanded flag.
 */
package com.zoho.backstage.customSection

import android.content.Context
import com.zoho.eventz.proto.community.SectionProto

class SectionData(val context: Context, val section: SectionProto.Section, val expanded: Boolean)
