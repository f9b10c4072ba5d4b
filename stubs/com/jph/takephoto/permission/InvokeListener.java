// Stand-in for TakePhoto (com.jph.takephoto, camera/gallery/crop): the permission check each TakePhoto call goes
// through; written for the app's TakePhoto base classes.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
