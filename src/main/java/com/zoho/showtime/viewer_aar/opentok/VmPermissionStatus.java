/*
 * Holds one permission type together with two flags: whether the permission is still needed and
 * whether the system prompt may be shown.
 */
package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;

public class VmPermissionStatus {
  public BaseActivity.PermissionTypes permissionType;
  public boolean permissionNeeded = true;
  public boolean systemPermissionPromptAllowed = true;

  public VmPermissionStatus(BaseActivity.PermissionTypes permissionType, boolean permissionNeeded, boolean systemPermissionPromptAllowed) {
    this.permissionType = permissionType;
    this.permissionNeeded = permissionNeeded;
    this.systemPermissionPromptAllowed = systemPermissionPromptAllowed;
  }
}
